/*
 * Turns a stored analytics event into its serializable outgoing form, parsing the properties
 * string into a flat map of its JSON primitive values.
 */
package de.ixvorix.bonus.models.entities

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// Keeps only the primitive values of a JSON object; anything else yields null.
fun AnalyticsEventEntity.parsePropertyToData(): Map<String, JsonPrimitive>? {
    if (properties.isNullOrBlank()) return null
    return try {
        // Malformed JSON throws here, and the catch below turns it into null data instead of
        // failing the whole conversion.
        val json = Json.decodeFromString<JsonElement>(properties)
        if (json is JsonObject) {
            json.mapNotNull { (key, value) ->
                (value as? JsonPrimitive)?.let { key to it }
            }.toMap()
        } else {
            null
        }
    } catch (_: Exception) {
        null
    }
}

/**
 * eventId is always null here, and appInstanceId comes from the caller rather than from the
 * entity.
 */
fun AnalyticsEventEntity.toNetworkModel(appInstanceId: String?): AnalyticsEventNM {
    return AnalyticsEventNM(
        name = name,
        loggedAt = createdAt,
        data = parsePropertyToData(),
        sessionId = sessionId,
        appInstanceId = appInstanceId,
        eventId = null
    )
}
