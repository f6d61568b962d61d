/*
 * Backs a conversation detail screen. It reads the conversation id from saved state, exposes the
 * conversation with its participants and the current user id as state flows, and sends start, add,
 * remove, leave, delete and mute requests to the actions repository. One-shot outcomes go out
 * through a shared events flow, and a busy flag keeps start, leave and delete from running twice
 * at once. The contact picker combines per-search page states from the contacts repository with
 * the current search term. Mute is optimistic: a pending marker shows the new value until the call
 * settles.
 */
package de.ixvorix.bonus.ui.messenger

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.repositories.messenger.ContactsPageState
import de.ixvorix.bonus.repositories.messenger.ConversationsRepository
import de.ixvorix.bonus.repositories.messenger.MessengerActionsRepository
import de.ixvorix.bonus.repositories.messenger.MessengerContactsRepository
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.util.MessengerDates
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.Date

class ConversationDetailViewModel(
    savedStateHandle: SavedStateHandle,
    conversationsRepository: ConversationsRepository,
    private val actions: MessengerActionsRepository,
    private val contactsRepository: MessengerContactsRepository,
    dataStore: DataStoreService,
) : ViewModel() {

    /**
     * Falls back to 0 when the argument is missing, so every action would then target conversation
     * 0.
     */
    val conversationId: Long = savedStateHandle["conversationId"] ?: 0L

    val conversation = conversationsRepository
        .observeConversationWithParticipants(conversationId)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)

    /**
     * Eagerly starts collecting at once, so the id is ready before any screen subscribes; it reads
     * 0 until the data store emits.
     */
    val currentUserId: StateFlow<Long> = dataStore.userIdFlow
        .map { it.toLong() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    private val _pendingMute = MutableStateFlow<PendingMute?>(null)
    val pendingMute = _pendingMute.asStateFlow()

    private val _isBusy = MutableStateFlow(false)
    val isBusy = _isBusy.asStateFlow()

    /**
     * Has no replay or buffer, so an event emitted while nobody collects is lost.
     */
    private val _events = MutableSharedFlow<DetailEvent>()
    val events = _events.asSharedFlow()

    // --- Contact picker (new conversation / add members) ---
    private val _pickerSearch = MutableStateFlow("")
    val pickerSearch = _pickerSearch.asStateFlow()

    /** Contact list (paginated) filtered for the currently active search term. */
    val pickerState: StateFlow<ContactsPageState> = contactsRepository.states
        .combine(_pickerSearch) { states, search -> states[search.trim()] ?: ContactsPageState() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), ContactsPageState())

    /**
     * Clears the term first so pickerState looks up the "" key. Reset and load share one coroutine
     * so the load always runs after the reset.
     */
    fun preparePicker() {
        _pickerSearch.value = ""
        viewModelScope.launch {
            contactsRepository.reset()
            contactsRepository.loadInitialIfNeeded("")
        }
    }

    /**
     * Page states are keyed by the trimmed term, so " anna " and "anna" share one state and one
     * load.
     */
    fun setPickerSearch(text: String) {
        _pickerSearch.value = text
        viewModelScope.launch { contactsRepository.loadInitialIfNeeded(text.trim()) }
    }

    fun loadMorePickerContacts() {
        viewModelScope.launch { contactsRepository.loadNextIfPossible(_pickerSearch.value.trim()) }
    }

    /**
     * The flag is checked and set before the launch, so a second tap is ignored until the result
     * arrives and clears it.
     */
    fun startConversation(userId: Long) {
        if (_isBusy.value) return
        _isBusy.value = true
        viewModelScope.launch {
            val newId = actions.createConversation(listOf(userId))
            _isBusy.value = false
            if (newId != null) _events.emit(DetailEvent.OpenConversation(newId)) else _events.emit(DetailEvent.Error)
        }
    }

    /**
     * An empty list returns without a request. Unlike start, leave and delete, this does not use
     * the busy flag; a failure only emits Error.
     */
    fun addMembers(contactIds: List<Long>) {
        if (contactIds.isEmpty()) return
        viewModelScope.launch {
            if (!actions.addParticipants(conversationId, contactIds)) _events.emit(DetailEvent.Error)
        }
    }

    fun removeMember(userId: Long, keepHistory: Boolean) {
        viewModelScope.launch {
            if (!actions.removeParticipant(conversationId, userId, keepHistory)) _events.emit(DetailEvent.Error)
        }
    }

    fun leaveConversation() {
        if (_isBusy.value) return
        _isBusy.value = true
        viewModelScope.launch {
            val ok = actions.leaveConversation(conversationId)
            _isBusy.value = false
            if (ok) _events.emit(DetailEvent.BackToList) else _events.emit(DetailEvent.Error)
        }
    }

    fun deleteGroup(keepHistory: Boolean) {
        if (_isBusy.value) return
        _isBusy.value = true
        viewModelScope.launch {
            val ok = actions.deleteGroup(conversationId, keepHistory)
            _isBusy.value = false
            if (ok) _events.emit(DetailEvent.BackToList) else _events.emit(DetailEvent.Error)
        }
    }

    /**
     * Optimistic mute. Sets [pendingMute] instantly so the UI updates immediately; when the API
     * call succeeds, writes the value to the conversation cache and clears [pendingMute]. On
     * failure, [pendingMute] is cleared so the UI reverts to the server-backed [conversation].
     */
    fun applyMute(option: MuteOption) {
        // Compute the target mute end now (null means not muted).
        val until: Date? = when (option) {
            MuteOption.NONE -> null
            // Worked example: at 1,000,000 ms this gives Date(29,800,000), which is now plus
            // 28,800,000 ms.
            MuteOption.EIGHT_HOURS -> Date(System.currentTimeMillis() + EIGHT_HOURS_MS)
            MuteOption.ONE_WEEK -> Date(System.currentTimeMillis() + ONE_WEEK_MS)
            MuteOption.FOREVER -> MessengerDates.distantFuture
        }
        val marker = PendingMute(until)
        _pendingMute.value = marker

        viewModelScope.launch {
            val ok = actions.mute(conversationId, until)
            // This compares references, so a later applyMute, which stores a new marker, makes
            // this older result drop out without touching the cache or the newer pending value.
            if (_pendingMute.value !== marker) return@launch // superseded
            if (ok) {
                // The cache is written before the marker is cleared, so the screen moves from the
                // pending value to the stored one.
                actions.setMutedUntilLocally(conversationId, until)
                _pendingMute.value = null
            } else {
                _pendingMute.value = null
                _events.emit(DetailEvent.Error)
            }
        }
    }

    companion object {
        /**
         * 8 h is 28,800,000 ms and 7 days is 604,800,000 ms; the L suffixes keep the products in
         * Long.
         */
        private const val EIGHT_HOURS_MS = 8L * 60L * 60L * 1000L
        private const val ONE_WEEK_MS = 7L * 24L * 60L * 60L * 1000L
    }
}
