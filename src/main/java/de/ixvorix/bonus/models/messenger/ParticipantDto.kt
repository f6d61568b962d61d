package de.ixvorix.bonus.models.messenger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A member of a conversation as the backend lists it; only user_id is required.
 */
@Serializable
data class ParticipantDto(
    @SerialName("user_id") val userId: Long,
    val name: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    val role: String? = null,
    val active: Boolean = true,
    @SerialName("joined_at") val joinedAt: String? = null,
    @SerialName("left_at") val leftAt: String? = null,
    @SerialName("last_read_chat_message_id") val lastReadChatMessageId: Long? = null,
    @SerialName("last_received_chat_message_id") val lastReceivedChatMessageId: Long? = null,
)
