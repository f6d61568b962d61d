/*
 * Keeps one Pusher connection for chat alive only while both the messenger screen and the app are
 * active, tracking those two states in volatile flags that connectIfNeeded checks before
 * connecting. The first successful connect builds the client through PusherClientFactory, stores
 * it with its company id, subscribes the per-user channel and, if one is recorded, the open
 * conversation's channel. Incoming frames are decoded into the nested payload classes and passed
 * to the repositories. Conversation and message syncs are debounced through cancellable jobs.
 * openConversation may run before the client exists; start then subscribes the recorded
 * conversation.
 */
package de.ixvorix.bonus.services.messenger

import com.pusher.client.Pusher
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.SubscriptionEventListener
import de.ixvorix.bonus.models.TenantModule
import de.ixvorix.bonus.models.messenger.ConversationMessageDto
import de.ixvorix.bonus.repositories.CurrentUserRepository
import de.ixvorix.bonus.repositories.messenger.ChatMessagesRepository
import de.ixvorix.bonus.repositories.messenger.ConversationsRepository
import de.ixvorix.bonus.services.PusherClientFactory
import de.ixvorix.bonus.services.dataStore.DataStoreService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Thin Pusher wrapper for the messenger chat module. The repositories own all
 * data persistence; this class only connects the socket, subscribes to the
 * per-user channel and the open conversation's channel, and forwards
 * `chat.message.sent` / `chat.receipt.updated` / `chat.conversation.updated`
 * events to the repositories.
 *
 * The socket is only kept connected while the messenger is visible and the
 * app is in the foreground.
 */
