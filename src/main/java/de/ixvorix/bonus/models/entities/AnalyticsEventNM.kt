/*
 * Holds the serializable analytics event payload; the annotated fields are written under
 * snake_case JSON keys, and the logged date is encoded by DateSerializer.
 */
package de.ixvorix.bonus.models.entities

import de.ixvorix.bonus.models.serializers.DateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive
import java.util.Date

@Serializable
data class AnalyticsEventNM(
    var name: String?,
    @SerialName("logged_at")
    @Serializable(with = DateSerializer::class)
    val loggedAt: Date? = null,
    val data: Map<String, JsonPrimitive>?,
    @SerialName("session_id")
    val sessionId: String?,
    @SerialName("app_instance_id")
    val appInstanceId: String?,
    @SerialName("event_id")
    val eventId: String?
)
