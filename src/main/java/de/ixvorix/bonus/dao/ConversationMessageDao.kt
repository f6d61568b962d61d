/*
 * Declares the Room operations on chat messages and their attachments: upserts, deletes at several
 * scopes, lookups by id or client UUID, id bounds per conversation, and a Flow of a conversation's
 * messages together with their attachments.
 */
package de.ixvorix.bonus.dao

import androidx.room.Dao
import de.ixvorix.bonus.models.entities.ConversationAttachmentEntity
import de.ixvorix.bonus.models.entities.ConversationMessageEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ConversationMessageDao {
    /**
     * Attachments can be deleted by attachment, by message, by a list of messages, or by
     * conversation.
     */
    suspend fun deleteAttachmentById(id: Long)
    suspend fun deleteAttachmentsForConversation(chatConversationId: Long)
    suspend fun deleteAttachmentsForMessage(messageId: Long)
    /**
     * The list variant of deleteAttachmentsForMessage, for removing the attachments of many
     * messages in one call.
     */
    suspend fun deleteAttachmentsForMessages(messageIds: List<Long>)
    suspend fun deleteById(id: Long)
    suspend fun deleteByIds(ids: List<Long>)
    suspend fun deleteForConversation(chatConversationId: Long)
    /**
     * The only member that does not suspend; it returns a Flow instead of a single read.
     */
    fun observeMessages(chatConversationId: Long): Flow<List<MessageWithAttachments>>
    suspend fun updateSendState(id: Long, sendState: String?)
    suspend fun upsert(entity: ConversationMessageEntity)
    suspend fun upsertAll(entities: List<ConversationMessageEntity>)
    suspend fun upsertAttachments(attachments: List<ConversationAttachmentEntity>)
    suspend fun getAttachmentsForMessage(messageId: Long): List<ConversationAttachmentEntity>
    suspend fun getByClientUuid(clientUuid: String): ConversationMessageEntity?
    suspend fun getById(id: Long): ConversationMessageEntity?
    suspend fun getLocalSourcePaths(messageIds: List<Long>): List<String>
    /**
     * Takes no conversation id, unlike the other message-id lookups below.
     */
    suspend fun getMinMessageId(): Long?
    suspend fun getNewestServerMessageId(chatConversationId: Long): Long?
    suspend fun getNewestVisibleMessage(chatConversationId: Long): MessageWithAttachments?
    suspend fun getOldestServerMessageId(chatConversationId: Long): Long?
    suspend fun getPrunableMessageIds(chatConversationId: Long, keepRecent: Int): List<Long>

    /**
     * Kept separate from getByClientUuid, which also looks up by client UUID.
     */
    suspend fun getTempByClientUuid(clientUuid: String): ConversationMessageEntity?
}
