/*
 * Keeps a local Room copy of the messenger conversation list in step with a cursor-paged server
 * feed. sync either runs a first-page fetch, when no cursor is stored yet, or drains the delta
 * feed from the cursor held in the data store; loadMore pulls a single further page. Every fetched
 * page goes through applyPage, which deletes revoked conversations, upserts the rest with their
 * participants and last message under MessengerDbWriter.mutex, persists the next cursor and
 * reports unseen incoming last messages as received. Flags guarded by stateLock stop a second
 * sync, or a second page load, from starting while one is running.
 */
package de.ixvorix.bonus.repositories.messenger

import androidx.room.withTransaction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.ixvorix.bonus.models.Event
import de.ixvorix.bonus.models.ValidationError
import de.ixvorix.bonus.models.entities.ConversationEntity
import de.ixvorix.bonus.models.entities.ConversationMessageEntity
import de.ixvorix.bonus.models.mappers.toConversationEntity
import de.ixvorix.bonus.models.mappers.toParticipantEntity
import de.ixvorix.bonus.models.messenger.ConversationDto
import de.ixvorix.bonus.models.messenger.CursorPageDto
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.util.ApiResponse
import de.ixvorix.bonus.util.MessengerDates
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerializationException
import java.io.IOException
import java.net.URLEncoder
import java.util.Date

/**
 * The observe functions only expose DAO flows, so screens see every change that sync, loadMore or
 * upsertFromApi writes to the database.
 */
