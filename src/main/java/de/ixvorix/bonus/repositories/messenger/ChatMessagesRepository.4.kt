package de.ixvorix.bonus.repositories.messenger

import androidx.room.withTransaction
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.models.messenger.ConversationMessageDto
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ChatMessagesRepository(
    private val database: AppDatabase,
    private val writeMutex: Mutex
) {

    private suspend fun persistDeltaCursor(cursor: String, conversationId: Long) {
        // Serialized with the other writes through the shared mutex.
        writeMutex.withLock {
            database.conversationDao().updateMessagesSyncCursor(conversationId, cursor)
        }
    }

    private suspend fun recomputeLastMessagePreview(conversationId: Long) {
        val conversationDao = database.conversationDao()
        // A missing conversation is skipped silently.
        val existingConversation = conversationDao.getById(conversationId) ?: return
        val lastMessage = database.conversationMessageDao().getNewestVisibleMessage(conversationId)

        // With no visible message, text, type and time become null, and user id and attachment
        // count become 0.
        val updatedConversation = existingConversation.copy(
            lastMessageText = lastMessage?.message?.text,
            lastMessageType = lastMessage?.message?.type,
            lastMessageCreatedAt = lastMessage?.message?.createdAt,
            lastMessageUserId = lastMessage?.message?.userId ?: 0L,
            lastMessageAttachmentCount = lastMessage?.attachments?.size ?: 0,
            lastMessagePreviewType = lastMessage?.message
                ?.takeIf { (lastMessage.attachments.size) > 0 }
                ?.type
        )
        conversationDao.upsert(updatedConversation)
    }

    // Swaps the locally created temporary message for the server's copy in one transaction.
    private suspend fun replaceTempWithServer(tempId: String, tempMessage: ConversationMessageDto) {
        val messageDao = database.conversationMessageDao()
        // The lock is taken before the transaction, so writes sharing this mutex never interleave
        // with the swap.
        writeMutex.withLock {
            database.withTransaction {
                messageDao.replaceTempWithServer(tempId, tempMessage)
            }
        }
    }

}
