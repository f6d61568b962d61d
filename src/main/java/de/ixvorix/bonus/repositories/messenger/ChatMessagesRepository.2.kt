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
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import java.io.IOException
import kotlinx.serialization.SerializationException

class ChatMessagesRepository(
    private val backend: HttpV2Service,
) {

    // Loads the newest page of a conversation and stores its messages and cursors.
    private suspend fun fetchInitial(conversationId: Long) {
        val path = "/api/v6/messenger/conversations/$conversationId/messages?limit=${20}"
        // Setup runs before baseUrl and token are read for this request.
        backend.setup()
        val url = backend.baseUrl + path
        val result = try {
            ApiResponse.Success(
                backend.client.get(url) {
                    // With expectSuccess set, a 4xx status throws ClientRequestException and a 5xx
                    // status throws ServerResponseException, so the catch branches below see every
                    // non-2xx reply.
                    expectSuccess = true
                    contentType(ContentType.Application.Json)
                    bearerAuth(backend.token)
                }.body<CursorPageDto<ConversationMessageDto>>()
            )
        } catch (e: ClientRequestException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ client request exception: " + e.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(e)
            val response = e.response
            if (response.status == HttpStatusCode.Unauthorized) {
                backend.onUnauthorized()
                ApiResponse.Error.UnauthorizedError("Unauthorized")
            } else if (response.status
                    .equals(HttpStatusCode.UnprocessableEntity)
            ) {
                // A 422 reply carries a ValidationError body. If decoding it throws, the later
                // catch clauses do not handle it and the exception leaves this function.
                val res = response.body<ValidationError>()
                ApiResponse.Error.ValidationError(res)
            } else {
                ApiResponse.Error.HttpError(e.localizedMessage, response.status.value)
            }
        } catch (e2: ServerResponseException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ server response exception: " + e2.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(e2)
            val response = e2.response
            // A 503 also publishes a serviceUnavailable event, but the result is still an
            // HttpError.
            if (response.status == HttpStatusCode.ServiceUnavailable) {
                backend.eventService.publish(
                    Event(
                        "serviceUnavailable",
                        "serviceUnavailable"
                    )
                )
            }
            ApiResponse.Error.HttpError(e2.localizedMessage, e2.response.status.value)
        } catch (e3: IOException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ io exception: " + e3.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(e3)
            ApiResponse.Error.NetworkError(e3.localizedMessage)
        } catch (e4: SerializationException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ serialization exception: " + e4.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(e4)
            ApiResponse.Error.SerializationError(e4.localizedMessage)
        } catch (e5: Exception) {
            FirebaseCrashlytics.getInstance().log("http/ get/ unknown exception: " + e5.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(e5)
            ApiResponse.Error.NetworkError(e5.localizedMessage)
        }
        // Any error result ends the fetch here: nothing is stored, and the failure has only been
        // logged and recorded.
        if (result !is ApiResponse.Success) return
        val body: CursorPageDto<ConversationMessageDto> =
            (result as ApiResponse.Success<CursorPageDto<ConversationMessageDto>>).body
        // Cursors are written only after the page's messages have been upserted.
        upsertMessages(body.items, conversationId)
        updateOldestAnchor(body.items, conversationId)
        applyNextBefore(body.nextBefore, conversationId)
        persistDeltaCursor(body.nextCursor, conversationId)
    }
}
