/*
 * Deserializes whether a default bonus is set, read from the default_bonus_set JSON key.
 */
package de.ixvorix.bonus.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DefaultBonusesResponse(
    @SerialName("default_bonus_set")
    val defaultBonusSet: Boolean
)
