package de.ixvorix.bonus.repositories.messenger

import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.ixvorix.bonus.models.Event
import de.ixvorix.bonus.models.ValidationError
import de.ixvorix.bonus.models.messenger.ConversationMessageDto
import de.ixvorix.bonus.models.messenger.CursorPageDto
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.ApiResponse
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import kotlinx.serialization.SerializationException
import java.io.IOException
import java.net.URLEncoder

class ChatMessagesRepository(
    private val backend: HttpV2Service
) {

    // ── Delta loop ─────────────────────────────────────────────────

    /**
     * Pages through a conversation's messages starting at [cursor], storing each page and the
     * next cursor, until the server reports no more pages or a request fails.
     */
    private suspend fun runDeltaLoop(conversationId: Long, cursor: String) {
        var currentCursor = cursor
        var hasMore = true
        while (hasMore) {
            val path = "/api/v6/messenger/conversations/" + conversationId +
                "/messages?limit=20&cursor=" + URLEncoder.encode(currentCursor, "utf-8")
            // Runs on every page, before baseUrl and token are read for the request.
            backend.setup()
            val url = backend.baseUrl + path
            val response: ApiResponse<CursorPageDto<ConversationMessageDto>> = try {
                val page = backend.client.get(url) {
                    contentType(ContentType.Application.Json)
                    accept(ContentType.Application.Json)
                    bearerAuth(backend.token)
                }.body<CursorPageDto<ConversationMessageDto>>()
                ApiResponse.Success(page)
            } catch (e: ClientRequestException) {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log("http/ get/ client request exception: " + e.localizedMessage)
                crashlytics.recordException(e)
                val errorResponse = e.response
                if (errorResponse.status == HttpStatusCode.Unauthorized) {
                    // The unauthorized callback runs before the error is returned and the loop
                    // stops.
                    backend.onUnauthorized()
                    ApiResponse.Error.UnauthorizedError("Unauthorized")
                } else if (errorResponse.status == HttpStatusCode.UnprocessableEntity) {
                    ApiResponse.Error.ValidationError(errorResponse.body<ValidationError>())
                } else {
                    ApiResponse.Error.HttpError(e.localizedMessage, errorResponse.status.value)
                }
            } catch (e: ServerResponseException) {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log("http/ get/ server response exception: " + e.localizedMessage)
                crashlytics.recordException(e)
                // A 503 also publishes a serviceUnavailable event. It still ends paging like any
                // other server error.
                if (e.response.status == HttpStatusCode.ServiceUnavailable) {
                    val eventService = backend.eventService
                    eventService.publish(Event("serviceUnavailable", "serviceUnavailable"))
                }
                ApiResponse.Error.HttpError(e.localizedMessage, e.response.status.value)
            } catch (e: IOException) {
                FirebaseCrashlytics.getInstance().log("http/ get/ io exception: " + e.localizedMessage)
                FirebaseCrashlytics.getInstance().recordException(e)
                ApiResponse.Error.NetworkError(e.localizedMessage)
            } catch (e: SerializationException) {
                FirebaseCrashlytics.getInstance().log("http/ get/ serialization exception: " + e.localizedMessage)
                FirebaseCrashlytics.getInstance().recordException(e)
                ApiResponse.Error.SerializationError(e.localizedMessage)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log("http/ get/ unknown exception: " + e.localizedMessage)
                FirebaseCrashlytics.getInstance().recordException(e)
                ApiResponse.Error.NetworkError(e.localizedMessage)
            }
            when (response) {
                is ApiResponse.Success -> {
                    val page = response.body
                    // Messages are upserted before the oldest anchor is updated and before the
                    // cursor is saved.
                    upsertMessages(page.items, conversationId)
                    updateOldestAnchor(page.items, conversationId)
                    val nextCursor = page.nextCursor
                    // A null next cursor ends the loop at once, whatever hasMore says, and clears
                    // the stored delta cursor.
                    if (nextCursor == null) {
                        persistDeltaCursor(null, conversationId)
                        return
                    }
                    // The cursor is saved only after the page's messages are stored, so a saved
                    // cursor never points past messages that were not written. If a later request
                    // fails, the next run resumes from here.
                    persistDeltaCursor(nextCursor, conversationId)
                    currentCursor = nextCursor
                    hasMore = page.hasMore
                }
                is ApiResponse.Error -> {
                    // Any failure stops paging and leaves the stored cursor at the last page that
                    // succeeded.
                    hasMore = false
                }
            }
        }
    }
}
