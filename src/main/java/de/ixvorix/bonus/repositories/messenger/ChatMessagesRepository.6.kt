package de.ixvorix.bonus.repositories.messenger

import android.app.Application
import androidx.room.withTransaction
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.models.messenger.ConversationMessageDto
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import kotlin.math.abs

class ChatMessagesRepository(
    private val appContext: Application,
    private val database: AppDatabase,
    private val writeMutex: Mutex,
    private val stateLock: Any
) {
    // Zufaellige, negierte temporaere Message-Id.
    private fun tempMessageId(): Long = -kotlin.random.Random.nextLong()

    // Aelteste bekannte Message-Id je Conversation.
    private val oldestMessageIdByConversation = mutableMapOf<Long, Long>()

    // Tmp-Upload-Folder pro localId im Cache-Verzeichnis.
    private fun tmpUploadFolder(localId: Long): File =
        File(appContext.cacheDir, "chat-uploads/${abs(localId)}")

    // Merkt sich die kleinste Message-Id aus list, falls sie kleiner als der bisherige Anker ist.
    private fun updateOldestAnchor(list: List<ConversationMessageDto>, conversationId: Long) {
        if (list.isEmpty()) return
        var oldest = list[0].id
        // Example: ids 12, 5, 9 give 5.
        for (msg in list) if (msg.id < oldest) oldest = msg.id
        synchronized(stateLock) {
            val current = oldestMessageIdByConversation[conversationId]
            // The anchor only moves down: with a stored anchor of 3, a batch whose smallest id is
            // 5 leaves 3 in place.
            if (current == null || oldest < current) {
                oldestMessageIdByConversation[conversationId] = oldest
            }
        }
    }


    private suspend fun upsertMessages(list: List<ConversationMessageDto>, conversationId: Long) {
        if (list.isEmpty()) return
        val dao = database.conversationMessageDao()
        // The same writeMutex also guards receipt updates, so these writes never interleave; the
        // transaction makes the whole list land together.
        writeMutex.withLock {
            database.withTransaction {
                upsertMessagesInTransaction(list, dao, conversationId)
            }
        }
    }

    /**
     * Uebernimmt eine per Realtime empfangene Message. Existiert lokal schon eine Row mit
     * derselben clientUuid, wird nur eine Row im `failed`-State ersetzt; jede andere Row
     * bleibt unveraendert und die Message wird nicht erneut geschrieben.
     */
    suspend fun applyRealtimeMessage(dto: ConversationMessageDto) {
        val uuid = dto.clientUuid
        if (!uuid.isNullOrEmpty()) {
            val confirmRow = database.conversationMessageDao().getByClientUuid(uuid)
            if (confirmRow != null) {
                // Only a row in the failed state is replaced; any other row with this clientUuid
                // already stands for the message, so writing it again would duplicate it.
                if (confirmRow.sendState != "failed") return
                // The failed row is removed before the upsert so only the incoming message remains
                // for this clientUuid.
                deleteMessageById(confirmRow.id)
            }
        }
        upsertMessages(listOf(dto), dto.chatConversationId)
    }

    /** Rueckt Read- und Received-Pointer eines Users in der Conversation vor. */
    suspend fun applyReceipt(conversationId: Long, userId: Long, readMessageId: Long?, receivedMessageId: Long?) {
        writeMutex.withLock {
            val dao = database.conversationDao()
            // A null pointer leaves that pointer unchanged.
            if (readMessageId != null) dao.advanceReadPointer(conversationId, userId, readMessageId)
            if (receivedMessageId != null) dao.advanceReceivedPointer(conversationId, userId, receivedMessageId)
        }
    }

    /**
     * Darf der User diese Message erneut senden? Wahr, wenn sie keine Attachments hat
     * oder mindestens ein Quell-File noch existiert.
     */
    suspend fun canRetry(messageId: Long): Boolean {
        val atts = database.conversationMessageDao().getAttachmentsForMessage(messageId)
        // No-Attachment-Messages retryable trivially; sonst mindestens ein Datei-Pfad lebt?
        if (atts.isEmpty()) return true
        return atts.any { att ->
            val path = att.localSourceUrl
            // A null path counts as a missing file.
            path != null && File(path).exists()
        }
    }

    /** Message verwerfen — Row plus Tmp-Upload-Folder wegraeumen. */
    suspend fun discard(messageId: Long) {
        deleteMessageById(messageId)
        cleanupTmpFolder(messageId)
    }

}
