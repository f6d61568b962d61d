package de.ixvorix.bonus.repositories.messenger

import android.app.Application
import androidx.room.withTransaction
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.services.dataStore.DataStoreService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Repository für Chat-Nachrichten: hält den Pagination-Zustand pro Konversation
 * in Maps unter [stateLock] und schreibt in die lokale DB über einen gemeinsamen
 * Mutex ([MessengerDbWriter.mutex]).
 */
class ChatMessagesRepository(
    private val appContext: Application,
    private val backend: HttpV2Service,
    private val database: AppDatabase,
    private val dataStore: DataStoreService
) {

    companion object {
        /**
         * Mindestdauer in Millisekunden für den Lade-Indikator älterer Nachrichten.
         */
        private const val MIN_OLDER_INDICATOR_MS = 800L

        /**
         * Seitengröße beim Laden von Nachrichten.
         */
        private const val PAGE_LIMIT = 20
    }


    /**
     * Gemeinsamer Mutex für alle Messenger-DB-Schreibzugriffe ([MessengerDbWriter.mutex]).
     */
    private val writeMutex: Mutex = MessengerDbWriter.mutex


    /**
     * Guards the maps and the set below. Hold it only briefly, with no suspending call inside.
     */
    private val stateLock = Any()
    private val oldestMessageIdByConversation = mutableMapOf<Long, Long>()
    private val hasMoreOlderByConversation = mutableMapOf<Long, Boolean>()
    private val nextBeforeByConversation = mutableMapOf<Long, String>()
    private val loadingConversationIds = mutableSetOf<Long>()
    private val paginationGenerationByConversation = mutableMapOf<Long, Int>()

    /**
     * Reaktiver Indikator, für welche Chats gerade ältere Nachrichten geladen werden.
     */
    private val _loadingOlderConversationIds = MutableStateFlow<Set<Long>>(emptySet())
    val loadingOlderConversationIds: StateFlow<Set<Long>> =
        _loadingOlderConversationIds.asStateFlow()

    /**
     * lastRead / lastReceived, die zuletzt an das Backend gesendet wurden.
     */
    private val lastSentReadByConversation = mutableMapOf<Long, Long>()
    private val lastSentReceivedByConversation = mutableMapOf<Long, Long>()

    /**
     * Setzt den Unread-Count lokal auf 0 und zieht Read- und Received-Pointer
     * bis [upTo] nach, alles in einer DB-Transaktion.
     */
    private suspend fun applyLocalReadState(conversationId: Long, upTo: Long, currentUserId: Long) {
        // The shared mutex orders this write against other messenger writers. The transaction
        // keeps the count and both pointers consistent.
        writeMutex.withLock {
            database.withTransaction {
                val dao = database.conversationDao()
                dao.updateUnreadCount(conversationId, 0)
                dao.advanceReadPointer(conversationId, currentUserId, upTo)
                dao.advanceReceivedPointer(conversationId, currentUserId, upTo)
            }
        }
    }

    /**
     * Übernimmt den Pagination-Cursor und persistiert ihn lokal. Ein numerischer
     * Cursor, der nicht kleiner als der aktuell bekannte ist, wird verworfen.
     */
    private suspend fun applyNextBefore(nextBefore: String?, conversationId: Long) {
        val shouldWrite = synchronized(stateLock) {
            val incoming = nextBefore?.toLongOrNull()
            val current = nextBeforeByConversation[conversationId]?.toLongOrNull()
            // A numeric cursor that is not smaller than the stored one is dropped. For example,
            // with "500" stored, "600" is ignored and "400" is taken. A non-numeric value on
            // either side skips this check, and null is always taken.
            if (incoming != null && current != null && incoming >= current) {
                return@synchronized false
            }
            if (nextBefore == null) {
                nextBeforeByConversation.remove(conversationId)
            } else {
                nextBeforeByConversation[conversationId] = nextBefore
            }
            // Older pages count as available only while a cursor is held, so a null cursor ends
            // pagination.
            hasMoreOlderByConversation[conversationId] = nextBefore != null
            true
        }
        // The DB write runs after leaving the synchronized block, because it suspends. A dropped
        // cursor writes nothing.
        if (!shouldWrite) return
        writeMutex.withLock {
            database.conversationDao().updateMessagesNextBefore(conversationId, nextBefore)
        }
    }

    /**
     * Löscht den tmp-Upload-Ordner der Konversation rekursiv.
     */
    private fun cleanupTmpFolder(conversationId: Long) {
        tmpUploadFolder(conversationId).deleteRecursively()
    }

    private suspend fun deleteMessageById(messageId: Long) {
        writeMutex.withLock {
            database.withTransaction(
                block = {
                    val dao = database.conversationMessageDao()
                    val message = dao.getById(messageId) ?: return@withTransaction
                    val conversationId = message.chatConversationId
                    dao.deleteAttachmentsForMessage(messageId)
                    dao.deleteById(messageId)
                    recomputeLastMessagePreview(conversationId)
                }
            )
        }
    }

}
