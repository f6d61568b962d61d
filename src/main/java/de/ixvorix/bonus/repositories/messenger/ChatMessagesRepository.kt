/*
 * Keeps the messages of each conversation in the local Room database in step with the messenger
 * backend, and sends new messages, attachments and read or received receipts. `sync` fetches
 * either the newest page or a chain of delta pages, chosen by the stored sync cursor. `loadOlder`
 * pages backwards using the `nextBefore` cursor or the oldest known message id. Both paths feed
 * `upsertMessages`, `updateOldestAnchor` and, except for the delta loop, `applyNextBefore`.
 * In-memory paging and receipt state sits in maps guarded by `stateLock`, and every database write
 * shown here also takes the shared `writeMutex`. A send first stores an optimistic row with a
 * negative temporary id and a client UUID, then swaps in the server copy or marks the row failed,
 * which `retry` and `discard` later act on.
 */
package de.ixvorix.bonus.repositories.messenger

import android.app.Application
import android.content.Context
import androidx.room.withTransaction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.dao.MessageWithAttachments
import de.ixvorix.bonus.models.Event
import de.ixvorix.bonus.models.ValidationError
import de.ixvorix.bonus.models.entities.ConversationAttachmentEntity
import de.ixvorix.bonus.models.entities.ConversationMessageEntity
import de.ixvorix.bonus.models.messenger.ConversationMessageDto
import de.ixvorix.bonus.models.messenger.CursorPageDto
import de.ixvorix.bonus.models.messenger.PendingAttachment
import de.ixvorix.bonus.models.messenger.ReceiptRequest
import de.ixvorix.bonus.models.messenger.SendMessageRequest
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.util.ApiResponse
import de.ixvorix.bonus.util.MessengerImages
import de.ixvorix.bonus.util.Resource
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.RedirectResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import java.io.File
import java.io.IOException
import java.net.URLEncoder
import java.util.Date
import java.util.UUID
import kotlin.math.abs
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerializationException

/**
 * Repository für Chat-Nachrichten: hält den Pagination-Zustand pro Konversation
 * in Maps unter [stateLock] und schreibt in die lokale DB über einen gemeinsamen
 * Mutex ([MessengerDbWriter.mutex]).
 */
