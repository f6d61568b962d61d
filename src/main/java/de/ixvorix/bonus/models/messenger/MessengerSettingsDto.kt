/*
 * Decodes messenger settings from JSON; a missing allow_user_groups key yields false.
 */
package de.ixvorix.bonus.models.messenger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessengerSettingsDto(
    @SerialName("allow_user_groups") val allowUserGroups: Boolean = false,
)
