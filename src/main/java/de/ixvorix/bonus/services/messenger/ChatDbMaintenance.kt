package de.ixvorix.bonus.services.messenger

import android.util.Log
import androidx.room.withTransaction
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.repositories.messenger.ChatMessagesRepository
import de.ixvorix.bonus.repositories.messenger.MessengerDbWriter
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Halte den Cache der Messenger-DB klein:
 * Pro Konversation behalten wir nur die neuesten Nachrichten.
 * Für gekürzte Konversationen wird zusätzlich der Pagination-Cursor
 * (nextBefore) neu gesetzt.
 */
class ChatDbMaintenance(
    private val database: AppDatabase,
    private val chatMessages: ChatMessagesRepository,
) {
    /**
     * The SupervisorJob keeps a failed prune from cancelling the scope, so later background events
     * can still launch new runs. The IO dispatcher suits the database and file deletion work.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Von außen auslösen, wenn die App in den Hintergrund geht. */
    fun onAppBackgrounded() {
        Log.d(TAG, "onAppBackgrounded → prune wird gestartet")
        // The caller does not wait for this run. Overlapping runs are serialized by the writer
        // mutex taken inside prune.
        scope.launch { prune() }
    }

    /**
     * Runs in three phases: row deletion under the mutex and transaction, then removal of
     * attachment folders, then the repository pagination reset. If the transaction throws, no
     * files are removed and no pagination is reset.
     */
    suspend fun prune() {
        Log.d(TAG, "prune: start (maxConversationsWithHistory=$MAX_CONVERSATIONS_WITH_HISTORY, maxMessagesPerConversation=$MAX_MESSAGES_PER_CONVERSATION)")

        // These lists are filled inside the transaction but read only after it finishes. Disk and
        // in-memory state are therefore touched only after the database deletions succeed.
        val prunedConversationIds = mutableListOf<Long>()
        val staleLocalPaths = mutableListOf<String>()
        var deletedTotal = 0

        // Other writers that lock the same MessengerDbWriter mutex are blocked while messages are
        // deleted and cursors rewritten.
        MessengerDbWriter.mutex.withLock {
            database.withTransaction {
                val conversationDao = database.conversationDao()
                val messageDao = database.conversationMessageDao()

                val times = conversationDao.getLastOpenedAts()
                // Conversations with a null lastOpenedAt count as 0 and sink to the end. They keep
                // only one message unless fewer than 100 conversations exist.
                val ordered = times.sortedByDescending { it.lastOpenedAt?.time ?: 0L }

                Log.d(TAG, "prune: ${ordered.size} Konversationen in der DB")

                // Example: rank 100, the 101st most recently opened conversation, keeps 1 message,
                // while ranks 0 to 99 keep up to 1,000.
                ordered.forEachIndexed { rank, conv ->
                    val keepLatest = if (rank < MAX_CONVERSATIONS_WITH_HISTORY) {
                        MAX_MESSAGES_PER_CONVERSATION
                    } else {
                        1
                    }

                    val idsToDelete = messageDao.getPrunableMessageIds(conv.id, keepLatest)
                    // An empty result leaves the conversation completely untouched, including its
                    // nextBefore cursor.
                    if (idsToDelete.isEmpty()) {
                        Log.d(TAG, "prune: conversation=${conv.id} rank=$rank keep=$keepLatest → nichts zu löschen")
                        return@forEachIndexed
                    }

                    Log.d(TAG, "prune: conversation=${conv.id} rank=$rank keep=$keepLatest → lösche ${idsToDelete.size} Nachrichten")

                    prunedConversationIds += conv.id
                    deletedTotal += idsToDelete.size
                    // Chunks bound the number of ids per DAO call. For example, 1,250 ids give
                    // chunks of 500, 500 and 250.
                    idsToDelete.chunked(500).forEach { chunk ->
                        // Anhänge + Message zusammen löschen
                        staleLocalPaths.addAll(messageDao.getLocalSourcePaths(chunk))
                        // The local paths were read just above, before these attachment rows
                        // disappear. Attachment rows are removed before their messages.
                        messageDao.deleteAttachmentsForMessages(chunk)
                        messageDao.deleteByIds(chunk)
                    }

                    // Pagination-Cursor so setzen, dass hinter die verbliebenen (neuesten)
                    // Messages paginiert wird.
                    val oldestKeptServerId = messageDao.getOldestServerMessageId(conv.id)
                    // If no kept message has a server id, the cursor is stored as null.
                    conversationDao.updateMessagesNextBefore(
                        conversationId = conv.id,
                        value = oldestKeptServerId?.toString(),
                    )
                }
            }
        }

        // Attachment-Ordner ausserhalb der Transaction freiraeumen
        staleLocalPaths.map { File(it).parentFile }
            .filterNotNull()
            .distinct()
            .forEach { it.deleteRecursively() }

        // Pagination der betroffenen Konversationen zurücksetzen
        prunedConversationIds.forEach { chatMessages.resetPagination(it) }

        // attachmentOrdner counts the collected paths, which can exceed the number of distinct
        // folders deleted.
        Log.d(TAG, "prune: fertig (geprunteKonversationen=${prunedConversationIds.size}, gelöschteNachrichten=$deletedTotal, attachmentOrdner=${staleLocalPaths.size})")
    }

    companion object {
        private const val TAG = "ChatDbMaintenance"
        /**
         * Conversations ranked beyond this count are cut to their single latest message.
         */
        private const val MAX_CONVERSATIONS_WITH_HISTORY = 100
        private const val MAX_MESSAGES_PER_CONVERSATION = 1_000
    }
}
