/*
 * Turns one raw JSON event message into a typed event wrapper. fromJson parses the text with Gson
 * twice: first into BaseEvent to read only the type, then into the payload class that type
 * selects. Unknown types, a text_delta without a usable delta, and any exception all yield null,
 * so callers need only a null check.
 */
package de.ixvorix.bonus.ui.assistant

import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.serialization.Serializable

@Serializable
sealed class WSAssistantEventData {
    data class BaseEvent(val type: String?)

    data class TextDelta(val data: TextDeltaData) : WSAssistantEventData()

    data class TextStart(val data: TextStartData) : WSAssistantEventData()

    data class StreamEnd(val data: StreamEndData) : WSAssistantEventData()

    data class StreamFailed(val data:StreamFailedData) : WSAssistantEventData()

    companion object {
        const val TEXT_DELTA = "text_delta"
        const val TEXT_START = "text_start"
        const val STREAM_END = "stream_end"
        const val STREAM_FAILED = "stream_failed"

        fun fromJson(json: String): WSAssistantEventData? {
            return try {
                val gson = Gson()

                // Parsing base event to get the type
                val baseEvent = gson.fromJson(json, BaseEvent::class.java)

                // The branches match string literals that equal the companion constants; a missing
                // or null type falls to else.
                when (baseEvent.type) {
                    "text_delta" -> {
                        val data = gson.fromJson(json, TextDeltaData::class.java)
                        // Gson fills fields without Kotlin null checks, so a missing delta could
                        // sit in a non-null String. The raw JSON is checked again here, and
                        // {"type":"text_delta","delta":null} returns null.
                        if (hasField(gson, json, "delta")) TextDelta(data) else null
                    }
                    "text_start" -> {
                        val data = gson.fromJson(json, TextStartData::class.java)
                        TextStart(data)
                    }
                    "stream_end" -> {
                        val data = gson.fromJson(json, StreamEndData::class.java)
                        StreamEnd(data)
                    }
                    "stream_failed" -> {
                        val data = gson.fromJson(json, StreamFailedData::class.java)
                        StreamFailed(data)
                    }
                    else -> null
                }
            } catch (e: Exception) {
                null
            }
        }

        private fun hasField(gson: Gson, json: String, name: String): Boolean {
            // False when the key is absent or JSON null; an empty string counts as present. The
            // safe call covers Gson returning null for empty input.
            val field = gson.fromJson(json, JsonObject::class.java)?.get(name)
            return field != null && !field.isJsonNull
        }
    }
}
