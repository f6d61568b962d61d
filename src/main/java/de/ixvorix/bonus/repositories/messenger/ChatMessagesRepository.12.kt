package de.ixvorix.bonus.repositories.messenger

import X8.t_2
import com.google.android.gms.internal.measurement.q1_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.ixvorix.bonus.models.Event
import de.ixvorix.bonus.models.ValidationError
import de.ixvorix.bonus.models.messenger.ConversationMessageDto
import de.ixvorix.bonus.models.messenger.SendMessageRequest
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.util.Resource
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import java.util.Date
import java.util.UUID

/**
 * [send] inserts an optimistic temp row, then replaces it with the server's message by uuid
 * or marks it as failed.
 */
class ChatMessagesRepository(
    private val backend: HttpV2Service,
    private val dataStore: DataStoreService,
) {

    suspend fun send(text: String, chatId: Long, replyToMessageId: Long?) {
        val trimmed = text.trim()
        // Blank or whitespace-only text returns before any temp row is inserted or request is
        // sent.
        if (trimmed.isEmpty()) return

        // This uuid is sent as the request's tempId and is the key later used to replace the temp
        // row or mark it failed.
        val tempUuid = UUID.randomUUID().toString()
        val authorId = dataStore.getUserId().toLong()
        val tempId = tempMessageId()

        // The row is inserted before the request so the message shows at once; every path below
        // ends by replacing it or marking it failed.
        insertTempMessage(
            id = tempId,
            tempUuid = tempUuid,
            text = trimmed,
            kind = "text",
            authorId = authorId,
            chatId = chatId,
            now = Date(),
            attachments = emptyList(),
            replyToMessageId = replyToMessageId,
        )

        val path = "/api/v6/messenger/conversations/$chatId/messages"
        val request = SendMessageRequest(
            body = trimmed,
            kind = "text",
            tempId = tempUuid,
            replyToMessageId = replyToMessageId,
        )
        // setup() runs before baseUrl and token are read for this request.
        backend.setup()
        val url = backend.baseUrl + path
        val result: Resource<ConversationMessageDto> = try {
            val response = backend.client.post(url) {
                t_2.a(this)
                contentType(ContentType.Application.Json)
                bearerAuth(backend.token)
                accept(ContentType.Application.Json)
                setBody(request)
            }
            Resource.Success(response.body<ConversationMessageDto>())
        } catch (e: RedirectResponseException) {
            Resource.Error("Redirect Exception")
        } catch (e: ClientRequestException) {
            q1_2.p("http/ post/ client request exception", e)
            // A 401 triggers onUnauthorized but still yields an Error, so the message is marked
            // failed.
            if (e.response.status == HttpStatusCode.Unauthorized) {
                backend.onUnauthorized()
            }
            if (e.response.status != HttpStatusCode.UnprocessableEntity) {
                Resource.Error(e.localizedMessage)
            } else {
                // 422 carries field errors in the response body
                Resource.ValidationError(e.response.body<ValidationError>())
            }
        } catch (e: ServerResponseException) {
            q1_2.q("http/ post/ server response exception", e)
            // A 503 also publishes a serviceUnavailable event; the Error keeps the HTTP status
            // code.
            if (e.response.status == HttpStatusCode.ServiceUnavailable) {
                backend.eventService.publish(Event("serviceUnavailable", "serviceUnavailable"))
            }
            Resource.Error(e.localizedMessage, null, e.response.status.value)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("http/ post/ unknown exception")
            FirebaseCrashlytics.getInstance().recordException(e)
            Resource.Error(e.localizedMessage)
        }

        // Any non-Success result, including ValidationError, only marks the row failed; the field
        // errors are not kept on it.
        val data = (result as? Resource.Success)?.data
        if (data != null) {
            replaceTempWithServer(tempUuid, data)
        } else {
            markMessageFailed(tempUuid)
        }
    }

}
