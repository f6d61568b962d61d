/*
 * Carries the last read and last received chat message ids under snake_case keys; each defaults to
 * null.
 */
package de.ixvorix.bonus.models.messenger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReceiptRequest(
    @SerialName("last_read_chat_message_id") val lastReadChatMessageId: Long? = null,
    @SerialName("last_received_chat_message_id") val lastReceivedChatMessageId: Long? = null
)
