/*
 * Writes a batch of server messages into local storage under one conversation and reconciles each
 * message's stored attachments with the server's list. For each message the row is upserted,
 * stored attachments with positive ids that the server no longer lists are deleted, and
 * attachments with nonzero ids are upserted while keeping any localSourceUrl already stored under
 * the same id.
 */
package de.ixvorix.bonus.repositories.messenger

import de.ixvorix.bonus.dao.ConversationMessageDao
import de.ixvorix.bonus.models.entities.ConversationAttachmentEntity
import de.ixvorix.bonus.models.mappers.toMessageEntity
import de.ixvorix.bonus.models.messenger.ConversationMessageDto

internal suspend fun upsertMessagesInTransaction(
    messages: List<ConversationMessageDto>,
    dao: ConversationMessageDao,
    conversationId: Long
) {
    for (message in messages) {
        // The conversationId argument replaces whatever conversation id the mapped entity carries.
        val entity = message.toMessageEntity().copy(chatConversationId = conversationId)
        dao.upsert(entity)

        // Read before deleting; removed rows cannot matter later because the localSourceUrl lookup
        // only matches ids still present in freshIds.
        val existingForMessage = dao.getAttachmentsForMessage(message.id)
        val freshIds = message.attachments.map { it.id }.toSet()

        // ID-basiertes Löschen stabiler IDs – Attachments mit negativer ID bleiben samt localSourceUrl erhalten
        existingForMessage
            .filter { it.id > 0 && it.id !in freshIds }
            .forEach { dao.deleteAttachmentById(it.id) }

        // Nur Attachments mit ID ungleich 0 speichern.
        val serverAttachments = message.attachments
            .filter { it.id != 0L }
            .mapIndexed { index, dto ->
                ConversationAttachmentEntity(
                    id = dto.id,
                    messageId = message.id,
                    originalName = dto.originalName,
                    mimeType = dto.mimeType,
                    size = dto.size,
                    url = dto.url,
                    thumbnailUrl = dto.thumbnailUrl,
                    sortOrder = index,
                    // localSourceUrl vom vorhandenen Attachment mit gleicher ID übernehmen
                    localSourceUrl = existingForMessage.firstOrNull { it.id == dto.id }?.localSourceUrl
                )
            }
        if (serverAttachments.isNotEmpty()) {
            dao.upsertAttachments(serverAttachments)
        }
    }
}
