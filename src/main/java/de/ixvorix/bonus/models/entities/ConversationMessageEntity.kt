/*
 * Holds one chat message record as immutable values; text, systemType, parentChatMessageId,
 * sendState and deletedAt may each be null.
 */
package de.ixvorix.bonus.models.entities

import java.util.Date

data class ConversationMessageEntity(
    val id: Long,
    val chatConversationId: Long,
    val userId: Long,
    val clientUuid: String?,
    val type: String,
    val text: String?,
    val systemType: String?,
    val parentChatMessageId: Long?,
    val sendState: String?,
    val createdAt: Date,
    val updatedAt: Date,
    val deletedAt: Date?,
)
