/*
 * Keeps a paged contact list per search string and a user-groups settings flag, and exposes both
 * as StateFlows. The two load methods gate calls to fetch. fetch marks the entry as loading,
 * requests the next page and merges the reply only if that same loading object is still stored.
 * reset clears every entry, so a reply still in flight is then dropped.
 */
package de.ixvorix.bonus.repositories.messenger

import de.ixvorix.bonus.models.messenger.ContactsPageDto
import de.ixvorix.bonus.models.messenger.MessengerSettingsDto
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.ApiResponse
import java.net.URLEncoder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class MessengerContactsRepository(
    private val backend: HttpV2Service
) {
    private val _states = MutableStateFlow<Map<String, ContactsPageState>>(emptyMap())
    val states: StateFlow<Map<String, ContactsPageState>> = _states.asStateFlow()

    private val _allowUserGroups = MutableStateFlow(false)
    val allowUserGroups: StateFlow<Boolean> = _allowUserGroups.asStateFlow()

    private suspend fun fetch(search: String) {
        val cur = _states.value[search] ?: ContactsPageState()
        // Returns without a request while a page is in flight or after the last page was reached.
        if (cur.isLoading || !cur.hasNextPage) return

        val loading = cur.copy(isLoading = true)
        _states.update {
            it + (search to loading)
        }

        val encodedSearch = URLEncoder.encode(search, "utf-8")
        val path = "/api/v6/messenger/contacts?search=$encodedSearch&page=${cur.nextPage}"

        when (val result = backend.get<ContactsPageDto>(path)) {
            is ApiResponse.Error -> {
                _states.update {
                    // The identity check drops a reply after reset or any other replacement of the
                    // entry; on error nextPage is kept, so the next call retries that page.
                    if (it[search] !== loading) it else it + (search to cur.copy(isLoading = false))
                }
            }

            is ApiResponse.Success -> {
                val dto = result.body
                _states.update {
                    // For example, nextPage 3 becomes 4 and the new items are appended; a null
                    // nextPageUrl ends paging.
                    if (it[search] !== loading) it else it + (
                            search to cur.copy(
                                contacts = cur.contacts + dto.data,
                                nextPage = cur.nextPage + 1,
                                hasNextPage = dto.nextPageUrl != null,
                                isLoading = false
                            ))
                }
            }
        }
    }

    suspend fun loadInitialIfNeeded(search: String) {
        val state = states.value[search]
        if (state == null || state.contacts.isEmpty()) {
            fetch(search)
        }
    }

    suspend fun loadNextIfPossible(search: String) {
        // An unknown search does nothing, so loadInitialIfNeeded must run first.
        val state = states.value[search] ?: return
        if (state.hasNextPage && !state.isLoading) {
            fetch(search)
        }
    }

    suspend fun loadSettings() {
        val result = backend.get<MessengerSettingsDto>("/api/v6/messenger/settings")

        if (result is ApiResponse.Success) {
            // On error the flag keeps its previous value, false at start.
            _allowUserGroups.value = result.body.allowUserGroups
        }
    }

    fun reset() {
        _states.value = emptyMap()
    }
}
