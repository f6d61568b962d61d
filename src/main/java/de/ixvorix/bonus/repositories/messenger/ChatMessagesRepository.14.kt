package de.ixvorix.bonus.repositories.messenger

import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.models.messenger.PendingAttachment

class ChatMessagesRepository(
    private val database: AppDatabase,
) {
    // Paging state for older messages, kept per conversation for this session.
    private val stateLock = Any()
    private val nextBeforeByConversation = mutableMapOf<Long, String?>()
    private val hasMoreOlderByConversation = mutableMapOf<Long, Boolean>()
    private val loadingConversationIds = mutableSetOf<Long>()

    suspend fun sync(conversationId: Long) {
        // A second sync for a conversation already loading returns at once; the id is cleared in
        // finally, even when loading throws.
        if (!synchronized(stateLock) { loadingConversationIds.add(conversationId) }) {
            return
        }
        try {
            val conversation = database.conversationDao().getById(conversationId)
            // Seed the paging cursor from the stored bookmark only while this session
            // has no paging state of its own for the conversation.
            conversation?.messagesNextBefore?.let { stored ->
                synchronized(stateLock) {
                    // Both must be unset, so paging progress or end-of-history reached this
                    // session is never overwritten by the stored bookmark.
                    if (nextBeforeByConversation[conversationId] == null &&
                        hasMoreOlderByConversation[conversationId] == null
                    ) {
                        nextBeforeByConversation[conversationId] = stored
                        hasMoreOlderByConversation[conversationId] = true
                    }
                }
            }

            val cursor = conversation?.messagesSyncCursor
            // A stored sync cursor means deltas since it are fetched; without one, the initial
            // load runs.
            if (cursor != null) {
                runDeltaLoop(conversationId, cursor)
            } else {
                fetchInitial(conversationId)
            }
        } finally {
            synchronized(stateLock) { loadingConversationIds.remove(conversationId) }
        }
    }

    companion object

    data class StoredAttachment(
        val pending: PendingAttachment,
        val localPath: String,
        val uploadBytes: ByteArray,
    )

}
