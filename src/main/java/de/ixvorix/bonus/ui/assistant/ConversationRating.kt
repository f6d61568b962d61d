/*
 * Two-value rating, encoded in JSON as the lowercase strings "up" or "down".
 */
package de.ixvorix.bonus.ui.assistant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ConversationRating {
    @SerialName("up")
    UP,

    @SerialName("down")
    DOWN;
}
