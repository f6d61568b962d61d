/*
 * Swaps a locally created placeholder message, found by its client UUID, for the server's version
 * of that message and its attachments. The placeholder's attachments are read before deletion so
 * their localSourceUrl values can be carried over, by position, onto the server attachments
 * written afterwards.
 */
package de.ixvorix.bonus.repositories.messenger

import de.ixvorix.bonus.dao.ConversationMessageDao
import de.ixvorix.bonus.models.entities.ConversationAttachmentEntity
import de.ixvorix.bonus.models.mappers.toMessageEntity
import de.ixvorix.bonus.models.messenger.ConversationMessageDto

internal suspend fun replaceTempWithServer(
        dao: ConversationMessageDao,
        clientUuid: String,
        message: ConversationMessageDto
    ) {
        // Step 1 – Temp-Zeile finden und lokale Attachments retten
        val tempEntity = dao.getByClientUuid(clientUuid)
        // Sorting by sortOrder makes list positions line up with the indices used in step 4;
        // without a temp row the list is empty and every localSourceUrl becomes null.
        val localAttachments = tempEntity
            ?.let { dao.getAttachmentsForMessage(it.id) }
            ?.sortedBy { it.sortOrder }
            .orEmpty()

        // Step 2 – Alte Zeilen entfernen
        if (tempEntity != null) {
            // Attachments are removed before their message row so none are left under the deleted
            // id.
            dao.deleteAttachmentsForMessage(tempEntity.id)
            dao.deleteById(tempEntity.id)
        }

        // Step 3 – Echte Server-Zeile einfügen
        dao.upsert(message.toMessageEntity())

        // Step 4 – Server-Attachments anlegen – nur Attachments mit ID ungleich 0,
        // localSourceUrl wird über die Position aus den geretteten Attachments übernommen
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
                    localSourceUrl = localAttachments.getOrNull(index)?.localSourceUrl
                )
            }
        // Indices come after the zero-id filter, so server ids [5, 0, 7] yield sortOrder 0 and 1,
        // taking localSourceUrl from saved positions 0 and 1.
        if (serverAttachments.isNotEmpty()) {
            dao.upsertAttachments(serverAttachments)
        }
    }
