/*
 * Converts messenger DTOs from the network into storage entities for conversations, participants,
 * messages and attachments. Date strings go through MessengerDates.parse. Required dates fall back
 * to the current time, and missing ids default to 0. Values the DTO does not carry come in as
 * parameters from the caller: last-opened time and paging cursors for a conversation, the owning
 * conversation or message id, and the attachment position.
 */
package de.ixvorix.bonus.models.mappers

import de.ixvorix.bonus.models.entities.ConversationAttachmentEntity
import de.ixvorix.bonus.models.entities.ConversationEntity
import de.ixvorix.bonus.models.entities.ConversationMessageEntity
import de.ixvorix.bonus.models.entities.ConversationParticipantEntity
import de.ixvorix.bonus.models.messenger.AttachmentDto
import de.ixvorix.bonus.models.messenger.ConversationDto
import de.ixvorix.bonus.models.messenger.ConversationMessageDto
import de.ixvorix.bonus.models.messenger.ParticipantDto
import de.ixvorix.bonus.util.MessengerDates

import java.util.Date

/**
 * The three parameters are local state that the DTO does not contain, and they are copied into the
 * entity unchanged.
 */
fun ConversationDto.toConversationEntity(
    lastOpenedAt: Date?,
    messagesSyncCursor: String?,
    messagesNextBefore: String?
): ConversationEntity {
    // A null lastMessage or a null attachment list gives an empty list, so the checks below need
    // no null handling.
    val latestAttachment = lastMessage?.attachments.orEmpty()
    // The message type alone is enough, so a "file" message with no attachment list still counts
    // as having an attachment.
    val hasMessageAttachment = lastMessage?.type == "img" || lastMessage?.type == "file" || latestAttachment.isNotEmpty()
    // A null mimeType counts as not an image. For example, one application/pdf plus one image/png
    // attachment gives true.
    val hasImageAttachment = lastMessage?.type == "img" || latestAttachment.any { it.mimeType?.startsWith("image/") == true }
    // allowLeave is true unless settings explicitly say false. updatedAt falls back to the mapping
    // time, and lastMessageSenderId falls back to 0. The count is at least 1 once an attachment is
    // detected: a typed "file" message with no list gives 1, and three attachments give 3.
    return ConversationEntity(
        id = id,
        isDirect = isDirect,
        title = title,
        customTitle = customTitle,
        imgUrl = imgUrl,
        access = access,
        allowLeave = settings?.allowLeave != false,
        createdBy = createdBy,
        unreadMessageCount = unreadMessageCount,
        mutedUntil = MessengerDates.parse(mutedUntil),
        updatedAt = MessengerDates.parse(updatedAt) ?: Date(),
        deletedAt = MessengerDates.parse(deletedAt),
        lastMessageText = lastMessage?.text?.takeIf { it.isNotEmpty() },
        lastMessageType = lastMessage?.type,
        lastMessageCreatedAt = MessengerDates.parse(lastMessage?.createdAt),
        lastMessageSenderId = lastMessage?.userId ?: 0L,
        lastMessageAttachmentCount = if (hasMessageAttachment) maxOf(1, latestAttachment.size) else 0,
        lastMessageAttachmentType = when {
            // With no attachment the type is null. A list holding any image is labelled img, and a
            // list with no image MIME type is labelled file.
            !hasMessageAttachment -> null
            hasImageAttachment -> "img"
            else -> "file"
        },
        lastOpenedAt = lastOpenedAt,
        messagesSyncCursor = messagesSyncCursor,
        messagesNextBefore = messagesNextBefore
    )
}

/**
 * userKey is stored as colorHex, and missing read or received message ids become 0.
 */
fun ParticipantDto.toParticipantEntity(
    conversationId: Long,
    userKey: String?
): ConversationParticipantEntity {
    return ConversationParticipantEntity(
        conversationId = conversationId,
        userId = userId,
        name = name,
        avatarUrl = avatarUrl,
        role = role,
        colorHex = userKey,
        active = active,
        joinedAt = MessengerDates.parse(joinedAt),
        leftAt = MessengerDates.parse(leftAt),
        lastReadChatMessageId = lastReadChatMessageId ?: 0L,
        lastReceivedChatMessageId = lastReceivedChatMessageId ?: 0L
    )
}

/**
 * The unnamed null fills the positional slot that follows parentChatMessageId in
 * ConversationMessageEntity. A missing userId becomes 0, and a missing createdAt or updatedAt
 * becomes the mapping time.
 */
fun ConversationMessageDto.toMessageEntity(): ConversationMessageEntity {
    return ConversationMessageEntity(
        id = id,
        chatConversationId = chatConversationId,
        userId = userId ?: 0L,
        clientUuid = clientUuid,
        type = type,
        text = text,
        systemType = systemType,
        parentChatMessageId = parentChatMessageId,
        null,
        createdAt = MessengerDates.parse(createdAt) ?: Date(),
        updatedAt = MessengerDates.parse(updatedAt) ?: Date(),
        deletedAt = MessengerDates.parse(deletedAt)
    )
}

/**
 * position is the caller's index of this attachment within its message, and the trailing
 * positional null fills the entity field after it.
 */
fun AttachmentDto.toAttachmentEntity(
    messageId: Long,
    position: Int
): ConversationAttachmentEntity {
    return ConversationAttachmentEntity(
        id = id,
        messageId = messageId,
        originalName = originalName,
        mimeType = mimeType,
        size = size,
        url = url,
        thumbnailUrl = thumbnailUrl,
        position,
        null
    )
}
