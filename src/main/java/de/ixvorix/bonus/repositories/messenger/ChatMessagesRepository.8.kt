package de.ixvorix.bonus.repositories.messenger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.models.Event
import de.ixvorix.bonus.models.ValidationError
import de.ixvorix.bonus.models.messenger.ConversationMessageDto
import de.ixvorix.bonus.models.messenger.CursorPageDto
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.ApiResponse
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import java.io.IOException
import java.net.URLEncoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.serialization.SerializationException

class ChatMessagesRepository(
    private val database: AppDatabase,
    private val backend: HttpV2Service
) {

    private val stateLock = Any()
    private val paginationGenerationByConversation = mutableMapOf<Long, Int>()
    // Schnelle Zuordnung: conversationId -> oldestMessageId (für Cursor-Paging).
    private val oldestMessageIdByConversation = mutableMapOf<Long, Long>()
    // Serverseitige Cursor-Fenster für Folgeseiten.
    private val nextBeforeByConversation = mutableMapOf<Long, String>()
    private val hasMoreOlderByConversation = mutableMapOf<Long, Boolean>()
    private val _loadingOlderConversationIds = MutableStateFlow<Set<Long>>(emptySet())

    suspend fun loadOlder(conversationId: Long) {
        // The check and the mark happen under one lock, so only one older-page load runs per
        // conversation. A second call returns at once. Only an explicit false in hasMoreOlder
        // stops paging; an unknown conversation may still load.
        synchronized(stateLock) {
            if (_loadingOlderConversationIds.value.contains(conversationId)) return
            if (hasMoreOlderByConversation[conversationId] == false) return
            _loadingOlderConversationIds.update { it + conversationId }
        }
        val startedAt = System.currentTimeMillis()
        try {
            // The cursor and generation are read together under the lock. A server-issued
            // nextBefore cursor takes precedence over the locally known oldest message id.
            val (cursorToFetch, generation) = synchronized(stateLock) {
                val cursorToFetch = nextBeforeByConversation[conversationId]
                    ?: oldestMessageIdByConversation[conversationId]?.toString()
                val generation = paginationGenerationByConversation[conversationId] ?: 0
                cursorToFetch to generation
            }

            val oldestCursor = cursorToFetch

            // With no cursor in memory, the oldest server message id in the database becomes the
            // anchor. Ids of 0 or below are not used.
            val resolvedOldestCursor = oldestCursor
                ?: database.conversationMessageDao().getOldestServerMessageId(conversationId)
                    ?.takeIf { it > 0 }
                    ?.toString()

            // Without any anchor there is nothing to page from. The finally block still clears the
            // loading mark.
            if (resolvedOldestCursor == null) {
                return
            }

            // The cursor is URL-encoded because nextBefore is an opaque server string.
            val path = "/api/v6/messenger/conversations/" + conversationId +
                "/messages?before=" + URLEncoder.encode(resolvedOldestCursor, "utf-8") +
                "&limit=20"
            backend.setup()
            val url = backend.baseUrl + path
            // HTTP-Fehler werden protokolliert und als ApiResponse.Error zurückgegeben.
            val response: ApiResponse<CursorPageDto<ConversationMessageDto>> = try {
                val httpResponse = backend.client.get(url) {
                    // This makes 4xx responses throw ClientRequestException and 5xx responses
                    // throw ServerResponseException, which the handlers below map to errors.
                    expectSuccess = true
                    accept(ContentType.Application.Json)
                    bearerAuth(backend.token)
                }
                ApiResponse.Success(httpResponse.body<CursorPageDto<ConversationMessageDto>>())
            } catch (e: ClientRequestException) {
                FirebaseCrashlytics.getInstance()
                    .log("http/ get/ client request exception: " + e.localizedMessage)
                FirebaseCrashlytics.getInstance().recordException(e)
                if (e.response.status == HttpStatusCode.Unauthorized) {
                    backend.onUnauthorized()
                    ApiResponse.Error.UnauthorizedError("Unauthorized")
                } else if (e.response.status == HttpStatusCode.UnprocessableEntity) {
                    // If reading this body throws, the later catch clauses do not handle it, and
                    // it leaves loadOlder.
                    ApiResponse.Error.ValidationError(e.response.body<ValidationError>())
                } else {
                    ApiResponse.Error.HttpError(e.localizedMessage, e.response.status.value)
                }
            } catch (e: ServerResponseException) {
                FirebaseCrashlytics.getInstance()
                    .log("http/ get/ server response exception: " + e.localizedMessage)
                FirebaseCrashlytics.getInstance().recordException(e)
                if (e.response.status == HttpStatusCode.ServiceUnavailable) {
                    backend.eventService.publish(Event("serviceUnavailable", "serviceUnavailable"))
                }
                ApiResponse.Error.HttpError(e.localizedMessage, e.response.status.value)
            } catch (e: IOException) {
                FirebaseCrashlytics.getInstance()
                    .log("http/ get/ io exception: " + e.localizedMessage)
                FirebaseCrashlytics.getInstance().recordException(e)
                ApiResponse.Error.NetworkError(e.localizedMessage)
            } catch (e: SerializationException) {
                FirebaseCrashlytics.getInstance()
                    .log("http/ get/ serialization exception: " + e.localizedMessage)
                FirebaseCrashlytics.getInstance().recordException(e)
                ApiResponse.Error.SerializationError(e.localizedMessage)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance()
                    .log("http/ get/ unknown exception: " + e.localizedMessage)
                FirebaseCrashlytics.getInstance().recordException(e)
                ApiResponse.Error.NetworkError(e.localizedMessage)
            }

            // On any error, the cursor and hasMore stay unchanged, so the next call retries the
            // same page.
            if (response !is ApiResponse.Success) {
                return
            }

            // If the generation changed while the request was in flight, the page is discarded
            // instead of being merged into newer state.
            val shouldApply = synchronized(stateLock) {
                (paginationGenerationByConversation[conversationId] ?: 0) == generation
            }
            if (!shouldApply) {
                return
            }

            val items = response.body.items

            upsertMessages(items, conversationId)
            updateOldestAnchor(items, conversationId)
            applyNextBefore(response.body.nextBefore, conversationId)
        } finally {
            // Ladezustand mindestens 800 ms sichtbar lassen.
            val minIndicatorMs = 800L
            // For example, a request that took 300 ms waits another 500 ms. Because this runs in
            // finally, early returns and exceptions also clear the loading mark.
            val elapsed = System.currentTimeMillis() - startedAt
            val delayMs = minIndicatorMs - elapsed
            if (delayMs > 0) kotlinx.coroutines.delay(delayMs)
            _loadingOlderConversationIds.update { it - conversationId }
        }
    }

}
