/*
 * Drives a three-step flow for starting a conversation: picking a contact, selecting group
 * members, and setting the group's name and image. The search text feeds two paths. A debounced
 * collector asks the repository to load contacts, and a combine reads the page state for that
 * query from the repository's map. Selection, name and image live in state flows and are read when
 * a create call starts. isCreating blocks overlapping creates, and the new conversation id goes
 * out once through a shared flow.
 */
package de.ixvorix.bonus.ui.messenger

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.models.messenger.ContactDto
import de.ixvorix.bonus.repositories.messenger.ContactsPageState
import de.ixvorix.bonus.repositories.messenger.MessengerActionsRepository
import de.ixvorix.bonus.repositories.messenger.MessengerContactsRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NewConversationViewModel(
    private val contactsRepository: MessengerContactsRepository,
    private val actions: MessengerActionsRepository,
) : ViewModel() {

    private val _step = MutableStateFlow(NewConversationStep.CONTACTS)
    val step: StateFlow<NewConversationStep> = _step.asStateFlow()

    private val _searchText = MutableStateFlow("")
    val searchText: StateFlow<String> = _searchText.asStateFlow()

    private val _selectedContacts = MutableStateFlow<List<ContactDto>>(emptyList())
    val selectedContacts: StateFlow<List<ContactDto>> = _selectedContacts.asStateFlow()

    private val _groupName = MutableStateFlow("")
    val groupName: StateFlow<String> = _groupName.asStateFlow()

    private val _groupImage = MutableStateFlow<Bitmap?>(null)
    val groupImage: StateFlow<Bitmap?> = _groupImage.asStateFlow()

    private val _isCreating = MutableStateFlow(false)
    val isCreating: StateFlow<Boolean> = _isCreating.asStateFlow()

    val allowUserGroups: StateFlow<Boolean> =
        contactsRepository.allowUserGroups

    private val _createdConversationId = MutableSharedFlow<Long>()
    val createdConversationId: SharedFlow<Long> = _createdConversationId.asSharedFlow()

    /**
     * Looks up the page by trimmed text, so " anna " and "anna" share one entry. Until a page for
     * the key exists, an empty ContactsPageState is shown.
     */
    val contactsState: StateFlow<ContactsPageState> = combine(
        contactsRepository.states,
        _searchText,
    ) { states, rawText ->
        val key = rawText.trim()
        states[key] ?: ContactsPageState()
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ContactsPageState())

    init {
        // Load contacts whenever search text changes
        viewModelScope.launch {
            // Runs for the initial empty text too. It calls loadInitialIfNeeded only after 300 ms
            // without typing, and only when the raw text differs from the last value handled.
            _searchText
                .debounce(300)
                .distinctUntilChanged()
                .collect { rawText -> contactsRepository.loadInitialIfNeeded(rawText.trim()) }
        }
    }

    fun onAppear() {
        viewModelScope.launch {
            // Runs in one coroutine, so the reset finishes before settings and the first page
            // load.
            contactsRepository.reset()
            contactsRepository.loadSettings()
            contactsRepository.loadInitialIfNeeded(_searchText.value.trim())
        }
    }

    fun setSearchText(text: String) {
        _searchText.value = text
    }

    fun toggleSelection(contact: ContactDto) {
        val current = _selectedContacts.value
        // Matches by id rather than equality and keeps selection order. For example, [1,2] toggled
        // with 2 gives [1], and toggled with 3 gives [1,2,3].
        _selectedContacts.value = if (current.any { it.id == contact.id })
            current.filter { it.id != contact.id }
        else
            current + contact
    }

    fun proceedToGroupSettings() {
        // The settings step needs at least one member.
        if (_selectedContacts.value.isEmpty()) return
        _step.value = NewConversationStep.GROUP_SETTINGS
    }

    fun startGroupSelection() {
        // Drops contacts picked earlier so group selection starts empty.
        _selectedContacts.value = emptyList()
        _step.value = NewConversationStep.GROUP_SELECT
    }

    fun setGroupName(name: String) { _groupName.value = name }
    fun setGroupImage(bitmap: Bitmap?) { _groupImage.value = bitmap }

    /**
     * Returns false on the first step, leaving the back action to the caller. Returns true when
     * the step moved back.
     */
    fun goBackStep(): Boolean = when (_step.value) {
        NewConversationStep.CONTACTS -> false
        NewConversationStep.GROUP_SELECT -> { _step.value = NewConversationStep.CONTACTS; true }
        NewConversationStep.GROUP_SETTINGS -> { _step.value = NewConversationStep.GROUP_SELECT; true }
    }

    fun loadMore() {
        viewModelScope.launch {
            // Pages continue the trimmed query that is currently shown.
            contactsRepository.loadNextIfPossible(_searchText.value.trim())
        }
    }

    fun createGroup() {
        if (_isCreating.value || _selectedContacts.value.isEmpty()) return
        _isCreating.value = true
        val members = _selectedContacts.value.map { it.id }
        // A blank or whitespace-only name is sent as null.
        val name = _groupName.value.trim().takeIf { it.isNotEmpty() }
        val image = _groupImage.value
        viewModelScope.launch {
            val id = if (image != null)
                actions.createGroupWithImage(members, name, image)
            else
                actions.createConversation(members, name)
            // The flag is cleared even when the call yields null, so the user can retry. Because
            // the shared flow has no replay, an id emitted while nothing collects is lost.
            _isCreating.value = false
            if (id != null) _createdConversationId.emit(id)
        }
    }

    fun createSingleConversation(contact: ContactDto) {
        // Needs no selection. It sends the single contact's id and passes no name.
        if (_isCreating.value) return
        _isCreating.value = true
        viewModelScope.launch {
            val id = actions.createConversation(listOf(contact.id))
            _isCreating.value = false
            if (id != null) _createdConversationId.emit(id)
        }
    }
}
