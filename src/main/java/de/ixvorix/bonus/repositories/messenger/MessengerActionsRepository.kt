package de.ixvorix.bonus.repositories.messenger

import android.graphics.Bitmap
import androidx.room.withTransaction
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.models.Empty
import de.ixvorix.bonus.models.messenger.AddParticipantsRequest
import de.ixvorix.bonus.models.messenger.ConversationDto
import de.ixvorix.bonus.models.messenger.CreateConversationRequest
import de.ixvorix.bonus.models.messenger.KeepHistoryRequest
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.MessengerDates
import de.ixvorix.bonus.util.Resource
import kotlinx.coroutines.sync.withLock
import java.util.Date

/**
 * Changes to conversations: creating chats and groups, editing a group, adding and removing
 * members, leaving, deleting and muting. The conversation the backend answers with is stored
 * at once, and one that is left or deleted is removed locally.
 */
class MessengerActionsRepository(
    private val backend: HttpV2Service,
    private val database: AppDatabase,
    private val conversationsRepository: ConversationsRepository,
) {
    /** A chat with the one contact, or a group with several; the id of the conversation, or null. */
    suspend fun createConversation(contactIds: List<Long>, title: String? = null): Long? =
        stored(backend.post<CreateConversationRequest, ConversationDto>(CONVERSATIONS, CreateConversationRequest(contactIds, title)))

    suspend fun createGroupWithImage(contactIds: List<Long>, title: String?, image: Bitmap): Long? =
        stored(backend.postMultiPartForm<ConversationDto>(CONVERSATIONS, contactFields(contactIds) + ("title" to title), image, "image"))

    suspend fun editGroup(conversationId: Long, name: String, bitmap: Bitmap?, shouldDeleteImage: Boolean): Boolean =
        stored(
            backend.postMultiPartForm<ConversationDto>(
                "$CONVERSATIONS/$conversationId",
                mapOf("custom_title" to name, "delete_image" to if (shouldDeleteImage && bitmap == null) "1" else "0"),
                bitmap,
                "image",
            )
        ) != null

    suspend fun addParticipants(conversationId: Long, contactIds: List<Long>): Boolean =
        stored(backend.post<AddParticipantsRequest, ConversationDto>("$CONVERSATIONS/$conversationId/participants", AddParticipantsRequest(contactIds))) != null

    /** With [keepHistory] the member keeps reading the messages so far. */
    suspend fun removeParticipant(conversationId: Long, userId: Long, keepHistory: Boolean): Boolean =
        stored(
            backend.post<KeepHistoryRequest, ConversationDto>("$CONVERSATIONS/$conversationId/participants/$userId/remove", KeepHistoryRequest(keepHistory))
        ) != null

    suspend fun leaveConversation(conversationId: Long): Boolean =
        removedLocally(conversationId, backend.post<Map<String, String>, Empty>("$CONVERSATIONS/$conversationId/leave", emptyMap()))

    /** Deletes the group for everyone, or with [keepHistory] only ends it and keeps the messages readable. */
    suspend fun deleteGroup(conversationId: Long, keepHistory: Boolean): Boolean =
        removedLocally(conversationId, backend.post<KeepHistoryRequest, Empty>("$CONVERSATIONS/$conversationId/delete", KeepHistoryRequest(keepHistory)))

    /** Mutes until [until], for good when it is far in the future; null unmutes. */
    suspend fun mute(conversationId: Long, until: Date?): Boolean =
        backend.post<Map<String, String?>, Empty>(
            "$CONVERSATIONS/$conversationId/mute",
            mapOf("muted_until" to until?.let { MessengerDates.format(it) }),
        ) is Resource.Success

    suspend fun setMutedUntilLocally(conversationId: Long, until: Date?) {
        MessengerDbWriter.mutex.withLock { database.conversationDao().updateMutedUntil(conversationId, until) }
    }

    private fun contactFields(contactIds: List<Long>): Map<String, String?> =
        contactIds.withIndex().associate { (index, id) -> "contacts[$index]" to id.toString() }

    private suspend fun stored(response: Resource<ConversationDto>): Long? {
        val conversation = response.data ?: return null
        conversationsRepository.upsertFromApi(conversation)
        return conversation.id
    }

    private suspend fun removedLocally(conversationId: Long, response: Resource<Empty>): Boolean {
        if (response !is Resource.Success) return false
        MessengerDbWriter.mutex.withLock {
            database.withTransaction {
                database.conversationMessageDao().deleteAttachmentsForConversation(conversationId)
                database.conversationMessageDao().deleteForConversation(conversationId)
                database.conversationDao().deleteParticipants(conversationId)
                database.conversationDao().deleteById(conversationId)
            }
        }
        return true
    }

    private companion object {
        const val CONVERSATIONS = "/api/v6/messenger/conversations"
    }
}
