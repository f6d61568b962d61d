package de.ixvorix.bonus.repositories.messenger

import P5.L3_2
import R6.u0_2
import X8.t_2
import com.google.android.gms.internal.measurement.q1_2
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.models.Event
import de.ixvorix.bonus.models.ValidationError
import de.ixvorix.bonus.models.messenger.ReceiptRequest
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.util.Resource
import g9.c_2
import g9.x_2
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class ChatMessagesRepository(
    private val backend: HttpV2Service,
    private val database: AppDatabase,
    private val dataStore: DataStoreService
) {
    // Highest server message id already sent to the backend as read, per conversation.
    private val lastSentReadByConversation = mutableMapOf<Long, Long>()
    private val stateLock = Any()

    suspend fun markRead(conversationId: Long) {
        if (isHistoryOnly(conversationId)) return // history-only conversation: nothing to mark
        val newest = database.conversationMessageDao().getNewestServerMessageId(conversationId)
            ?: return // no server message stored yet
        // An id of zero or below counts as no server message.
        if (newest <= 0L) return
        // The check and the update happen under one lock, so two concurrent calls for the same
        // newest id send a single receipt. The entry is written before the POST, not after it
        // succeeds.
        val shouldSend = synchronized(stateLock) {
            val last = lastSentReadByConversation[conversationId]
            // A receipt goes out only when newest exceeds the last sent id. For example, last 42
            // and newest 42 skips, while newest 43 sends.
            if (last != null && last >= newest) false
            else {
                lastSentReadByConversation[conversationId] = newest
                true
            }
        }
        if (!shouldSend) return
        val readerId = dataStore.getUserId().toLong()
        // Mark the conversation read locally before the receipt is posted. If the POST below
        // fails, the map entry is dropped so markRead can try again.
        applyLocalReadState(conversationId, newest, readerId)
        val service = backend
        val path = "/api/v6/messenger/conversations/$conversationId/receipts"
        val request = ReceiptRequest(newest, newest)
        service.setup()
        val url = q1_2.i(service.baseUrl, path)
        val result: Resource<Unit> = try {
            val response = service.client.post(url) {
                t_2.a(this)
                L3_2.a(this, c_2.a)
                L3_2.b(this, service.token)
                u0_2.c(this, c_2.a)
                setBody(request)
            }
            Resource.Success(response.body<Unit>())
        } catch (e: RedirectResponseException) {
            Resource.Error("Redirect Exception")
        } catch (e: ClientRequestException) {
            q1_2.p("http/ post/ client request exception", e)
            if (e.response.status == x_2.l0) {
                service.onUnauthorized()
            }
            if (e.response.status != x_2.m0) {
                Resource.Error(e.localizedMessage)
            } else {
                Resource.ValidationError(e.response.body<ValidationError>())
            }
        } catch (e: ServerResponseException) {
            q1_2.q("http/ post/ server response exception", e)
            if (e.response.status == x_2.n0) {
                service.eventService.publish(Event("serviceUnavailable", "serviceUnavailable"))
            }
            Resource.Error(e.localizedMessage, code = e.response.status.value)
        } catch (e: Exception) {
            K6.c_2.a().b("http/ post/ unknown exception")
            K6.c_2.a().c(e)
            Resource.Error(e.localizedMessage)
        }
        // Only the map entry is undone on failure. The local read state applied above is kept.
        if (result !is Resource.Success) {
            // Drop the entry so a later call can send the receipt again
            synchronized(stateLock) {
                // Compare before removing: a concurrent call may already have recorded a higher
                // id, and dropping that entry would make a later call resend a receipt that went
                // through.
                if (lastSentReadByConversation[conversationId] == newest) {
                    lastSentReadByConversation.remove(conversationId)
                }
            }
        }
    }

}
