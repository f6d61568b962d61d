/*
 * Runs an assistant chat screen. It opens a conversation through the repository, subscribes to a
 * Pusher private channel for streamed reply events, and exposes chat items, loading flags, errors,
 * rating and per-item heights as StateFlows. A send first makes sure a conversation exists; then
 * postPrompt appends the user bubble, sets the loading flags, starts a 5-second poll and posts the
 * text. Socket events open and grow an assistant bubble until stream_end reloads the list or
 * stream_failed writes an error text. If polling finds the full answer on the server first, it
 * replaces the list and sets ignoreStreamEvents, so later socket events are dropped until the next
 * prompt.
 */
package de.ixvorix.bonus.ui.assistant

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import de.ixvorix.bonus.R
import de.ixvorix.bonus.repositories.CurrentUserRepository
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.ui.bonus.ErrorState
import de.ixvorix.bonus.ui.onboarding.resetPassword.showCustomNativeToast
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The context is used only for string resources and toasts.
 */
class AssistantViewModel(
  private val context: Context,
  val websocketManager: WebsocketManager,
  val assistantRepository: AssistantRepository,
  val dataStoreService: DataStoreService,
  val currentUserRepository: CurrentUserRepository,
) : ViewModel() {

  /**
   * Stays null until startConversation succeeds. Sending, polling, rating and reloads all return
   * early while it is null.
   */
  private val _conversationId = MutableStateFlow<String?>(null)

  /**
   * Holds the draft text of the input field. onSend reads it and clears it before posting.
   */
  private val _message = MutableStateFlow("")
  val message = _message.asStateFlow()

  private val _firstname: MutableStateFlow<String?> = MutableStateFlow(null)
  val firstname: StateFlow<String?> = _firstname.asStateFlow()

  // Items
  private val _items = MutableStateFlow<List<ConversationItem>>(emptyList())
  val items = _items.asStateFlow()

  // Conversation
  private val _loading = MutableStateFlow(false)
  val loading = _loading.asStateFlow()

  /**
   * Set true when a prompt is posted. Set false again by a stream failure, by every reload
   * outcome, or by a poll that finds the answer.
   */
  private val _loadingComplete = MutableStateFlow(false)
  val loadingComplete = _loadingComplete.asStateFlow()

  /** The last prompt sent, for [onTryAgain]. */
  private var lastPrompt: String? = null
  /**
   * Set on failures to start, reload or post, and to a default ErrorState when a reload returns no
   * items. onTryAgain clears it.
   */
  private val _error = MutableStateFlow<ErrorState?>(null)
  val error = _error.asStateFlow()

  // Scroll
  private val _scrollToIndex = MutableSharedFlow<Int>(replay = 0)
  /**
   * With replay = 0, an index emitted while nothing collects is lost.
   */
  val scrollToIndex = _scrollToIndex.asSharedFlow()

  /**
   * Keyed by item id, with null ids under "unknown". Entries are only added or overwritten, never
   * removed.
   */
  private val _itemHeights = MutableStateFlow<Map<String, Int>>(emptyMap())
  val itemHeights = _itemHeights.asStateFlow()

  private val _reservedBottomSpace = MutableStateFlow<Int>(0)
  val reservedBottomSpace = _reservedBottomSpace.asStateFlow()

  // Rating
  private val _conversationRating = MutableStateFlow<ConversationRating?>(null)
  val conversationRating = _conversationRating.asStateFlow()

  // Start Data / Prompts
  private val _startData = MutableStateFlow<AssistantStartData?>(null)
  val startData = _startData.asStateFlow()
  /**
   * Keeps only tags whose prompt and description are both non-empty. The upstream stays active for
   * 5 s after the last collector leaves.
   */
  val startTags: StateFlow<List<AssistantTag>> = _startData.map { data ->
    (data?.tags ?: emptyList()).filter { !it.prompt.isNullOrEmpty() && !it.description.isNullOrEmpty() }
  }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

  // Polling
  private var pollJob: Job? = null

  /**
   * Set before the repository call suspends. A second caller arriving meanwhile, such as the
   * socket callback racing onSend, returns at once instead of starting a second conversation.
   */
  private var isStartingConversation = false
  /**
   * Set by pollConversation once the server holds the full answer, and cleared by every
   * postPrompt.
   */
  private var ignoreStreamEvents = false

  // INFO: Function Listeners
  fun onSend() {
    // Without a conversation, one is started first, and onSend runs again only if that produced an
    // id. On failure the typed text stays in the field.
    if (_conversationId.value == null) {
      viewModelScope.launch {
        startConversation(false)
        if (_conversationId.value != null) onSend()
      }
      return
    }

    viewModelScope.launch {
      val text = _message.value
      _message.value = ""
      postPrompt(text)
    }
  }

  /** Sends the prompt whose answer failed again, in place of the failed turn. */
  fun onTryAgain() {
    val prompt = lastPrompt ?: return
    _error.value = null
    _items.update { items ->
      // Only the failed prompt's own turn (its bubble and what followed it) goes; earlier answers
      // stay, also once a reload has replaced the list without it.
      val turn = items.indexOfLast { it.role == ConversationItemRole.USER }
      // For items [U"a", A"x", U"b", A"err"] and prompt "b", turn is 2. take(2) keeps [U"a",
      // A"x"], and postPrompt then re-adds U"b".
      if (turn >= 0 && items[turn].content == prompt) items.take(turn) else items
    }
    viewModelScope.launch { postPrompt(prompt) }
  }

  fun rateConversation(tapped: ConversationRating) {
    // Tapping the current rating again clears it, and null is posted. The local value changes
    // before the request, and a failed request only shows a toast without restoring the old value.
    val newRating = if (_conversationRating.value == tapped) null else tapped
    _conversationRating.value = newRating

    viewModelScope.launch {
      postRating(newRating)
    }
  }

  fun setMessage(message: String) {
    _message.value = message
  }

  fun setReservedBottomSpace(value: Int) {
    _reservedBottomSpace.value = value
  }

  fun setScrollToIndex(index: Int) {
    viewModelScope.launch {
      _scrollToIndex.emit(index)
    }
  }

  fun updateHeight(itemId: String?, height: Int) {
    // All null ids share one key, so their heights overwrite each other.
    val key = itemId ?: "unknown"
    _itemHeights.update { current -> current + (key to height) }
  }

  /**
   * The conversation starts from the callback handed to initialize. connect runs in its own
   * coroutine once initialize returns, while the first name and the start data load in parallel.
   */
  init {
    viewModelScope.launch {
      websocketManager.initialize {
        viewModelScope.launch {
          startConversation(viewOpening = true)
        }
      }

      viewModelScope.launch {
        websocketManager.connect()
      }
    }

    viewModelScope.launch {
      // Collects for the ViewModel's whole lifetime and mirrors only the first name.
      currentUserRepository.state.collect { state ->
        _firstname.value = state.currentUser?.firstname
      }
    }

    viewModelScope.launch {
      fetchStartData()
    }
  }

  override fun onCleared() {
    super.onCleared()
    stopPolling()
    websocketManager.disconnect()
  }

  /**
   * Marks the last bubble as no longer streaming, then reloads from the server. getConversation
   * then replaces the local list with the server's items.
   */
  private fun onStreamEnd() {
    stopPolling()

    val items = _items.value

    val lastItem = items.lastOrNull()

    // The early return reads a snapshot. The update below checks for emptiness again because the
    // list may change in between.
    if (lastItem == null) {
      return
    }

    _items.update { items ->
      if (items.isEmpty()) return@update items
      val last = items.last()

      val updatedLast = last.copy(
        isStreaming = false
      )

      items.dropLast(1) + updatedLast
    }

    viewModelScope.launch {
      getConversation()
    }
  }

  private fun onStreamFailed() {
    stopPolling()

    // Both loading flags drop, so the UI leaves its waiting state even though no reload follows.
    _loading.value = false
    _loadingComplete.value = false

    val failedContent = context.getString(R.string.unknown_stream_error)

    // Finish the streaming assistant bubble with the error text, or append a new one
    _items.update { current ->
      val last = current.lastOrNull()

      // If the last item is still the user's prompt, for example because no text_start arrived, a
      // separate assistant bubble with the error text is appended instead.
      if (last?.role == ConversationItemRole.ASSISTANT && last.isStreaming == true) {
        current.dropLast(1) + last.copy(
          content = failedContent,
          isStreaming = false,
        )
      } else {
        current + ConversationItem(
          id = UUID.randomUUID().toString(),
          role = ConversationItemRole.ASSISTANT,
          content = failedContent,
          isStreaming = false,
        )
      }
    }
  }

  /**
   * Appends the delta only while the last item is a streaming assistant bubble. For example, "Hel"
   * plus "lo" gives "Hello". Deltas arriving before text_start or after the stream ended are
   * dropped.
   */
  private fun onTextDelta(event: WSAssistantEventData.TextDelta) {
    _items.update { current ->
      if (current.isEmpty()) return@update current

      val last = current.last()

      if (last.role != ConversationItemRole.ASSISTANT) return@update current
      if (last.isStreaming != true) return@update current

      val delta = event.data.delta
      current.dropLast(1) + last.copy(content = last.content + delta)
    }
  }

  private fun onTextStart() {
    // Guard against duplicate text_start events causing duplicate empty bubbles
    val lastItem =  _items.value.lastOrNull()
    // An assistant last item with empty content counts as the bubble already opened. Loading is
    // still cleared.
    if (lastItem?.role == ConversationItemRole.ASSISTANT && lastItem.content.isNullOrEmpty()) {
      _loading.value = false
      return
    }

    _items.update {
      it + ConversationItem(
        id = UUID.randomUUID().toString(),
        role = ConversationItemRole.ASSISTANT,
        content = "",
        isStreaming = true,
      )
    }

    _loading.value = false
  }

  private fun onChannelEvent(data: WSAssistantEventData) {
    // Events are dropped once a poll has applied the server's answer, until the next prompt resets
    // the flag.
    if (ignoreStreamEvents) return

    when (data) {
      is WSAssistantEventData.TextStart -> onTextStart()
      is WSAssistantEventData.StreamEnd -> onStreamEnd()
      is WSAssistantEventData.TextDelta -> onTextDelta(data)
      is WSAssistantEventData.StreamFailed -> onStreamFailed()
    }
  }

  /**
   * Cancelling any previous job first keeps a single poll running. The id is captured once, and
   * the first request goes out after 5 s, then one every 5 s until stopped.
   */
  private fun startPolling() {
    stopPolling()
    val id = _conversationId.value ?: return
    pollJob = viewModelScope.launch {
      while (isActive) {
        delay(5000)
        if (!isActive) break
        pollConversation(id)
      }
    }
  }

  private fun stopPolling() {
    pollJob?.cancel()
    pollJob = null
  }

  /**
   * For each server item whose id has no height yet, the height of the first local item with
   * identical content is copied. For example, local "hi" at 120 px gives server id "42" a height
   * of 120. The heights are updated first because the lookup needs the old list.
   */
  private fun applyConversationItems(remoteItems: List<ConversationItem>) {
    _itemHeights.update { existing ->
      val updated = existing.toMutableMap()

      for (remoteItem in remoteItems) {
        val remoteId = remoteItem.id
        if (!updated.containsKey(remoteId)) {
          val localItem = _items.value.firstOrNull { it.content == remoteItem.content }
          val localKey = localItem?.id
          val localHeight = if (localKey != null) updated[localKey] else null
          if (localHeight != null) {
            updated[remoteId ?: "unknown"] = localHeight
          }
        }
      }

      updated
    }

    // The list is replaced wholesale, so local-only bubbles vanish unless the server returns them.
    _items.value = remoteItems
  }

  private suspend fun postRating(rating: ConversationRating?) {
    // Without a conversation, nothing is sent and no toast is shown.
    val id = _conversationId.value ?: return

    assistantRepository.postRating(id, rating)
      .onFailure {
        showGeneralErrorToast()
      }
  }

  private fun showGeneralErrorToast() {
    val errorTitle = context.getString(R.string.general_error_title)
    val errorMessage = context.getString(R.string.general_error_description)

    showCustomNativeToast(context, errorTitle, errorMessage, false)
  }

  // Subscriptions
  private suspend fun subscribeToChannels() {
    // The channel name joins the company id and the conversation id, so it is built only once the
    // id exists.
    val companyId = dataStoreService.getCompanyId()

    // Conversation data channel
    if (_conversationId.value != null) {
      val conversationChannel = "private-tenants.$companyId.conversations.${_conversationId.value}"
      // If getPusher or subscribePrivate yields null, no event gets bound.
      val channel = websocketManager.getPusher()?.subscribePrivate(conversationChannel)

      val listener = object : PrivateChannelEventListener {
        override fun onSubscriptionSucceeded(s: String) {
          Log.i("WebsocketManager", "Subscribed to $s")
        }

        override fun onEvent(event: PusherEvent) {
          val jsonString = event.data ?: return
          // Events with null data, or data that fromJson cannot parse, are silently skipped.
          val parsed = WSAssistantEventData.fromJson(jsonString) ?: return
          onChannelEvent(parsed)
        }

        override fun onAuthenticationFailure(s: String, e: java.lang.Exception) {
          Log.e("WebsocketManager", "Auth failure: $s", e)
        }

        override fun onError(s: String, e: java.lang.Exception?) {}
      }

      // One listener serves all four event names, because fromJson decides the event type from the
      // payload.
      channel?.bind("text_start", listener)
      channel?.bind("text_delta", listener)
      channel?.bind("stream_end", listener)
      channel?.bind("stream_failed", listener)
    }
  }

  // INFO: API Calls
  private suspend fun getConversation() {
    val id = _conversationId.value ?: return

    assistantRepository.getConversation(id)
      .onSuccess { payload ->
        val items = payload.data
        // A missing or empty server list counts as an error, and the current items stay untouched.
        if (items.isNullOrEmpty()) {
          _error.value = ErrorState()
          _loadingComplete.value = false
          return@onSuccess
        }

        applyConversationItems(items)
        _loadingComplete.value = false
      }
      .onFailure { throwable ->
        val message = throwable.message
        val status = (throwable as? HttpStatusException)?.statusCode

        _error.value = ErrorState(message = message, statusCode = status)
        showGeneralErrorToast()
        _loadingComplete.value = false
      }
  }

  private suspend fun fetchStartData() {
    val result = assistantRepository.getStartData()
    result.onSuccess { data ->
      _startData.value = data
    }
    // Failure is only logged, so startTags stays empty.
    result.onFailure { error ->
      println("AppLog/ AssistantViewModel/ fetchStartData/ error: ${error.message}")
    }
  }

  internal suspend fun startConversation(viewOpening: Boolean) {
    // Returns at once if a conversation exists or a start is already in flight.
    if (_conversationId.value != null || isStartingConversation) return
    isStartingConversation = true

    try {
      val result = assistantRepository.startConversation()
      result.onSuccess { response ->
        _conversationId.value = response.conversationId
        // Subscribing after the id is set lets the channel name include it.
        subscribeToChannels()
      }
      if (result.isFailure) {
        val throwable = result.exceptionOrNull()
        val status = (throwable as? HttpStatusException)?.statusCode
        _error.value = ErrorState(message = throwable?.message, statusCode = status)
        showGeneralErrorToast()
      }
    } finally {
      // Runs even if the call throws or the coroutine is cancelled, so later sends can retry.
      isStartingConversation = false
    }
  }

  private suspend fun postPrompt(text: String) {
    // Stored before anything else so onTryAgain can resend this text if the answer fails.
    lastPrompt = text
    _items.update {
      it + ConversationItem(
        id = UUID.randomUUID().toString(),
        role = ConversationItemRole.USER,
        content = text,
      )
    }

    _loading.value = true
    _loadingComplete.value = true
    // Re-enables socket events that a previous successful poll switched off.
    ignoreStreamEvents = false
    // Polling starts before the request so a reply is picked up even if socket events never
    // arrive.
    startPolling()

    val id = _conversationId.value ?: return

    val result = assistantRepository.postPrompt(id, text)
    // The user bubble stays in the list, so onTryAgain can find it by content and remove that
    // turn.
    result.onFailure { error ->
      print("AppLog/ AssistantViewModel/ postPrompt/ error: $error")
      showGeneralErrorToast()

      val message = error.message
      val status = (error as? HttpStatusException)?.statusCode

      _error.value = ErrorState(message = message, statusCode = status)

      _loading.value = false
      stopPolling()
      return
    }
  }

  /**
   * Failed requests are only logged, and polling continues.
   */
  private suspend fun pollConversation(id: String) {
    assistantRepository.getConversation(id)
      .onSuccess { payload ->
        val serverItems = payload.data ?: return@onSuccess
        // Wait until the server has the full assistant response before stopping poll
        val lastServerItem = serverItems.lastOrNull() ?: return@onSuccess
        if (lastServerItem.role != ConversationItemRole.ASSISTANT) return@onSuccess
        // For example, with local [U, A] and server [U, A], the size check passes and the server
        // data is applied. Server data ending in USER, or holding fewer items than the local list,
        // means the answer is not complete yet.
        if (serverItems.size < _items.value.size) return@onSuccess

        // Server has the response — stop WebSocket events from interfering, apply server data
        ignoreStreamEvents = true
        applyConversationItems(serverItems)
        _loading.value = false
        _loadingComplete.value = false
        stopPolling()
      }
      .onFailure { error -> println("AppLog/ AssistantViewModel/ pollConversation/ error: $error") }
  }
}