class ConversationsRepository(
    private val backend: HttpV2Service,
    private val database: AppDatabase,
    private val dataStore: DataStoreService,
    private val chatMessages: ChatMessagesRepository,
) {
    /**
     * Guards the four flags below; the synchronized blocks only flip or read flags and never
     * suspend, so they are never held across a network call.
     */
    private val stateLock = Any()
    /**
     * Shared gate for fetchInitial and loadMore, so at most one of them fetches a page at a time.
     */
    private var isLoadingPage = false
    /**
     * Mirrors the hasMore flag of the last applied page; loadMore does nothing once it is false,
     * and reset sets it back to true.
     */
    private var hasMore = true
    /**
     * Gate for sync; a second call while one runs returns at once instead of waiting.
     */
    private var isSyncingDelta = false
    private var hasLoadedSuccessfully = false
    /**
     * A flow, not a value: each first() reads what is stored now, so a cursor written by applyPage
     * is seen by the next loop pass in drainFeed.
     */
    private val syncCursor = dataStore.getConversationsSyncCursorFlow()

    companion object {
        // Sent as the limit query parameter on every page request.
        private const val PAGE_LIMIT = 50
        // Colors assigned to conversation participants; the order is shuffled
        // per conversation (see assignUserColors).
        val PARTICIPANT_PALETTE = listOf(
            "#2967B6", "#7D4F16", "#1EA088", "#639F23",
            "#BE319E", "#8E27C6", "#D81F1F", "#DA941A",
        )
    }

    private val _isInitialLoading = MutableStateFlow(false)
    val isInitialLoading: StateFlow<Boolean> = _isInitialLoading.asStateFlow()

    /**
     * The gate is cleared in finally, so an exception or cancellation inside the fetch does not
     * block later syncs.
     */
    suspend fun sync() {
        synchronized(stateLock) {
            if (isSyncingDelta) return
            isSyncingDelta = true
        }
        try {
            val cursor = syncCursor.first()
            if (cursor != null) {
                // A cursor is stored — drain the delta feed from it.
                drainFeed()
                synchronized(stateLock) { hasLoadedSuccessfully = true }
            } else {
                // No cursor yet: run the initial fetch. applyPage stores the cursor,
                // so the next sync takes the drain path above.
                val initial = synchronized(stateLock) { hasLoadedSuccessfully }
                // fetchInitial returns without fetching if loadMore currently holds isLoadingPage.
                fetchInitial(initial)
            }
        } finally {
            synchronized(stateLock) { isSyncingDelta = false }
        }
    }

    /**
     * Clears the paging state so loadMore is allowed again and the next first-page fetch shows the
     * loading indicator; the stored cursor itself is not cleared here.
     */
    fun reset() {
        synchronized(stateLock) {
            hasMore = true
            hasLoadedSuccessfully = false
            // isLoadingPage and isSyncingDelta are not touched here: the in-flight
            // request's `finally` clears its own gate.
        }
    }

    /**
     * Loops page by page: each pass rereads the cursor persisted by the previous applyPage and
     * stops on a null cursor, a page with hasMore false, or any error response.
     */
    private suspend fun drainFeed() {
        while (true) {
            val cursor = syncCursor.first() ?: break
            when (val response = fetchPage(urlFor(cursor))) {
                is ApiResponse.Success -> {
                    applyPage(response.body)
                    if (!response.body.hasMore) break
                }
                is ApiResponse.Error -> break
            }
        }
    }

    // Loads the first page; the loading indicator is shown only when nothing has
    // been loaded successfully before. Remaining pages are drained afterwards.
    private suspend fun fetchInitial(alreadyLoaded: Boolean) {
        synchronized(stateLock) {
            if (isLoadingPage) return
            isLoadingPage = true
        }
        try {
            // Only a fetch that has never succeeded before drives the indicator, so later
            // refreshes stay silent.
            if (!alreadyLoaded) _isInitialLoading.value = true
            when (val response = fetchPage(urlFor(after = null))) {
                is ApiResponse.Success -> {
                    applyPage(response.body)
                    synchronized(stateLock) { hasLoadedSuccessfully = true }
                    // The rest of the feed is drained only when the first page says more pages
                    // exist.
                    if (response.body.hasMore) drainFeed()
                }
                is ApiResponse.Error -> {}
            }
        } finally {
            // Cleared in finally so the indicator cannot stay on after a failure or cancellation.
            if (!alreadyLoaded) _isInitialLoading.value = false
            synchronized(stateLock) { isLoadingPage = false }
        }
    }

    /**
     * Applies a single conversation with the same tombstone rule as applyPage, but leaves the
     * cursor, hasMore and received reports untouched.
     */
    suspend fun upsertFromApi(dto: ConversationDto) {
        if (dto.isTombstone()) deleteTombstones(listOf(dto.id)) else upsertConversations(listOf(dto))
    }

    /**
     * Runs under the writer mutex like every other write here; the stamped time survives later
     * upserts because upsertConversations copies lastOpenedAt from the existing row.
     */
    suspend fun markOpened(conversationId: Long) {
        MessengerDbWriter.mutex.withLock {
            database.conversationDao().updateLastOpenedAt(conversationId, Date())
        }
    }

    fun observeConversations(): Flow<List<ConversationEntity>> =
        database.conversationDao().observeAll()

    fun observeConversation(id: Long): Flow<ConversationEntity?> =
        database.conversationDao().observeById(id)

    // The rows that drive the chat list.
    fun observeConversationRows() =
        database.conversationDao().observeListRows()

    fun observeConversationWithParticipants(id: Long) =
        database.conversationDao().observeWithParticipants(id)

    // Fetches the next page from the stored cursor.
    suspend fun loadMore() {
        // Returns early when the last page had no more items or another page load is in flight.
        synchronized(stateLock) {
            if (!hasMore || isLoadingPage) return
            isLoadingPage = true
        }
        try {
            // With no stored cursor, urlFor(null) requests the first page again.
            val cursor = syncCursor.first()
            when (val response = fetchPage(urlFor(after = cursor))) {
                is ApiResponse.Success -> applyPage(response.body)
                is ApiResponse.Error -> {
                    // Errors are ignored here.
                }
            }
        } finally {
            synchronized(stateLock) { isLoadingPage = false }
        }
    }

    /**
     * Deletion and upsert each take the mutex and open their own transaction, so they are two
     * separate commits, and the cursor is written only after both.
     */
    private suspend fun applyPage(page: CursorPageDto<ConversationDto>) {
        // Revoked conversations are deleted locally; the rest are upserted.
        val (tombstones, live) = page.items.partition { it.isTombstone() }
        deleteTombstones(tombstones.map { it.id })
        upsertConversations(live)
        synchronized(stateLock) { hasMore = page.hasMore }
        // The cursor is persisted only while a user is logged in.
        if (dataStore.getUserId() != 0) {
            dataStore.setConversationsSyncCursor(page.nextCursor)
        }
        // Only live conversations are checked; tombstones have already been removed locally.
        reportReceived(live)
    }

    /**
     * Reports the last message of each conversation as received when it was written
     * by another user, is not deleted, and is newer than our received watermark.
     */
    private suspend fun reportReceived(conversations: List<ConversationDto>) {
        val selfId = dataStore.getUserId().toLong()
        if (selfId == 0L) return
        for (conversation in conversations) {
            val last = conversation.lastMessage ?: continue
            if (last.deletedAt != null) continue
            val senderId = last.userId ?: continue
            // Own messages are not reported.
            if (senderId == selfId) continue
            val selfParticipant = conversation.participants.firstOrNull { it.userId == selfId }
                ?: continue
            val receivedId = last.id
            // A missing watermark counts as 0. Example: last message id 120 with no received id
            // gives 120 > 0, so markReceived is called with the conversation, 120 and the read
            // watermark, or 0 if that is missing.
            val ourReceived = selfParticipant.lastReceivedChatMessageId ?: 0L
            if (receivedId > ourReceived) {
                chatMessages.markReceived(
                    conversation.id,
                    receivedId,
                    selfParticipant.lastReadChatMessageId ?: 0L,
                )
            }
        }
    }

    /**
     * The server marks a conversation the user may no longer see with access "revoked".
     */
    private fun ConversationDto.isTombstone(): Boolean = access == "revoked"

    /**
     * Rows are removed children first, attachments, then messages, then participants, then the
     * conversation, all in one transaction; an empty list returns without taking the mutex.
     */
    private suspend fun deleteTombstones(ids: List<Long>) {
        if (ids.isEmpty()) return
        MessengerDbWriter.mutex.withLock {
            database.withTransaction {
                val dao = database.conversationDao()
                val messageDao = database.conversationMessageDao()
                for (id in ids) {
                    messageDao.deleteAttachmentsForConversation(id)
                    messageDao.deleteForConversation(id)
                    dao.deleteParticipants(id)
                    dao.deleteById(id)
                }
            }
        }
    }

    private suspend fun upsertConversations(items: List<ConversationDto>) {
        if (items.isEmpty()) return
        MessengerDbWriter.mutex.withLock {
            database.withTransaction {
                val dao = database.conversationDao()
                val msgDao = database.conversationMessageDao()
                for (dto in items) {
                    // Keep the client-managed fields the server doesn't send:
                    // last opened time and the per-conversation message cursors.
                    val existing = dao.getById(dto.id)
                    // A conversation not seen before gets null for the three client-managed
                    // fields.
                    dao.upsert(
                        dto.toConversationEntity(
                            existing?.lastOpenedAt,
                            existing?.messagesSyncCursor,
                            existing?.messagesNextBefore,
                        ),
                    )
                    // Colors are local state: read what was persisted per user_id
                    // before replaceParticipants drops the rows, keep it for known
                    // users, and only draw new colors for users not seen before
                    // in this conversation.
                    val existingColors = dao.getParticipants(dto.id)
                        .mapNotNull { p -> p.colorHex?.let { p.userId to it } }
                        .toMap()
                    // Colors are keyed by userId, so a participant who leaves and rejoins later
                    // gets a new color, because their row and color are gone by then.
                    val colorByUser = assignUserColors(
                        dto.participants.map { it.userId },
                        existingColors,
                    )
                    // The participant set is replaced as a whole, so users missing from the DTO
                    // are dropped locally.
                    dao.replaceParticipants(
                        dto.id,
                        dto.participants.map { it.toParticipantEntity(dto.id, colorByUser[it.userId]) },
                    )
                    // Store the last message so the list row has a preview.
                    dto.lastMessage?.takeIf { it.id != 0L }?.let { last ->
                        msgDao.upsert(
                            ConversationMessageEntity(
                                last.id,
                                dto.id,
                                last.userId ?: 0L,
                                last.clientUuid,
                                last.type ?: "text",
                                last.text,
                                last.systemType,
                                last.parentChatMessageId,
                                null,
                                MessengerDates.parse(last.createdAt) ?: Date(),
                                MessengerDates.parse(last.updatedAt) ?: Date(),
                                MessengerDates.parse(last.deletedAt),
                            ),
                        )
                    }
                }
            }
        }
    }

    // Assigns each user a color: keep their persisted color if they already have
    // one, and give new users a color from the pool not used by anyone else in
    // this conversation. The pool is (re)shuffled per call.
    private fun assignUserColors(
        userIds: List<Long>,
        existing: Map<Long, String>,
    ): Map<Long, String> {
        // LinkedHashMap keeps the map in the order of userIds.
        val result = LinkedHashMap<Long, String>()
        for (userId in userIds) existing[userId]?.let { result[userId] = it }
        // Example: with user A keeping #2967B6 and new users B and C, the 7 other colors are
        // shuffled and B and C take the first two of them.
        val remaining = PARTICIPANT_PALETTE.filter { it !in result.values.toSet() }.toMutableList()
        remaining.shuffle()
        for (userId in userIds) {
            if (userId in result) continue
            // Once every palette color is in use, a freshly shuffled full palette is appended, so
            // colors repeat only in conversations with more than 8 participants.
            if (remaining.isEmpty()) {
                remaining += PARTICIPANT_PALETTE.toMutableList().apply { shuffle() }
            }
            result[userId] = remaining.removeAt(0)
        }
        return result
    }

    /**
     * Example: after "abc=" gives /api/v6/messenger/conversations?limit=50&cursor=abc%3D, with the
     * cursor URL-encoded as UTF-8.
     */
    private fun urlFor(after: String?): String {
        val sb = StringBuilder("/api/v6/messenger/conversations?")
        sb.append("limit=").append(PAGE_LIMIT)
        if (after != null) {
            sb.append("&cursor=").append(URLEncoder.encode(after, "utf-8"))
        }
        return sb.toString()
    }

    /**
     * Wraps one authenticated JSON GET and turns every failure into an ApiResponse.Error, each
     * logged and recorded to Crashlytics, so callers only branch on Success or Error.
     */
    private suspend fun fetchPage(apiUrl: String): ApiResponse<CursorPageDto<ConversationDto>> {
        return try {
            backend.setup()
            val url = backend.baseUrl + apiUrl
            val page: CursorPageDto<ConversationDto> = backend.client.get {
                this.url(url)
                accept(ContentType.Application.Json)
                bearerAuth(backend.token)
            }.body()
            ApiResponse.Success(page)
        } catch (e: ClientRequestException) {
            val code = e.response.status
            FirebaseCrashlytics.getInstance().log("http/ get/ client request exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            when (code) {
                // A 401 also tells the backend service, before the error is returned.
                HttpStatusCode.Unauthorized -> {
                    backend.onUnauthorized()
                    ApiResponse.Error.UnauthorizedError("Unauthorized")
                }
                HttpStatusCode.UnprocessableEntity ->
                    ApiResponse.Error.ValidationError(e.response.body<ValidationError>())
                else -> ApiResponse.Error.HttpError(e.localizedMessage, code.value)
            }
        } catch (e: ServerResponseException) {
            val code = e.response.status
            FirebaseCrashlytics.getInstance().log("http/ get/ server response exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            when (code) {
                // A 503 additionally publishes a serviceUnavailable event; every server error
                // still returns an HttpError with its status code.
                HttpStatusCode.ServiceUnavailable ->
                    backend.eventService.publish(Event("serviceUnavailable", "serviceUnavailable"))
                else -> {}
            }
            ApiResponse.Error.HttpError(e.localizedMessage, code.value)
        } catch (e: IOException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ io exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            ApiResponse.Error.NetworkError(e.localizedMessage)
        } catch (e: SerializationException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ serialization exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            ApiResponse.Error.SerializationError(e.localizedMessage)
        } catch (e: Exception) {
            // Coroutine cancellation is rethrown instead of being reported as a network error, so
            // cancelling a sync really stops it.
            if (e is CancellationException) throw e
            FirebaseCrashlytics.getInstance().log("http/ get/ unknown exception: ${e.localizedMessage}")
            FirebaseCrashlytics.getInstance().recordException(e)
            ApiResponse.Error.NetworkError(e.localizedMessage)
        }
    }
}
