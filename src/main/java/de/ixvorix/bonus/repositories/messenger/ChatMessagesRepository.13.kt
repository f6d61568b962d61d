package de.ixvorix.bonus.repositories.messenger

import de.ixvorix.bonus.models.entities.ConversationAttachmentEntity
import de.ixvorix.bonus.models.messenger.ConversationMessageDto
import de.ixvorix.bonus.models.messenger.PendingAttachment
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.util.MessengerImages
import de.ixvorix.bonus.util.Resource
import java.io.File
import java.util.Date
import java.util.UUID

class ChatMessagesRepository(
    private val backend: HttpV2Service,
    private val dataStore: DataStoreService,
) {
    /**
     * Sends a message together with its attachments: stores the files in a temporary
     * folder, inserts a temporary message, posts the files and swaps in the server copy,
     * or marks the message as failed.
     */
    suspend fun sendWithAttachments(
        text: String?,
        attachments: List<PendingAttachment>,
        conversationId: Long,
        parentChatMessageId: Long? = null,
    ) {
        if (attachments.isEmpty()) {
            // Without attachments the text goes untrimmed, and null becomes empty.
            return send(text.orEmpty(), conversationId, parentChatMessageId)
        }

        val messageText = text?.trim().orEmpty()
        val clientUuid = UUID.randomUUID().toString()
        val senderId = dataStore.getUserId().toLong()
        val tempId = tempMessageId()
        val createdAt = Date()
        // Only the first requested attachment sets the type, even if it is later dropped. A mixed
        // list starting with an image is sent as "img".
        val type = if (attachments.first().isImage) "img" else "file"

        // Each attachment is stored in a per-message tmp folder. One that cannot be
        // encoded or stored is dropped from the send.
        val tmpFolder = tmpUploadFolder(tempId).apply { mkdirs() }
        // index is the position in the input list. It keeps tmp names distinct when two source
        // files share a name.
        val encoded = attachments.mapIndexedNotNull { index, item ->
            if (item.isImage) {
                val bytes = MessengerImages.encodeForUpload(item.localPath)
                    ?: return@mapIndexedNotNull null
                val tmpFile = File(tmpFolder, "$index.jpg")
                val stored = runCatching {
                    tmpFile.writeBytes(bytes)
                }.isSuccess
                if (!stored) return@mapIndexedNotNull null
                StoredAttachment(item, tmpFile.path, bytes)
            } else {
                val sourceFile = File(item.localPath)
                if (!sourceFile.exists()) return@mapIndexedNotNull null
                val tmpFile = File(tmpFolder, "${index}_${sourceFile.name}")
                val bytes = runCatching {
                    // copyTo does not overwrite, so an existing target throws and runCatching
                    // drops that attachment instead of failing the send.
                    sourceFile.copyTo(tmpFile)
                    tmpFile.readBytes()
                }.getOrNull() ?: return@mapIndexedNotNull null
                StoredAttachment(item, tmpFile.path, bytes)
            }
        }
        if (encoded.isEmpty()) {
            // Nothing could be stored locally, so the send is abandoned.
            cleanupTmpFolder(tempId)
            return
        }

        // Local placeholder rows point at the stored tmp copies.
        val localAttachments = encoded.mapIndexed { index, stored ->
            ConversationAttachmentEntity(
                id = tempMessageId(),
                messageId = tempId,
                fileName = stored.pending.originalName.ifEmpty { "image_$index.jpg" },
                mimeType = if (stored.pending.isImage) "image/jpeg" else stored.pending.mimeType,
                sizeBytes = stored.uploadBytes.size,
                fileUrl = "",
                url = null,
                position = index,
                localPath = stored.localPath,
            )
        }
        // The temp row must exist before the upload, because both outcomes below look it up by
        // clientUuid.
        insertTempMessage(tempId, clientUuid, messageText, type, senderId, conversationId, createdAt, localAttachments, parentChatMessageId)

        val multipartAttachments = encoded.mapIndexed { index, stored ->
            HttpV2Service.MultipartFilePart(
                bytes = stored.uploadBytes,
                fileName = if (stored.pending.isImage)
                    stored.pending.originalName.ifEmpty { "image_$index.jpg" }
                else stored.pending.originalName,
                mimeType = if (stored.pending.isImage) "image/jpeg" else stored.pending.mimeType,
            )
        }

        val formParams = buildMap {
            put("type", type)
            // The same clientUuid lets the server copy replace the temp row.
            put("client_uuid", clientUuid)
            if (messageText.isNotEmpty()) put("text", messageText)
            if (parentChatMessageId != null) put("parent_chat_message_id", parentChatMessageId.toString())
        }

        val result = backend.postMultiPartFiles<ConversationMessageDto>(
            "/api/v6/messenger/conversations/$conversationId/messages",
            formParams,
            multipartAttachments,
        )

        // Any result other than Success with non-null data marks the message failed.
        val dto = (result as? Resource.Success)?.data
        if (dto != null) {
            replaceTempWithServer(clientUuid, dto)
        } else {
            markMessageFailed(clientUuid)
        }
    }

}
