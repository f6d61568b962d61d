/*
 * Serializable request body pairing a message with a conversation id, which is written under the
 * JSON key conversation_id.
 */
package de.ixvorix.bonus.ui.assistant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostPromptRequest(
    @SerialName("conversation_id")
    val conversationId: String?,
    val message: String?
)
