/*
 * Holds one chat message decoded from JSON by kotlinx.serialization, with @SerialName mapping the
 * snake_case keys to camelCase properties.
 */
package de.ixvorix.bonus.models.messenger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a missing key decodes to 0, null or an empty attachment list
 * instead of failing with a missing-field error.
 */
@Serializable
data class LastMessageDto(
    val id: Long = 0,
    @SerialName("chat_conversation_id") val chatConversationId: Long? = null,
    @SerialName("user_id") val userId: Long? = null,
    @SerialName("client_uuid") val clientUuid: String? = null,
    val type: String? = null,
    val text: String? = null,
    @SerialName("system_type") val systemType: String? = null,
    @SerialName("parent_chat_message_id") val parentChatMessageId: Long? = null,
    val attachments: List<AttachmentDto> = emptyList(),
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
    @SerialName("deleted_at") val deletedAt: String? = null,
)
