/*
 * Speaker role of a message, encoded in JSON as "assistant" or "user".
 */
package de.ixvorix.bonus.ui.assistant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ConversationItemRole {
    @SerialName("assistant")
    ASSISTANT,

    @SerialName("user")
    USER;
}
