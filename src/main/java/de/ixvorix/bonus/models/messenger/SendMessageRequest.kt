/*
 * Chat message to send; type and client_uuid are required, while text and parent message id
 * default to null.
 */
package de.ixvorix.bonus.models.messenger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendMessageRequest(
    val text: String? = null,
    val type: String,
    @SerialName("client_uuid") val clientUuid: String,
    @SerialName("parent_chat_message_id") val parentChatMessageId: Long? = null
)