class ChatMessagesRepository(
    private val appContext: Application,
    private val backend: HttpV2Service,
    private val database: AppDatabase,
    private val dataStore: DataStoreService
) {
    companion object {
        /**
         * Mindestdauer in Millisekunden für den Lade-Indikator älterer Nachrichten.
         */
        private const val MIN_OLDER_INDICATOR_MS = 800L

        /**
         * Seitengröße beim Laden von Nachrichten.
         */
        private const val PAGE_LIMIT = 20
    }


    /**
     * Gemeinsamer Mutex für alle Messenger-DB-Schreibzugriffe ([MessengerDbWriter.mutex]).
     */
    private val writeMutex: Mutex = MessengerDbWriter.mutex


    /**
     * A plain monitor is used because the guarded blocks only read or write maps and never
     * suspend, and a synchronized block cannot contain a suspension point. Every suspending
     * database write therefore happens after the block is left, under `writeMutex` instead.
     */
    private val stateLock = Any()
    /**
     * Holds the smallest server message id seen per conversation. `updateOldestAnchor` only ever
     * lowers it. `loadOlder` falls back to it as the `before` cursor when no `nextBefore` cursor
     * is known.
     */
    private val oldestMessageIdByConversation = mutableMapOf<Long, Long>()
    /**
     * Has three states per conversation. Absent means unknown, `true` means older pages exist,
     * `false` means the server returned no `nextBefore`. `loadOlder` stops only on an explicit
     * `false`, `hasConfirmedMoreOlder` treats absent as `false`, and `sync` seeds from the stored
     * bookmark only while it is absent.
     */
    private val hasMoreOlderByConversation = mutableMapOf<Long, Boolean>()
    /**
     * The server's opaque backwards cursor. `applyNextBefore` compares it numerically whenever
     * both the old and the new value parse as `Long`.
     */
    private val nextBeforeByConversation = mutableMapOf<Long, String>()
    /**
     * Marks conversations whose `sync` is running. `add` returns `false` for an id already
     * present, which turns a second concurrent `sync` into a no-op.
     */
    private val loadingConversationIds = mutableSetOf<Long>()
    /**
     * Bumped by `resetPagination`. `loadOlder` captures the value before its request and drops the
     * page if the value changed while the request was in flight.
     */
    private val paginationGenerationByConversation = mutableMapOf<Long, Int>()

    /**
     * Reaktiver Indikator, für welche Chats gerade ältere Nachrichten geladen werden.
     */
    private val _loadingOlderConversationIds = MutableStateFlow<Set<Long>>(emptySet())
    /**
     * Read-only view for the UI. A conversation id stays in the set from the start of `loadOlder`
     * until its minimum display time has passed.
     */
    val loadingOlderConversationIds: StateFlow<Set<Long>> =
        _loadingOlderConversationIds.asStateFlow()

    /**
     * lastRead / lastReceived, die zuletzt an das Backend gesendet wurden.
     */
    private val lastSentReadByConversation = mutableMapOf<Long, Long>()
    /**
     * The highest id for which a received receipt was posted or is in flight. It is set before the
     * POST so a parallel call skips the same id, and it is removed again on failure.
     */
    private val lastSentReceivedByConversation = mutableMapOf<Long, Long>()

    /**
     * Setzt den Unread-Count lokal auf 0 und zieht Read- und Received-Pointer
     * bis [upTo] nach, alles in einer DB-Transaktion.
     */
    private suspend fun applyLocalReadState(conversationId: Long, upTo: Long, currentUserId: Long) {
        // The mutex is taken outside the transaction so other messenger writers wait for the whole
        // unit. The unread reset and both pointer moves commit together or not at all, and both
        // pointers get the same `upTo` id.
        writeMutex.withLock {
            database.withTransaction {
                val dao = database.conversationDao()
                dao.updateUnreadCount(conversationId, 0)
                dao.advanceReadPointer(conversationId, currentUserId, upTo)
                dao.advanceReceivedPointer(conversationId, currentUserId, upTo)
            }
        }
    }

    /**
     * Übernimmt den Pagination-Cursor und persistiert ihn lokal. Ein numerischer
     * Cursor, der nicht kleiner als der aktuell bekannte ist, wird verworfen.
     */
    private suspend fun applyNextBefore(nextBefore: String?, conversationId: Long) {
        // Example: the current cursor is "500". An incoming "480" is stored, while "500" or "520"
        // returns `false`, so neither the memory nor the database changes. Cursors that do not
        // parse as numbers skip the comparison and always replace the old one.
        val shouldWrite = synchronized(stateLock) {
            val incoming = nextBefore?.toLongOrNull()
            val current = nextBeforeByConversation[conversationId]?.toLongOrNull()
            if (incoming != null && current != null && incoming >= current) {
                return@synchronized false
            }
            // A `null` cursor means the server has no older page. The in-memory entry is dropped
            // and, further down, `null` is written to the database as well.
            if (nextBefore == null) {
                nextBeforeByConversation.remove(conversationId)
            } else {
                nextBeforeByConversation[conversationId] = nextBefore
            }
            // Whether older messages exist is derived only from whether a cursor came back, so a
            // stored cursor and `hasMoreOlder == true` always go together.
            hasMoreOlderByConversation[conversationId] = nextBefore != null
            true
        }
        // The database write happens after the monitor is released, because `withLock` suspends.
        if (!shouldWrite) return
        writeMutex.withLock {
            database.conversationDao().updateMessagesNextBefore(conversationId, nextBefore)
        }
    }

    /**
     * Löscht den tmp-Upload-Ordner der Konversation rekursiv.
     */
    private fun cleanupTmpFolder(conversationId: Long) {
        // The path comes from `tmpUploadFolder`, so a negative temporary id and its absolute value
        // name the same folder. A folder that does not exist leaves nothing to delete.
        tmpUploadFolder(conversationId).deleteRecursively()
    }

    /**
     * The row is looked up first to learn its conversation. An unknown id leaves the transaction
     * without changes. Attachments are removed before the message, and the preview is recomputed
     * in the same transaction, so the conversation list never keeps showing a deleted message as
     * its last one.
     */
    private suspend fun deleteMessageById(messageId: Long) {
        writeMutex.withLock {
            database.withTransaction(
                block = {
                    val dao = database.conversationMessageDao()
                    val message = dao.getById(messageId) ?: return@withTransaction
                    val conversationId = message.chatConversationId
                    dao.deleteAttachmentsForMessage(messageId)
                    dao.deleteById(messageId)
                    recomputeLastMessagePreview(conversationId)
                }
            )
        }
    }

    // Loads the newest page of a conversation and stores its messages and cursors.
    private suspend fun fetchInitial(conversationId: Long) {
        // Without a cursor the server returns the newest page, here limited to 20 messages.
        val path = "/api/v6/messenger/conversations/$conversationId/messages?limit=${20}"
        // As in the other requests in this class, `setup` runs before `baseUrl` and `token` are
        // read.
        backend.setup()
        val url = backend.baseUrl + path
        val result = try {
            ApiResponse.Success(
                backend.client.get(url) {
                    // With `expectSuccess`, Ktor throws `ClientRequestException` for 4xx and
                    // `ServerResponseException` for 5xx replies, which the catch blocks below turn
                    // into `ApiResponse.Error` values.
                    expectSuccess = true
                    contentType(ContentType.Application.Json)
                    bearerAuth(backend.token)
                }.body<CursorPageDto<ConversationMessageDto>>()
            )
        } catch (e: ClientRequestException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ client request exception: " + e.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(e)
            val response = e.response
            // A 401 also calls `backend.onUnauthorized` before the error is returned. A 422 has
            // its body parsed as `ValidationError`, and any other 4xx keeps only its message and
            // status code.
            if (response.status == HttpStatusCode.Unauthorized) {
                backend.onUnauthorized()
                ApiResponse.Error.UnauthorizedError("Unauthorized")
            } else if (response.status
                    .equals(HttpStatusCode.UnprocessableEntity)
            ) {
                val res = response.body<ValidationError>()
                ApiResponse.Error.ValidationError(res)
            } else {
                ApiResponse.Error.HttpError(e.localizedMessage, response.status.value)
            }
        } catch (e2: ServerResponseException) {
            FirebaseCrashlytics.getInstance().log("http/ get/ server response exception: " + e2.localizedMessage)
            FirebaseCrashlytics.getInstance().recordException(e2)
            val response = e2.response
            // A 503 additionally publishes a `serviceUnavailable` event. Every 5xx becomes an
            // `HttpError` carrying the status code.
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
        // On any error nothing is written and the sync cursor stays `null`, so the next `sync`
        // runs `fetchInitial` again.
        if (result !is ApiResponse.Success) return
        val body: CursorPageDto<ConversationMessageDto> =
            (result as ApiResponse.Success<CursorPageDto<ConversationMessageDto>>).body
        // Rows are stored before any cursor. An exception while storing therefore leaves both
        // cursors untouched. The `nextCursor` becomes the starting point of `runDeltaLoop` on
        // later syncs, and `nextBefore` feeds `loadOlder`.
        upsertMessages(body.items, conversationId)
        updateOldestAnchor(body.items, conversationId)
        applyNextBefore(body.nextBefore, conversationId)
        persistDeltaCursor(body.nextCursor, conversationId)
    }


    /** Pending-Nachricht mit Dateianhängen in Room speichern (sendState="uploading"). */
    private suspend fun insertTempMessage(
        tempId: Long,
        clientUuid: String,
        text: String,
        type: String,
        userId: Long,
        conversationId: Long,
        createdAt: Date,
        attachments: List<ConversationAttachmentEntity>,
        parentChatMessageId: Long? = null
    ) {
        // The mutex and the transaction cover the message, its attachment rows and the
        // conversation preview, so the UI sees all three at once.
        writeMutex.withLock {
            database.withTransaction {
                val msgDao = database.conversationMessageDao()
                // The row gets the negative temporary id, which cannot clash with server ids.
                // `markRead` and `loadOlder` ignore ids that are zero or below. Empty text is
                // stored as `null`, for example for an image-only message. The send state is
                // "uploading" until the row is replaced or marked failed.
                msgDao.upsert(
                    ConversationMessageEntity(
                        tempId,
                        conversationId,
                        userId,
                        clientUuid,
                        type,
                        text.ifEmpty { null },
                        null,
                        parentChatMessageId,
                        "uploading",
                        createdAt,
                        createdAt,
                        null
                    )
                )
                // Text-only sends pass an empty list, so no attachment write happens for them.
                if (attachments.isNotEmpty()) {
                    msgDao.upsertAttachments(attachments)
                }
                // If the conversation row is missing, the message is still stored but no preview
                // is updated. Otherwise the preview shows the pending message right away, and the
                // attachment count equals the number of attachment rows.
                val convDao = database.conversationDao()
                val convEntity = convDao.getById(conversationId)
                if (convEntity != null) {
                    val hasMedia = attachments.isNotEmpty()
                    // Without attachments, lastMessageAttachmentType is reset to null rather than
                    // kept.
                    convDao.upsert(convEntity.copy(
                        updatedAt = createdAt,
                        lastMessageText = text.ifEmpty { null },
                        lastMessageType = type,
                        lastMessageCreatedAt = createdAt,
                        lastMessageSenderId = userId,
                        lastMessageAttachmentCount = attachments.size,
                        lastMessageAttachmentType = if (hasMedia) type else null
                    ))
                }
            }
        }
    }


    /** Gibt true zurück wenn der Chat ein reiner History-Chat ist. */
    private suspend fun isHistoryOnly(conversationId: Long): Boolean {
        // This is a read without the mutex. An unknown conversation gives `false`, so it is
        // treated like a normal chat.
        val conv = database.conversationDao().getById(conversationId)
        return conv?.access == "history_only"
    }

    /** Setzt sendState einer Pending-Nachricht auf "failed". */
    private suspend fun markMessageFailed(clientMessageUuid: String) {
        // The row is found by client UUID because callers only keep the UUID. If no row carries
        // it, nothing changes. A single update needs no transaction.
        writeMutex.withLock {
            val msgDao = database.conversationMessageDao()
            val msg = msgDao.getByClientUuid(clientMessageUuid) ?: return
            msgDao.updateSendState(msg.id, "failed")
        }
    }

    /**
     * Writing `null` clears the stored delta cursor. The next `sync` then calls `fetchInitial`
     * instead of `runDeltaLoop`.
     */
    private suspend fun persistDeltaCursor(cursor: String?, conversationId: Long) {
        writeMutex.withLock {
            database.conversationDao().updateMessagesSyncCursor(conversationId, cursor)
        }
    }

    /**
     * This takes no lock of its own. Its only caller, `deleteMessageById`, already holds
     * `writeMutex` and an open transaction.
     */
    private suspend fun recomputeLastMessagePreview(conversationId: Long) {
        val conversationDao = database.conversationDao()
        val existingConversation = conversationDao.getById(conversationId) ?: return
        val lastMessage = database.conversationMessageDao().getNewestVisibleMessage(conversationId)

        // If no visible message remains, text, type and time become `null`, the sender becomes 0
        // and the count becomes 0. The attachment type is set to the message type only when that
        // newest message has at least one attachment.
        val updatedConversation = existingConversation.copy(
            lastMessageText = lastMessage?.message?.text,
            lastMessageType = lastMessage?.message?.type,
            lastMessageCreatedAt = lastMessage?.message?.createdAt,
            lastMessageSenderId = lastMessage?.message?.userId ?: 0L,
            lastMessageAttachmentCount = lastMessage?.attachments?.size ?: 0,
            lastMessageAttachmentType = lastMessage?.message
                ?.takeIf { (lastMessage.attachments.size) > 0 }
                ?.type
        )
        conversationDao.upsert(updatedConversation)
    }

    // Swaps the locally created temporary message for the server's copy in one transaction.
    private suspend fun replaceTempWithServer(tempId: String, tempMessage: ConversationMessageDto) {
        // Callers pass the client UUID as `tempId`, not the negative temporary id. The
        // three-argument `replaceTempWithServer` does the swap inside a transaction under
        // `writeMutex`.
        val messageDao = database.conversationMessageDao()
        writeMutex.withLock {
            database.withTransaction {
                replaceTempWithServer(messageDao, tempId, tempMessage)
            }
        }
    }

    // ── Delta loop ─────────────────────────────────────────────────

    /**
     * Pages through a conversation's messages starting at [cursor], storing each page and the
     * next cursor, until the server reports no more pages or a request fails.
     */
    private suspend fun runDeltaLoop(conversationId: Long, cursor: String) {
        // The loop ends in one of three ways: a `null` `nextCursor`, `hasMore == false`, or any
        // request error.
        var currentCursor = cursor
        var hasMore = true
        while (hasMore) {
            // The cursor is URL-encoded because its content is opaque and may hold reserved
            // characters.
            val path = "/api/v6/messenger/conversations/" + conversationId +
                "/messages?limit=20&cursor=" + URLEncoder.encode(currentCursor, "utf-8")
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
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log("http/ get/ unknown exception: " + e.localizedMessage)
                FirebaseCrashlytics.getInstance().recordException(e)
                ApiResponse.Error.NetworkError(e.localizedMessage)
            }
            when (response) {
                is ApiResponse.Success -> {
                    val page = response.body
                    // Delta pages update the messages and the oldest anchor but never the
                    // `nextBefore` cursor, so backwards paging is left alone here.
                    upsertMessages(page.items, conversationId)
                    updateOldestAnchor(page.items, conversationId)
                    val nextCursor = page.nextCursor
                    // Example: the pages carry cursors "a", then "b", then `null`. After the last
                    // page the stored cursor is cleared, so the next `sync` starts again with
                    // `fetchInitial`.
                    if (nextCursor == null) {
                        persistDeltaCursor(null, conversationId)
                        return
                    }
                    // The cursor is persisted after every page, so an interrupted loop resumes
                    // from the last stored page. If `hasMore` is `false` while a cursor came back,
                    // that cursor stays stored as the resume point for the next `sync`.
                    persistDeltaCursor(nextCursor, conversationId)
                    currentCursor = nextCursor
                    hasMore = page.hasMore
                }
                is ApiResponse.Error -> {
                    // An error only ends the loop. The cursor persisted for the previous page
                    // stays in place, so the next `sync` resumes there.
                    hasMore = false
                }
            }
        }
    }

    // Zufaellige, negierte temporaere Message-Id.
    private fun tempMessageId(): Long = -kotlin.random.Random.nextLong(1, Long.MAX_VALUE)


    // Tmp-Upload-Folder pro localId im Cache-Verzeichnis.
    private fun tmpUploadFolder(localId: Long): File =
        File(appContext.cacheDir, "chat-uploads/${abs(localId)}")

    // Merkt sich die kleinste Message-Id aus list, falls sie kleiner als der bisherige Anker ist.
    private fun updateOldestAnchor(list: List<ConversationMessageDto>, conversationId: Long) {
        // Example: ids 105, 98 and 110 give 98. A stored anchor of 100 is replaced by 98, while a
        // stored 90 is kept. The anchor only moves down.
        if (list.isEmpty()) return
        var oldest = list[0].id
        for (msg in list) if (msg.id < oldest) oldest = msg.id
        synchronized(stateLock) {
            val current = oldestMessageIdByConversation[conversationId]
            if (current == null || oldest < current) {
                oldestMessageIdByConversation[conversationId] = oldest
            }
        }
    }


    /**
     * An empty list returns before the lock is taken. One transaction per list makes a page
     * all-or-nothing for observers.
     */
    private suspend fun upsertMessages(list: List<ConversationMessageDto>, conversationId: Long) {
        if (list.isEmpty()) return
        val dao = database.conversationMessageDao()
        writeMutex.withLock {
            database.withTransaction {
                upsertMessagesInTransaction(list, dao, conversationId)
            }
        }
    }

    /**
     * Uebernimmt eine per Realtime empfangene Message. Existiert lokal schon eine Row mit
     * derselben clientUuid, wird nur eine Row im `failed`-State ersetzt; jede andere Row
     * bleibt unveraendert und die Message wird nicht erneut geschrieben.
     */
    suspend fun applyRealtimeMessage(dto: ConversationMessageDto) {
        // Example: the echo of this device's own message arrives while its row is still
        // "uploading". The method returns, leaving `send` to swap the row. A row in "failed" is
        // deleted together with its attachments and preview, and then the server copy is stored.
        // Messages without a UUID are always upserted.
        val uuid = dto.clientUuid
        if (!uuid.isNullOrEmpty()) {
            val confirmRow = database.conversationMessageDao().getByClientUuid(uuid)
            if (confirmRow != null) {
                if (confirmRow.sendState != "failed") return
                deleteMessageById(confirmRow.id)
            }
        }
        upsertMessages(listOf(dto), dto.chatConversationId)
    }

    /** Rueckt Read- und Received-Pointer eines Users in der Conversation vor. */
    suspend fun applyReceipt(conversationId: Long, userId: Long, readMessageId: Long?, receivedMessageId: Long?) {
        // Each id is optional and is applied for the given `userId`, who may be another
        // participant. Both updates run under the mutex but not in one transaction.
        writeMutex.withLock {
            val dao = database.conversationDao()
            if (readMessageId != null) dao.advanceReadPointer(conversationId, userId, readMessageId)
            if (receivedMessageId != null) dao.advanceReceivedPointer(conversationId, userId, receivedMessageId)
        }
    }

    /**
     * Darf der User diese Message erneut senden? Wahr, wenn sie keine Attachments hat
     * oder mindestens ein Quell-File noch existiert.
     */
    suspend fun canRetry(messageId: Long): Boolean {
        // Example: of two attachments, one source file is deleted, so the method still returns
        // `true`. With both files gone it returns `false`. `retry` then resends only the files
        // that still exist.
        val atts = database.conversationMessageDao().getAttachmentsForMessage(messageId)
        // No-Attachment-Messages retryable trivially; sonst mindestens ein Datei-Pfad lebt?
        if (atts.isEmpty()) return true
        return atts.any { att ->
            val path = att.localSourceUrl
            path != null && File(path).exists()
        }
    }

    /** Message verwerfen — Row plus Tmp-Upload-Folder wegraeumen. */
    suspend fun discard(messageId: Long) {
        // The row and its attachments go first. For a temporary id such as -42, the folder removed
        // is `chat-uploads/42`, the one `sendWithAttachments` created for it.
        deleteMessageById(messageId)
        cleanupTmpFolder(messageId)
    }

    /**
     * Downloads a message attachment into the app cache directory under [fileName].
     * Relative URLs are resolved against the backend base URL, and the auth token is
     * only sent to URLs on that backend. Returns null if the download or the write fails.
     */
    suspend fun downloadAttachmentToCache(
        url: String,
        fileName: String
    ): File? {
        backend.setup()
        // Anything starting with "http", including "https", counts as absolute. Example:
        // "/files/7" becomes `baseUrl` followed by "/files/7".
        val absoluteUrl = if (url.startsWith("http")) url else "${backend.baseUrl}${url}"
        return try {
            // Both paths are canonicalized, so `..` in `fileName` is resolved first. A name that
            // lands outside the cache returns `null` before any request. The appended separator
            // stops a sibling folder whose name merely starts with the cache path from passing the
            // check.
            val cacheDir = appContext.cacheDir.canonicalFile
            val file = File(cacheDir, fileName).canonicalFile
            if (!file.path.startsWith(cacheDir.path + File.separator)) {
                null
            } else {
                val response: HttpResponse = backend.client.get(absoluteUrl) {
                    // The bearer token is added only when the absolute URL starts with the
                    // backend's base URL.
                    if (absoluteUrl.startsWith(backend.baseUrl)) {
                        bearerAuth(backend.token)
                    }
                }
                // The whole body is read into memory and then written, replacing any existing file
                // with that name.
                file.writeBytes(response.body<ByteArray>())
                file
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Whether older messages are known to exist for the conversation.
     */
    fun hasConfirmedMoreOlder(conversationId: Long): Boolean {
        return synchronized(stateLock) {
            // Missing state counts as "no more older messages".
            hasMoreOlderByConversation[conversationId] ?: false
        }
    }


    suspend fun loadOlder(conversationId: Long) {
        // The check and the mark happen under one lock, so of two concurrent calls only one
        // proceeds. An unknown `hasMore` still allows a request, and only an explicit `false`
        // blocks it.
        synchronized(stateLock) {
            if (_loadingOlderConversationIds.value.contains(conversationId)) return
            if (hasMoreOlderByConversation[conversationId] == false) return
            _loadingOlderConversationIds.update { it + conversationId }
        }
        val startedAt = System.currentTimeMillis()
        try {
            // The cursor and the generation are read together, so the generation check below
            // refers to exactly the state this cursor came from. A known `nextBefore` wins over
            // the numeric anchor.
            val (cursorToFetch, generation) = synchronized(stateLock) {
                val cursorToFetch = nextBeforeByConversation[conversationId]
                    ?: oldestMessageIdByConversation[conversationId]?.toString()
                val generation = paginationGenerationByConversation[conversationId] ?: 0
                cursorToFetch to generation
            }

            val oldestCursor = cursorToFetch

            // Fallback for the case where no paging state is in memory, such as after a process
            // restart. Example: stored server rows 120 to 140 give "120". Temporary rows, which
            // have negative ids, are excluded by `takeIf`.
            val resolvedOldestCursor = oldestCursor
                ?: database.conversationMessageDao().getOldestServerMessageId(conversationId)
                    ?.takeIf { it > 0 }
                    ?.toString()

            // Returning here still runs the `finally` block, so the indicator is cleared after its
            // minimum time.
            if (resolvedOldestCursor == null) {
                return
            }

            val path = "/api/v6/messenger/conversations/" + conversationId +
                "/messages?before=" + URLEncoder.encode(resolvedOldestCursor, "utf-8") +
                "&limit=20"
            backend.setup()
            val url = backend.baseUrl + path
            // HTTP-Fehler werden protokolliert und als ApiResponse.Error zurückgegeben.
            val response: ApiResponse<CursorPageDto<ConversationMessageDto>> = try {
                val httpResponse = backend.client.get(url) {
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
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance()
                    .log("http/ get/ unknown exception: " + e.localizedMessage)
                FirebaseCrashlytics.getInstance().recordException(e)
                ApiResponse.Error.NetworkError(e.localizedMessage)
            }

            // On an error, `hasMore` and the cursors stay as they were, so the user can trigger
            // another load.
            if (response !is ApiResponse.Success) {
                return
            }

            // Example: generation 3 is captured, and `resetPagination` raises it to 4 during the
            // request. The page is then dropped, so stale rows and cursors are not applied after a
            // reset.
            val shouldApply = synchronized(stateLock) {
                (paginationGenerationByConversation[conversationId] ?: 0) == generation
            }
            if (!shouldApply) {
                return
            }

            val items = response.body.items

            // Same order as `fetchInitial`, except that the delta sync cursor is not touched.
            // Backwards paging and forward delta sync keep separate cursors.
            upsertMessages(items, conversationId)
            updateOldestAnchor(items, conversationId)
            applyNextBefore(response.body.nextBefore, conversationId)
        } finally {
            // Ladezustand mindestens 800 ms sichtbar lassen.
            val minIndicatorMs = 800L
            val elapsed = System.currentTimeMillis() - startedAt
            // Example: the response arrives after 300 ms, so the indicator waits 500 ms more.
            // After 1200 ms the value is negative and there is no wait. The inner `finally`
            // removes the id even if the delay is cancelled.
            val delayMs = minIndicatorMs - elapsed
            try {
                if (delayMs > 0) kotlinx.coroutines.delay(delayMs)
            } finally {
                _loadingOlderConversationIds.update { it - conversationId }
            }
        }
    }


    suspend fun markRead(conversationId: Long) {
        if (isHistoryOnly(conversationId)) return // history-only conversation: nothing to mark
        // Only ids above zero count, which skips the negative temporary rows of pending sends.
        val newest = database.conversationMessageDao().getNewestServerMessageId(conversationId)
            ?: return // no server message stored yet
        if (newest <= 0L) return
        // Example: the last read receipt covered 150. A newest id of 150 sends nothing, while 160
        // records 160 and continues. The id is recorded before the POST so a parallel call does
        // not send it twice.
        val shouldSend = synchronized(stateLock) {
            val last = lastSentReadByConversation[conversationId]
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
        // The same id goes into both constructor arguments, matching the local step above, which
        // moved both pointers to `newest`.
        val request = ReceiptRequest(newest, newest)
        service.setup()
        val url = joinUrl(service.baseUrl, path)
        val result: Resource<Unit> = try {
            val response = service.client.post(url) {
                applyDefaults()
                contentType(ContentType.Application.Json)
                bearerAuth(service.token)
                accept(ContentType.Application.Json)
                setBody(request)
            }
            Resource.Success(response.body<Unit>())
        } catch (e: RedirectResponseException) {
            Resource.Error("Redirect Exception")
        } catch (e: ClientRequestException) {
            logAndRecord("http/ post/ client request exception", e)
            if (e.response.status == HttpStatusCode.Unauthorized) {
                service.onUnauthorized()
            }
            if (e.response.status != HttpStatusCode.UnprocessableEntity) {
                Resource.Error(e.localizedMessage)
            } else {
                Resource.ValidationError(e.response.body<ValidationError>())
            }
        } catch (e: ServerResponseException) {
            logAndRecord("http/ post/ server response exception", e)
            if (e.response.status == HttpStatusCode.ServiceUnavailable) {
                service.eventService.publish(Event("serviceUnavailable", "serviceUnavailable"))
            }
            Resource.Error(e.localizedMessage, code = e.response.status.value)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("http/ post/ unknown exception")
            FirebaseCrashlytics.getInstance().recordException(e)
            Resource.Error(e.localizedMessage)
        }
        if (result !is Resource.Success) {
            // Drop the entry so a later call can send the receipt again
            synchronized(stateLock) {
                // The entry is removed only if it still holds this id. Example: a later call
                // already recorded 170 while this POST for 160 failed, so 170 stays. The local
                // read state written earlier is kept either way.
                if (lastSentReadByConversation[conversationId] == newest) {
                    lastSentReadByConversation.remove(conversationId)
                }
            }
        }
    }

    /**
     * Repository for chat messages.
     */


    suspend fun markReceived(
        conversationId: Long,
        messageId: Long,
        opTs: Long,
    ) {
        // Ids that are zero or negative belong to temporary rows and are never reported.
        if (messageId <= 0L) return
        if (isHistoryOnly(conversationId)) return
        var skip = false
        synchronized(stateLock) {
            val lastRead = lastSentReadByConversation[conversationId]
            val lastReceived = lastSentReceivedByConversation[conversationId]
            // A read receipt also covers "received". Example: read was sent for 200, so a received
            // receipt for 190 is skipped. Received alone at 195 blocks 195 and lower, but not 196.
            val alreadySent = (lastRead != null && lastRead >= messageId) || (lastReceived != null && lastReceived >= messageId)
            if (alreadySent) {
                skip = true
            } else {
                lastSentReceivedByConversation[conversationId] = messageId
            }
        }
        if (skip) return
        val path = "/api/v6/messenger/conversations/$conversationId/receipts"
        // Only the received id is named here, so the read id keeps the request's default.
        val body = ReceiptRequest(lastReceivedChatMessageId = messageId)
        backend.setup()
        val url = joinUrl(backend.baseUrl, path)
        val result =
            try {
                val response =
                    backend.client.post(url) {
                        applyDefaults()
                        contentType(ContentType.Application.Json)
                        bearerAuth(backend.token)
                        accept(ContentType.Application.Json)
                        setBody(body)
                    }
                Resource.Success(response.body<Unit>())
            } catch (e: RedirectResponseException) {
                Resource.Error("Redirect Exception")
            } catch (e: ClientRequestException) {
                logAndRecord("http/ post/ client request exception", e)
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
                logAndRecord("http/ post/ server response exception", e)
                if (e.response.status == HttpStatusCode.ServiceUnavailable) {
                    backend.eventService.publish(Event("serviceUnavailable", "serviceUnavailable"))
                }
                Resource.Error(e.localizedMessage, code = e.response.status.value)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log("http/ post/ unknown exception")
                FirebaseCrashlytics.getInstance().recordException(e)
                Resource.Error(e.localizedMessage)
            }
        // On HTTP failure allow one future retry for this messageId.
        if (result !is de.ixvorix.bonus.util.Resource.Success) {
            synchronized(stateLock) {
                // Same guarded removal as in `markRead`: a newer id recorded in the meantime is
                // not erased.
                if (lastSentReceivedByConversation[conversationId] == messageId) {
                    lastSentReceivedByConversation.remove(conversationId)
                }
            }
        }
    }


    fun observeMessages(conversationId: Long): Flow<List<MessageWithAttachments>> {
        // The Flow comes straight from the dao, so rows written by sync, paging, sends or realtime
        // reach observers through the database rather than through this class.
        return database.conversationMessageDao().observeMessages(conversationId)
    }

    fun resetPagination(conversationId: Long) {
        // Only the in-memory paging state is cleared. The persisted cursors, the receipt maps and
        // the loading flags stay. With `hasMore` unknown again, the next `sync` may re-seed
        // `nextBefore` from the stored bookmark, and the bumped generation discards a `loadOlder`
        // page still in flight.
        synchronized(stateLock) {
            oldestMessageIdByConversation.remove(conversationId)
            hasMoreOlderByConversation.remove(conversationId)
            nextBeforeByConversation.remove(conversationId)
            paginationGenerationByConversation[conversationId] = (paginationGenerationByConversation[conversationId] ?: 0) + 1
        }
    }

    // Resends a failed message: the stored copy is deleted and sent again,
    // with the attachments whose local files still exist.
    suspend fun retry(messageId: Long) {
        val dao = database.conversationMessageDao()
        // Only rows in "failed" are resent. A missing row or any other state returns without
        // changes.
        val entity = dao.getById(messageId) ?: return
        if (entity.sendState != "failed") return

        val conversationId = entity.chatConversationId
        val text = entity.text
        val replyToId = entity.parentChatMessageId
        val attachments = dao.getAttachmentsForMessage(messageId)

        if (attachments.isNotEmpty()) {
            // The local source paths point at the temporary copies made by `sendWithAttachments`.
            // Example: of three attachments with one file missing, two are resent. Stored images
            // carry "image/jpeg", so they count as images again and are re-encoded.
            val pending = attachments.mapNotNull { attachment ->
                val file = attachment.localSourceUrl?.let { File(it) } ?: return@mapNotNull null
                if (!file.exists()) return@mapNotNull null
                PendingAttachment(
                    id = UUID.randomUUID().toString(),
                    isImage = attachment.mimeType.startsWith("image/"),
                    localPath = attachment.localSourceUrl!!,
                    originalName = attachment.originalName,
                    mimeType = attachment.mimeType,
                    sizeBytes = file.length()
                )
            }
            // If no file survives, the failed row stays untouched so the user can still discard
            // it.
            if (pending.isEmpty()) return
            // The order matters. The new send copies the files out of the old temporary folder,
            // which is deleted only afterwards. The new message gets a fresh temporary id, UUID
            // and folder.
            deleteMessageById(messageId)
            sendWithAttachments(text, pending, conversationId, replyToId)
            cleanupTmpFolder(messageId)
        } else {
            // `send` trims the text and ignores blank input, so a failed row with blank text is
            // deleted without anything being resent.
            deleteMessageById(messageId)
            send(text.orEmpty(), conversationId, replyToId)
        }
    }

    /**
     * [send] inserts an optimistic temp row, then replaces it with the server's message by uuid
     * or marks it as failed.
     */

    suspend fun send(text: String, chatId: Long, replyToMessageId: Long?) {
        // Blank input returns before any row or request exists.
        val trimmed = text.trim()
        if (trimmed.isEmpty()) return

        // The UUID ties together the temporary row, the request and any realtime echo that
        // `applyRealtimeMessage` matches by `clientUuid`.
        val tempUuid = UUID.randomUUID().toString()
        val authorId = dataStore.getUserId().toLong()
        val tempId = tempMessageId()

        // The row is inserted before the POST, so the message appears immediately in "uploading"
        // state.
        insertTempMessage(
            tempId = tempId,
            clientUuid = tempUuid,
            text = trimmed,
            type = "text",
            userId = authorId,
            conversationId = chatId,
            createdAt = Date(),
            attachments = emptyList(),
            parentChatMessageId = replyToMessageId,
        )

        val path = "/api/v6/messenger/conversations/$chatId/messages"
        val request = SendMessageRequest(
            text = trimmed,
            type = "text",
            clientUuid = tempUuid,
            parentChatMessageId = replyToMessageId,
        )
        backend.setup()
        val url = backend.baseUrl + path
        val result: Resource<ConversationMessageDto> = try {
            val response = backend.client.post(url) {
                applyDefaults()
                contentType(ContentType.Application.Json)
                bearerAuth(backend.token)
                accept(ContentType.Application.Json)
                setBody(request)
            }
            Resource.Success(response.body<ConversationMessageDto>())
        } catch (e: RedirectResponseException) {
            Resource.Error("Redirect Exception")
        } catch (e: ClientRequestException) {
            logAndRecord("http/ post/ client request exception", e)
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
            logAndRecord("http/ post/ server response exception", e)
            if (e.response.status == HttpStatusCode.ServiceUnavailable) {
                backend.eventService.publish(Event("serviceUnavailable", "serviceUnavailable"))
            }
            Resource.Error(e.localizedMessage, null, e.response.status.value)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("http/ post/ unknown exception")
            FirebaseCrashlytics.getInstance().recordException(e)
            Resource.Error(e.localizedMessage)
        }

        // Every error kind, including validation errors, ends in `markMessageFailed`. The row is
        // kept for `retry` or `discard`.
        val data = (result as? Resource.Success)?.data
        if (data != null) {
            replaceTempWithServer(tempUuid, data)
        } else {
            markMessageFailed(tempUuid)
        }
    }

    /**
     * Sends a message together with its attachments: stores the files in a temporary
     * folder, inserts a temporary message, posts the files and swaps in the server copy,
     * or marks the message as failed.
     */
    suspend fun sendWithAttachments(
        text: String?,
        attachments: List<PendingAttachment>,
        conversationId: Long,
        parentChatMessageId: Long? = null,
    ) {
        // An empty attachment list takes the text-only path, with `null` text treated as empty.
        if (attachments.isEmpty()) {
            return send(text.orEmpty(), conversationId, parentChatMessageId)
        }

        val messageText = text?.trim().orEmpty()
        val clientUuid = UUID.randomUUID().toString()
        val senderId = dataStore.getUserId().toLong()
        val tempId = tempMessageId()
        val createdAt = Date()
        // The type follows only the first attachment. Example: an image followed by a PDF gives
        // "img".
        val type = if (attachments.first().isImage) "img" else "file"

        // Each attachment is stored in a per-message tmp folder. One that cannot be
        // encoded or stored is dropped from the send.
        val tmpFolder = tmpUploadFolder(tempId).apply { mkdirs() }
        val encoded = attachments.mapIndexedNotNull { index, item ->
            if (item.isImage) {
                // Images are re-encoded to upload bytes and saved as "index.jpg". A `null` from
                // the encoder drops that image.
                val bytes = MessengerImages.encodeForUpload(item.localPath)
                    ?: return@mapIndexedNotNull null
                val tmpFile = File(tmpFolder, "$index.jpg")
                val stored = runCatching {
                    tmpFile.writeBytes(bytes)
                }.isSuccess
                if (!stored) return@mapIndexedNotNull null
                StoredAttachment(item, tmpFile.path, bytes)
            } else {
                val sourceFile = File(item.localPath)
                if (!sourceFile.exists()) return@mapIndexedNotNull null
                // Other files are copied with an index prefix, so two files with the same name do
                // not collide. If the copy or the read fails, `runCatching` gives `null` and the
                // file is dropped.
                val tmpFile = File(tmpFolder, "${index}_${sourceFile.name}")
                val bytes = runCatching {
                    sourceFile.copyTo(tmpFile)
                    tmpFile.readBytes()
                }.getOrNull() ?: return@mapIndexedNotNull null
                StoredAttachment(item, tmpFile.path, bytes)
            }
        }
        if (encoded.isEmpty()) {
            // Nothing could be stored locally, so the send is abandoned.
            cleanupTmpFolder(tempId)
            return
        }

        // Local placeholder rows point at the stored tmp copies.
        val localAttachments = encoded.mapIndexed { index, stored ->
            ConversationAttachmentEntity(
                id = tempMessageId(),
                messageId = tempId,
                originalName = stored.pending.originalName.ifEmpty { "image_$index.jpg" },
                mimeType = if (stored.pending.isImage) "image/jpeg" else stored.pending.mimeType,
                size = stored.uploadBytes.size.toLong(),
                url = "",
                thumbnailUrl = null,
                sortOrder = index,
                localSourceUrl = stored.localPath,
            )
        }
        // Each attachment row gets its own negative id, an empty `url` and the temporary path as
        // `localSourceUrl`, which `canRetry` and `retry` read later. The size is the length of the
        // upload bytes, after re-encoding for images. An image without a name becomes
        // "image_i.jpg", where `i` is its position among the stored files.
        insertTempMessage(tempId, clientUuid, messageText, type, senderId, conversationId, createdAt, localAttachments, parentChatMessageId)

        // Images are always sent as "image/jpeg" with the same name fallback. Other files keep
        // their original name and MIME type.
        val multipartAttachments = encoded.mapIndexed { index, stored ->
            HttpV2Service.MultipartFilePart(
                data = stored.uploadBytes,
                fileName = if (stored.pending.isImage)
                    stored.pending.originalName.ifEmpty { "image_$index.jpg" }
                else stored.pending.originalName,
                mimeType = if (stored.pending.isImage) "image/jpeg" else stored.pending.mimeType,
            )
        }

        // `text` is omitted when empty and the parent id when `null`, so an attachment-only
        // message sends just the type and the UUID.
        val formParams = buildMap {
            put("type", type)
            put("client_uuid", clientUuid)
            if (messageText.isNotEmpty()) put("text", messageText)
            if (parentChatMessageId != null) put("parent_chat_message_id", parentChatMessageId.toString())
        }

        // Only a `Resource.Success` with data counts. Any other result marks the row failed, and
        // the temporary copies stay on disk for `retry`.
        val result = backend.postMultiPartFiles<ConversationMessageDto>(
            "/api/v6/messenger/conversations/$conversationId/messages",
            formParams,
            multipartAttachments,
        )

        val dto = (result as? Resource.Success)?.data
        if (dto != null) {
            replaceTempWithServer(clientUuid, dto)
        } else {
            markMessageFailed(clientUuid)
        }
    }


    suspend fun sync(conversationId: Long) {
        // `add` returns `false` when a sync for this conversation is already running, so the
        // second caller returns at once.
        if (!synchronized(stateLock) { loadingConversationIds.add(conversationId) }) {
            return
        }
        try {
            val conversation = database.conversationDao().getById(conversationId)
            // Seed the paging cursor from the stored bookmark only while this session
            // has no paging state of its own for the conversation.
            conversation?.messagesNextBefore?.let { stored ->
                synchronized(stateLock) {
                    if (nextBeforeByConversation[conversationId] == null &&
                        hasMoreOlderByConversation[conversationId] == null
                    ) {
                        nextBeforeByConversation[conversationId] = stored
                        hasMoreOlderByConversation[conversationId] = true
                    }
                }
            }

            // Example: a stored cursor "c9" starts the delta loop from "c9". A missing cursor, on
            // first open or after the loop cleared it, fetches the newest page.
            val cursor = conversation?.messagesSyncCursor
            if (cursor != null) {
                runDeltaLoop(conversationId, cursor)
            } else {
                fetchInitial(conversationId)
            }
        } finally {
            // Runs even when a request throws, so a failed sync never blocks later syncs of the
            // same conversation.
            synchronized(stateLock) { loadingConversationIds.remove(conversationId) }
        }
    }


    /**
     * Pairs a pending attachment with its temporary copy and the exact bytes to upload. The path
     * becomes the row's `localSourceUrl`, and the bytes feed both the multipart part and the
     * stored size.
     */
    data class StoredAttachment(
        val pending: PendingAttachment,
        val localPath: String,
        val uploadBytes: ByteArray,
    )
}

/**
 * Trims slashes at the join so exactly one separator remains, whatever form the base and the path
 * take.
 */
private fun joinUrl(base: String, path: String): String = base.trimEnd('/') + "/" + path.trimStart('/')

/**
 * Sets the Accept header to JSON for the POST requests in this class.
 */
private fun HttpRequestBuilder.applyDefaults() = accept(ContentType.Application.Json)

/**
 * Logs only the given label to Crashlytics and records the throwable, whose own message arrives
 * with the recorded exception.
 */
private fun logAndRecord(message: String, throwable: Throwable) {
    FirebaseCrashlytics.getInstance().log(message)
    FirebaseCrashlytics.getInstance().recordException(throwable)
}