class ChatRealtimeService(
    private val dataStore: DataStoreService,
    private val conversationsRepository: ConversationsRepository,
    private val chatMessages: ChatMessagesRepository,
    private val currentUserRepository: CurrentUserRepository,
) {
    companion object {
        /**
         * Each new event cancels the pending sync and restarts the wait, so events at 0 ms and 300
         * ms produce a single sync at 700 ms.
         */
        private const val CONVERSATIONS_SYNC_DEBOUNCE_MS = 400L
        private const val MESSAGES_SYNC_DEBOUNCE_MS = 400L
    }

    /**
     * Stays true across disconnects, so a later connectIfNeeded reconnects the existing client
     * instead of building a new one; only destroy resets it.
     */
    private var isStarted: Boolean = false
    @Volatile private var isAppActive: Boolean = true
    @Volatile private var isMessengerActive: Boolean = false
    @Volatile var openConversationId: Long? = null
        private set
    /**
     * Empty until start succeeds, and callers use emptiness to mean that no channels can exist
     * yet.
     */
    private var companyId: String = ""
    private var pusher: Pusher? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val json = Json { ignoreUnknownKeys = true }

    private var conversationsSyncJob: Job? = null
    private var messagesSyncJob: Job? = null

    fun messengerDidAppear() {
        isMessengerActive = true
        // start suspends while reading the data store, so connecting runs on the background scope.
        scope.launch { connectIfNeeded() }
    }

    fun messengerDidLeave() {
        isMessengerActive = false
        // The client is kept, so reappearing reconnects it.
        if (isStarted) pusher?.disconnect()
    }

    fun appDidBecomeActive() {
        // Reconnect and reconcile the conversation list when the app returns to the foreground.
        isAppActive = true
        scope.launch {
            connectIfNeeded()
            val userId = dataStore.getUserId()
            // A user id of 0 means no stored user, and nothing is synced.
            if (userId == 0) return@launch
            if (currentUserRepository.isModuleEnabled(TenantModule.CHAT)) {
                conversationsRepository.sync()
            }
        }
    }

    fun appDidEnterBackground() {
        isAppActive = false
        if (isStarted) pusher?.disconnect()
    }

    /**
     * Clears every piece of connection state, so the next connect builds a fresh client;
     * isAppActive is left as it is.
     */
    fun destroy() {
        conversationsSyncJob?.cancel()
        conversationsSyncJob = null
        messagesSyncJob?.cancel()
        messagesSyncJob = null
        pusher?.disconnect()
        pusher = null
        isStarted = false
        companyId = ""
        openConversationId = null
        isMessengerActive = false
    }

    private fun scheduleMessagesSync(conversationId: Long) {
        // There is one job for all conversations, so an event for another conversation within the
        // window replaces the pending sync for the first one.
        messagesSyncJob?.cancel()
        messagesSyncJob = scope.launch {
            delay(MESSAGES_SYNC_DEBOUNCE_MS)
            chatMessages.sync(conversationId)
        }
    }

    fun isAppInForeground(): Boolean = isAppActive

    /** Switch the conversation channel subscription to the given conversation. */
    fun openConversation(conversationId: Long) {
        scope.launch {
            // The check runs inside the coroutine, so reopening the current conversation neither
            // unsubscribes nor subscribes again.
            if (openConversationId == conversationId) return@launch
            val previous = openConversationId
            if (previous != null) {
                try {
                    // Unsubscribe errors are ignored so that switching still records the new
                    // conversation.
                    pusher?.unsubscribe(conversationChannelName(companyId, previous))
                } catch (_: Throwable) {}
            }
            openConversationId = conversationId
            // Before start only the id is recorded, and start subscribes it later.
            if (isStarted && companyId.isNotEmpty()) {
                subscribeConversationChannel(companyId, conversationId)
            }
        }
    }

    fun closeConversation(conversationId: Long) {
        scope.launch {
            // A close call for a conversation that is not the open one does nothing.
            if (openConversationId != conversationId) return@launch
            openConversationId = null
            if (companyId.isNotEmpty()) {
                try {
                    pusher?.unsubscribe(conversationChannelName(companyId, conversationId))
                } catch (_: Throwable) {}
            }
        }
    }

    // ---- Private ----

    private fun scheduleConversationsSync() {
        conversationsSyncJob?.cancel()
        conversationsSyncJob = scope.launch {
            delay(CONVERSATIONS_SYNC_DEBOUNCE_MS)
            conversationsRepository.sync()
        }
    }

    private suspend fun connectIfNeeded() {
        // Both the messenger flag and the app flag must be true, otherwise the call returns
        // without connecting.
        if (!isMessengerActive || !isAppActive) return
        if (!isStarted) {
            start()
            return
        }
        pusher?.connect()
    }

    private suspend fun start() {
        if (isStarted) return
        val userId = dataStore.getUserId()
        if (userId == 0) return
        // The callback given to the factory resyncs conversations and the open conversation's
        // messages. If the factory returns null, isStarted stays false and the next
        // connectIfNeeded tries again.
        val setup = PusherClientFactory.create(dataStore) {
            scope.launch {
                conversationsRepository.sync()
                openConversationId?.let { id -> chatMessages.sync(id) }
            }
        } ?: return

        pusher = setup.client
        companyId = setup.companyId
        // pusher must be set before subscribing, because the subscribe helpers return early when
        // it is null.
        isStarted = true

        subscribeUserChannel(setup.companyId, userId.toLong())
        openConversationId?.let { id -> subscribeConversationChannel(setup.companyId, id) }

        // Connecting after both subscriptions are registered means their listeners are in place
        // before any frame arrives.
        setup.client.connect()
    }

    private fun subscribeUserChannel(companyId: String, userId: Long) {
        val client = pusher ?: return
        val channelName = userChannelName(companyId, userId)
        // An existing channel means its listeners are already bound, so returning here avoids
        // binding them a second time.
        if (client.getPrivateChannel(channelName) != null) return
        // A failed subscribe is swallowed and leaves the channel without listeners.
        val channel = runCatching { client.subscribePrivate(channelName) }.getOrNull()
            ?: return
        // The user channel handles only conversation updates, and only as a debounced list sync.
        bind(channel::bind, "chat.conversation.updated") { scheduleConversationsSync() }
    }

    private fun subscribeConversationChannel(companyId: String, conversationId: Long) {
        val client = pusher ?: return
        val channelName = conversationChannelName(companyId, conversationId)
        if (client.getPrivateChannel(channelName) != null) return
        val channel = runCatching { client.subscribePrivate(channelName) }.getOrNull()
            ?: return
        bind(channel::bind, "chat.message.sent", ::handleMessageSentEvent)
        bind(channel::bind, "chat.receipt.updated", ::handleReceiptEvent)
    }

    /**
     * Applies a `chat.message.sent` frame directly to the local message
     * cache, then schedules a debounced sync of the conversation.
     */
    private fun handleMessageSentEvent(data: String) {
        // Frames that fail to decode are dropped without any repository call.
        val payload = runCatching {
            json.decodeFromString(MessageSentPayload.serializer(), data)
        }.getOrNull() ?: return
        scope.launch {
            chatMessages.applyRealtimeMessage(payload.message)
            scheduleMessagesSync(payload.message.chatConversationId)
            // Confirm receipt of messages sent by other users.
            val userId = dataStore.getUserId().toLong()
            // Only messages with a positive id from a known user other than the current one are
            // confirmed, so the user's own echoed messages are not marked.
            if (payload.message.userId != null && payload.message.userId != userId && payload.message.id > 0) {
                chatMessages.markReceived(
                    payload.message.chatConversationId,
                    payload.message.id,
                    0L,
                )
            }
        }
    }

    /** Forwards a `chat.receipt.updated` frame to the message repository. */
    private fun handleReceiptEvent(data: String) {
        val payload = runCatching {
            json.decodeFromString(ReceiptPayload.serializer(), data)
        }.getOrNull() ?: return
        scope.launch {
            // Either receipt id may be null when the frame omits it, and it is forwarded
            // unchanged.
            chatMessages.applyReceipt(
                payload.conversationId,
                payload.userId,
                payload.lastReadChatMessageId,
                payload.lastReceivedChatMessageId,
            )
        }
    }

    /**
     * For company "42" and user 7 this yields "private-tenants.42.chat.users.7".
     */
    private fun userChannelName(companyId: String, userId: Long): String =
        "private-tenants.$companyId.chat.users.$userId"

    private fun conversationChannelName(companyId: String, conversationId: Long): String =
        "private-tenants.$companyId.chat.conversations.$conversationId"

    /** Binds the handler to the event name both with and without a leading dot. */
    private fun bind(
        binder: (String, SubscriptionEventListener) -> Unit,
        eventName: String,
        handler: (String) -> Unit,
    ) {
        val listener = object : PrivateChannelEventListener {
            override fun onEvent(pusherEvent: PusherEvent) {
                // Events without data never reach the handler.
                pusherEvent.data?.let(handler)
            }
            override fun onSubscriptionSucceeded(channelName: String?) {}
            override fun onAuthenticationFailure(message: String?, e: java.lang.Exception?) {}
        }
        binder(eventName, listener)
        // The same listener instance is registered under both names, so a frame carrying either
        // name reaches the handler.
        binder(".$eventName", listener)
    }

    /**
     * Only the message field is read, and any other keys are skipped because the decoder ignores
     * unknown keys.
     */
    @Serializable
    data class MessageSentPayload(val message: ConversationMessageDto)

    /**
     * Keys arrive in snake_case. The two conversation and user ids are required, so a frame
     * missing either one fails to decode and is dropped.
     */
    @Serializable
    data class ReceiptPayload(
        @SerialName("conversation_id") val conversationId: Long,
        @SerialName("user_id") val userId: Long,
        @SerialName("last_read_chat_message_id") val lastReadChatMessageId: Long? = null,
        @SerialName("last_received_chat_message_id") val lastReceivedChatMessageId: Long? = null,
    )
}
