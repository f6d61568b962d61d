/*
 * Holds conversation settings; a missing allow_leave key decodes as true.
 */
package de.ixvorix.bonus.models.messenger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConversationSettingsDto(
    @SerialName("allow_leave") val allowLeave: Boolean = true
)
