/*
 * Serializable body whose list of integer ids is written under the key bonus_ids.
 */
package de.ixvorix.bonus.models.posts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DefaultBonusesRequest(
    @SerialName("bonus_ids")
    val bonusIds: List<Int>
)
