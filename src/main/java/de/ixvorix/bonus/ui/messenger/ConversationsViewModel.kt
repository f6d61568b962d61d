/*
 * Turns the repository's observed conversation rows into screen state: the raw list, a list
 * narrowed by tab filter and search text, and unread and group counts. Search text and filter are
 * held in private mutable flows that only setFilter and setSearchText write. The filtered list is
 * recomputed whenever the rows, the filter or the text change. onAppear fetches the current user
 * when none is cached and then syncs, while loadMore asks the repository for further rows.
 */
package de.ixvorix.bonus.ui.messenger

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.dao.ConversationListRow
import de.ixvorix.bonus.repositories.CurrentUserRepository
import de.ixvorix.bonus.repositories.messenger.ConversationsRepository
import de.ixvorix.bonus.services.dataStore.DataStoreService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Exposes the live conversation list, tab and search filtering of it,
 * and sync/pagination wired to the repository.
 */
class ConversationsViewModel(
    private val conversationsRepository: ConversationsRepository,
    private val currentUserRepository: CurrentUserRepository,
    dataStore: DataStoreService,
) : ViewModel() {

    private val _searchText = MutableStateFlow("")
    val searchText: StateFlow<String> = _searchText.asStateFlow()

    private val _filter = MutableStateFlow(ConversationsFilter.ALL)
    val filter: StateFlow<ConversationsFilter> = _filter.asStateFlow()

    val isInitialLoading: StateFlow<Boolean> = conversationsRepository.isInitialLoading

    /**
     * Eager sharing starts collecting when the view model is built, so the id is kept even with no
     * subscriber. It reads 0 until the data store emits.
     */
    val currentUserId: StateFlow<Long> =
        dataStore.userIdFlow.map { it.toLong() }.stateIn(viewModelScope, SharingStarted.Eagerly, 0L)

    /**
     * Upstream collection stops once the last collector leaves, and the list starts out empty.
     */
    val conversations: StateFlow<List<ConversationListRow>> =
        conversationsRepository.observeConversationRows()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * For example, UNREAD with the search " ann " trims to "ann" and keeps rows with unread
     * messages whose title or any participant name contains "ann", ignoring case. Null titles
     * never match.
     */
    val filteredConversations: StateFlow<List<ConversationListRow>> =
        combine(conversations, _filter, _searchText) { list, filter, text ->
            val filteredByTab = when (filter) {
                ConversationsFilter.ALL -> list
                ConversationsFilter.UNREAD -> list.filter { it.conversation.unreadMessageCount > 0 }
                ConversationsFilter.GROUPS -> list.filter { !it.conversation.isDirect }
            }
            val query = text.trim()
            // Empty or whitespace-only text skips the search step entirely.
            if (query.isEmpty()) filteredByTab
            else filteredByTab.filter { row ->
                (row.conversation.title?.contains(query, ignoreCase = true) == true) ||
                    row.participants.any { (it.name.orEmpty()).contains(query, ignoreCase = true) }
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Both counts use the unfiltered list, so badge numbers stay the same whatever tab or search
     * is active.
     */
    val unreadChatCount: StateFlow<Int> = conversations.map { rows ->
        rows.count { it.conversation.unreadMessageCount > 0 }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    val groupChatCount: StateFlow<Int> = conversations.map { rows ->
        rows.count { !it.conversation.isDirect }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), 0)

    fun loadMore() {
        // Launched in viewModelScope, so the work is cancelled when the view model is cleared.
        viewModelScope.launch { conversationsRepository.loadMore() }
    }

    fun onAppear() {
        viewModelScope.launch {
            if (currentUserRepository.state.value.currentUser == null) {
                currentUserRepository.fetchCurrentUser()
            }
            // Runs after the user check inside the same coroutine.
            conversationsRepository.sync()
        }
    }

    fun setFilter(filter: ConversationsFilter) { _filter.value = filter }

    fun setSearchText(text: String) { _searchText.value = text }
}
