package de.ixvorix.bonus.repositories.messenger

import android.content.Context
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.models.entities.ConversationMessageEntity
import de.ixvorix.bonus.models.messenger.PendingAttachment
import java.io.File
import java.util.UUID
import kotlinx.coroutines.flow.Flow

// Repository for chat messages: the flow of conversation messages,
// the pagination reset and the retry of a failed message.
class ChatMessagesRepository(
    context: Context
) {
    private val database = AppDatabase.getInstance(context)
    /**
     * Guards all four per-conversation maps together, so a reset clears them as one step.
     */
    private val stateLock = Any()
    private val oldestMessageIdByConversation: MutableMap<Long, Long?> = mutableMapOf()
    private val hasMoreOlderByConversation: MutableMap<Long, Boolean> = mutableMapOf()
    private val nextBeforeByConversation: MutableMap<Long, String?> = mutableMapOf()
    private val paginationGenerationByConversation = mutableMapOf<Long, Int>()

    fun observeMessages(conversationId: Long): Flow<List<ConversationMessageEntity>> {
        return database.conversationMessageDao().observeMessages(conversationId)
    }

    fun resetPagination(conversationId: Long) {
        synchronized(stateLock) {
            oldestMessageIdByConversation.remove(conversationId)
            hasMoreOlderByConversation.remove(conversationId)
            nextBeforeByConversation.remove(conversationId)
            // The generation is bumped, never removed, so each reset yields a new value: absent
            // becomes 1, then 2.
            paginationGenerationByConversation[conversationId] = (paginationGenerationByConversation[conversationId] ?: 0) + 1
        }
    }

    // Resends a failed message: the stored copy is deleted and sent again,
    // with the attachments whose local files still exist.
    suspend fun retry(messageId: Long) {
        val dao = database.conversationMessageDao()
        val entity = dao.getById(messageId) ?: return
        // Only messages in the "failed" state are resent; any other state is left alone.
        if (entity.sendState != "failed") return

        val conversationId = entity.chatConversationId
        val text = entity.text
        val replyToId = entity.parentChatMessageId
        val attachments = dao.getAttachmentsForMessage(messageId)

        if (attachments.isNotEmpty()) {
            val pending = attachments.mapNotNull { attachment ->
                val file = attachment.localSourceUrl?.let { File(it) } ?: return@mapNotNull null
                if (!file.exists()) return@mapNotNull null
                PendingAttachment(
                    localId = UUID.randomUUID().toString(),
                    isImage = attachment.mimeType.startsWith("image/"),
                    localUri = attachment.localSourceUrl!!,
                    originalName = attachment.originalName,
                    mimeType = attachment.mimeType,
                    sizeBytes = file.length()
                )
            }
            // When every attachment's local file is gone, nothing is resent and the failed message
            // stays stored unchanged.
            if (pending.isEmpty()) return
            deleteMessageById(messageId)
            sendWithAttachments(text, pending, conversationId, replyToId)
            cleanupTmpFolder(messageId)
        } else {
            deleteMessageById(messageId)
            // A null text is sent as an empty string.
            send(text.orEmpty(), conversationId, replyToId)
        }
    }
}
