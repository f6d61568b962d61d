package de.ixvorix.bonus.repositories.messenger

import X8.t_2
import com.google.android.gms.internal.measurement.q1_2
import de.ixvorix.bonus.models.Event
import de.ixvorix.bonus.models.ValidationError
import de.ixvorix.bonus.models.messenger.ReceiptRequest
import de.ixvorix.bonus.services.HttpV2Service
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

/**
 * Repository for chat messages.
 */
class ChatMessagesRepository(
    private val backend: HttpV2Service,
) {
    /**
     * Guards both per-conversation maps.
     */
    private val stateLock = Any()

    private val lastSentReadByConversation = mutableMapOf<Long, Long>()

    private val lastSentReceivedByConversation = mutableMapOf<Long, Long>()

    suspend fun markReceived(
        conversationId: Long,
        messageId: Long,
        opTs: Long,
    ) {
        // Non-positive ids never produce a receipt.
        if (messageId <= 0L) return
        if (isHistoryOnly(conversationId)) return
        var skip = false
        // The lock covers only map access; the suspending post runs outside it, since a
        // synchronized block cannot span a suspension point.
        synchronized(stateLock) {
            val lastRead = lastSentReadByConversation[conversationId]
            val lastReceived = lastSentReceivedByConversation[conversationId]
            // Skips when a read or received receipt with an equal or higher id was already sent
            // here, e.g. lastReceived 120 and messageId 118 means skip.
            val alreadySent = (lastRead != null && lastRead >= messageId) || (lastReceived != null && lastReceived >= messageId)
            if (alreadySent) {
                skip = true
            } else {
                // The id is claimed before the request goes out, so a concurrent call for the same
                // or a lower id skips instead of posting twice.
                lastSentReceivedByConversation[conversationId] = messageId
            }
        }
        if (skip) return
        val path = "/api/v6/messenger/conversations/$conversationId/receipts"
        val body = ReceiptRequest(opTs = opTs, messageId = messageId)
        backend.setup()
        val url = q1_2.i(backend.baseUrl, path)
        val result =
            try {
                val response =
                    backend.client.post(url) {
                        t_2.a(this)
                        contentType(ContentType.Application.Json)
                        bearerAuth(backend.token)
                        accept(ContentType.Application.Json)
                        setBody(body)
                    }
                Resource.Success(response.body<Unit>())
            } catch (e: RedirectResponseException) {
                Resource.Error("Redirect Exception")
            } catch (e: ClientRequestException) {
                q1_2.p("http/ post/ client request exception", e)
                if (e.response.status == HttpStatusCode.Unauthorized) {
                    backend.onUnauthorized()
                }
                // Validation failures carry a structured error body.
                if (e.response.status == HttpStatusCode.UnprocessableEntity) {
                    Resource.ValidationError(e.response.body<ValidationError>())
                } else {
                    Resource.Error(e.localizedMessage)
                }
            } catch (e: ServerResponseException) {
                q1_2.q("http/ post/ server response exception", e)
                // A 503 also publishes a serviceUnavailable event besides returning the error.
                if (e.response.status == HttpStatusCode.ServiceUnavailable) {
                    backend.eventService.publish(Event("serviceUnavailable", "serviceUnavailable"))
                }
                Resource.Error(e.localizedMessage, code = e.response.status.value)
            } catch (e: Exception) {
                K6.c_2.a().b("http/ post/ unknown exception")
                K6.c_2.a().c(e)
                Resource.Error(e.localizedMessage)
            }
        // On HTTP failure allow one future retry for this messageId.
        if (result !is de.ixvorix.bonus.util.Resource.Success) {
            synchronized(stateLock) {
                // Clears the claim only if it still holds this id; a later call that raised it to
                // a higher id keeps its entry.
                if (lastSentReceivedByConversation[conversationId] == messageId) {
                    lastSentReceivedByConversation.remove(conversationId)
                }
            }
        }
    }
}
