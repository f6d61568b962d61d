/*
 * Holds a conversation's state as one read-only value, with its latest message summarised in flat
 * lastMessage fields.
 */
package de.ixvorix.bonus.models.entities

import java.util.Date

/**
 * allowLeave defaults to true and both cursor strings default to null, so callers may omit them
 * when constructing.
 */
data class ConversationEntity(
    val id: Long,
    val isDirect: Boolean,
    val title: String?,
    val customTitle: String?,
    val imgUrl: String?,
    val access: String,
    val allowLeave: Boolean = true,
    val createdBy: Long,
    val unreadMessageCount: Int,
    val mutedUntil: Date?,
    val updatedAt: Date,
    val deletedAt: Date?,
    val lastMessageText: String?,
    val lastMessageType: String?,
    val lastMessageCreatedAt: Date?,
    val lastMessageSenderId: Long,
    val lastMessageAttachmentCount: Int,
    val lastMessageAttachmentType: String?,
    val lastOpenedAt: Date?,
    val messagesSyncCursor: String? = null,
    val messagesNextBefore: String? = null,
)
