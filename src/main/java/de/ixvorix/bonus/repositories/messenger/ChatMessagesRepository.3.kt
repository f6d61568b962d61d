package de.ixvorix.bonus.repositories.messenger

import androidx.room.withTransaction
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.models.entities.ConversationAttachmentEntity
import de.ixvorix.bonus.models.entities.ConversationMessageEntity
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Date

class ChatMessagesRepository(
    private val database: AppDatabase
) {
    private val writeMutex = Mutex()

    /** Pending-Nachricht mit Dateianhängen in Room speichern (sendState="uploading"). */
    private suspend fun insertTempMessage(
        tempId: Long,
        clientUuid: String,
        text: String,
        type: String,
        userId: Long,
        conversationId: Long,
        createdAt: Date,
        attachments: List<ConversationAttachmentEntity>,
        parentChatMessageId: Long? = null
    ) {
        // The mutex is taken before the transaction opens, so writes from this repository instance
        // run one at a time.
        writeMutex.withLock {
            database.withTransaction {
                val msgDao = database.conversationMessageDao()
                // Empty text is stored as null.
                msgDao.upsert(
                    ConversationMessageEntity(
                        tempId,
                        conversationId,
                        userId,
                        clientUuid,
                        type,
                        text.ifEmpty { null },
                        null,
                        parentChatMessageId,
                        "uploading",
                        createdAt,
                        createdAt,
                        null
                    )
                )
                // Attachments are written only when the list is non-empty.
                if (attachments.isNotEmpty()) {
                    msgDao.upsertAttachments(attachments)
                }
                val convDao = database.conversationDao()
                val convEntity = convDao.getById(conversationId)
                // If the conversation row is missing, the message is still stored but no summary
                // is updated.
                if (convEntity != null) {
                    val hasMedia = attachments.isNotEmpty()
                    // Without attachments, latestMediaMessageType is reset to null rather than
                    // kept.
                    convDao.upsert(convEntity.copy(
                        updatedAt = createdAt,
                        lastMessageText = text.ifEmpty { null },
                        lastMessageType = type,
                        lastMessageSentAt = createdAt,
                        lastMessageSenderUserId = userId,
                        unreadCount = attachments.size,
                        latestMediaMessageType = if (hasMedia) type else null
                    ))
                }
            }
        }
    }


    /** Gibt true zurück wenn der Chat ein reiner History-Chat ist. */
    private suspend fun isHistoryOnly(conversationId: Long): Boolean {
        val conv = database.conversationDao().getById(conversationId)
        // A missing conversation counts as not history-only.
        return conv?.access == "history_only"
    }

    /** Setzt sendState einer Pending-Nachricht auf "failed". */
    private suspend fun markMessageFailed(clientMessageUuid: String) {
        writeMutex.withLock {
            val msgDao = database.conversationMessageDao()
            // An unknown client UUID returns from the function without a change; withLock still
            // releases the mutex on that return.
            val msg = msgDao.getByClientUuid(clientMessageUuid) ?: return
            msgDao.updateSendState(msg.id, "failed")
        }
    }

}
