/*
 * Deserializes whether the default bonus popup was seen, read from the default_bonus_popup_seen
 * key.
 */
package de.ixvorix.bonus.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DefaultBonusesSeenResponse(
    @SerialName("default_bonus_popup_seen")
    val defaultBonusPopUpSeen: Boolean
)
