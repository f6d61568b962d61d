/*
 * Holds one chat message decoded with kotlinx.serialization, with snake_case JSON keys mapped to
 * camelCase properties. Only id and chatConversationId are required; missing keys fall back to
 * their defaults, so type becomes "text" and attachments becomes empty.
 */
package de.ixvorix.bonus.models.messenger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The created, updated and deleted timestamps stay as raw strings and are not parsed into dates
 * here.
 */
@Serializable
data class ConversationMessageDto(
    val id: Long,
    @SerialName("chat_conversation_id") val chatConversationId: Long,
    @SerialName("user_id") val userId: Long? = null,
    @SerialName("client_uuid") val clientUuid: String? = null,
    val type: String = "text",
    val text: String? = null,
    @SerialName("system_type") val systemType: String? = null,
    @SerialName("parent_chat_message_id") val parentChatMessageId: Long? = null,
    val attachments: List<AttachmentDto> = emptyList(),
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("deleted_at") val deletedAt: String? = null,
)
