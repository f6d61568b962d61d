/*
 * Declares Room queries for cached chat conversations and their participants, and Room generates
 * the code. The Flow methods emit again when the tables they read change. The conversation lists
 * share one order: the last-opened time, or else the update time, newest first. Per-conversation
 * message paging state lives in messagesSyncCursor and messagesNextBefore, which only their two
 * update methods write.
 */
package de.ixvorix.bonus.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import de.ixvorix.bonus.models.entities.ConversationEntity
import de.ixvorix.bonus.models.entities.ConversationParticipantEntity
import kotlinx.coroutines.flow.Flow
import java.util.Date

@Dao
interface ConversationDao {
    /**
     * Inserts the conversation, or updates the stored row with the same id.
     */
    @Upsert
    suspend fun upsert(conversation: ConversationEntity)

    @Upsert
    suspend fun upsertAll(conversations: List<ConversationEntity>)

    // Ordered by lastOpenedAt, falling back to updatedAt, newest first.
    @Query("SELECT * FROM ConversationEntity ORDER BY COALESCE(lastOpenedAt, updatedAt) DESC")
    fun observeAll(): Flow<List<ConversationEntity>>

    /**
     * Returns the same rows in the same order as observeAll, read as ConversationListRow.
     */
    @Query("SELECT * FROM ConversationEntity ORDER BY COALESCE(lastOpenedAt, updatedAt) DESC")
    fun observeListRows(): Flow<List<ConversationListRow>>

    /** The conversation with its participants; null when no conversation has this id. */
    @Query("SELECT * FROM ConversationEntity WHERE id = :id LIMIT 1")
    fun observeWithParticipants(id: Long): Flow<ConversationWithParticipants?>

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM ConversationEntity WHERE id = :id LIMIT 1")
    fun observeById(id: Long): Flow<ConversationEntity?>

    @Query("SELECT * FROM ConversationEntity WHERE id = :id LIMIT 1")
    suspend fun getById(id: Long): ConversationEntity?

    @Query("UPDATE ConversationEntity SET lastOpenedAt = :at WHERE id = :conversationId")
    suspend fun updateLastOpenedAt(
        conversationId: Long,
        at: Date,
    )

    // Number of conversations with unread messages.
    @Query("SELECT COUNT(*) FROM ConversationEntity WHERE unreadMessageCount > 0")
    fun observeUnreadConversationCount(): Flow<Int>

    /**
     * Moving a count to or from 0 changes observeUnreadConversationCount; for example, counts 3, 0
     * and 5 give 2.
     */
    @Query("UPDATE ConversationEntity SET unreadMessageCount = :count WHERE id = :conversationId")
    suspend fun updateUnreadCount(
        conversationId: Long,
        count: Int,
    )

    /**
     * Passing null clears the mute.
     */
    @Query("UPDATE ConversationEntity SET mutedUntil = :mutedUntil WHERE id = :conversationId")
    suspend fun updateMutedUntil(
        conversationId: Long,
        mutedUntil: Date?,
    )

    // Ordered by userId, then localId.
    @Query(
        "SELECT * FROM ConversationParticipantEntity WHERE conversationId = :conversationId ORDER BY userId, localId",
    )
    suspend fun getParticipants(conversationId: Long): List<ConversationParticipantEntity>

    @Query("DELETE FROM ConversationParticipantEntity WHERE conversationId = :conversationId")
    suspend fun deleteParticipants(conversationId: Long)

    /**
     * REPLACE deletes any row with a conflicting key before inserting the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertParticipants(participants: List<ConversationParticipantEntity>)

    @Query(
        "UPDATE ConversationParticipantEntity SET lastReadChatMessageId = :chatMessageId WHERE conversationId = :conversationId AND userId = :userId",
    )
    /**
     * Stores the value as given, without comparing it to the stored one, so a smaller id moves the
     * pointer back. It updates every row matching both ids, and no match changes nothing.
     */
    suspend fun advanceReadPointer(
        conversationId: Long,
        userId: Long,
        chatMessageId: Long,
    )

    @Query(
        "UPDATE ConversationParticipantEntity SET lastReceivedChatMessageId = :chatMessageId WHERE conversationId = :conversationId AND userId = :userId",
    )
    /**
     * Follows the same rules as advanceReadPointer, for lastReceivedChatMessageId.
     */
    suspend fun advanceReceivedPointer(
        conversationId: Long,
        userId: Long,
        chatMessageId: Long,
    )

    /**
     * Deletes only the conversation row; participant rows with this conversationId stay in their
     * table.
     */
    @Query("DELETE FROM ConversationEntity WHERE id = :id")
    suspend fun deleteById(id: Long)

    // Replaces all participants of a conversation in one transaction.
    @androidx.room.Transaction
    suspend fun replaceParticipants(
        conversationId: Long,
        participants: List<ConversationParticipantEntity>,
    ) {
        // The delete must run first, because deleting after the insert would remove the new rows
        // too. An empty list leaves the conversation with no participants.
        deleteParticipants(conversationId)
        insertParticipants(participants)
    }

    @Query(
        "SELECT id, lastOpenedAt FROM ConversationEntity " +
            "ORDER BY COALESCE(lastOpenedAt, updatedAt) DESC",
    )
    /**
     * Uses the same order as observeAll: a row with lastOpenedAt null and updatedAt 500 comes
     * before one with lastOpenedAt 300, because COALESCE picks 500 for it.
     */
    suspend fun getLastOpenedAts(): List<ConversationLastOpened>

    @Query(
        "UPDATE ConversationEntity SET messagesSyncCursor = :value WHERE id = :conversationId",
    )
    /**
     * Null stores NULL and clears the cursor; an unknown conversationId changes nothing.
     */
    suspend fun updateMessagesSyncCursor(
        conversationId: Long,
        value: String?,
    )

    @Query(
        "UPDATE ConversationEntity SET messagesNextBefore = :value WHERE id = :conversationId",
    )
    suspend fun updateMessagesNextBefore(
        conversationId: Long,
        value: String?,
    )
}
