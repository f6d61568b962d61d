/*
 * Exposes a paged list of vouchers for picking a default bonus, filtered by a search text that the
 * screen sets through search and clearSearch. The text passes through a debounce and a duplicate
 * filter. Each value that gets through builds a new Pager, and only the newest Pager's pages are
 * kept. The view model also follows the current user and publishes whether choosing a default
 * bonus may be skipped.
 */
package de.ixvorix.bonus.ui.bonus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import de.ixvorix.bonus.models.Bonus
import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.paging.BonusesPagingSource
import de.ixvorix.bonus.repositories.BonusRepository
import de.ixvorix.bonus.repositories.BonusesFilterRequest
import de.ixvorix.bonus.repositories.CurrentUserRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class DefaultBonusListViewModel(
    private val bonusRepo: BonusRepository,
    private val currentUserRepository: CurrentUserRepository,
) : ViewModel() {
    /**
     * Null means no search term. It is also the start value, so the first Pager is built with a
     * null query.
     */
    private val _searchText = MutableStateFlow<String?>(null)
    val searchText = _searchText.asStateFlow()

    private val _defaultBonusIsOptional = MutableStateFlow<Boolean>(true)
    val defaultBonusIsOptional = _defaultBonusIsOptional.asStateFlow()

    // A cleared search is applied immediately, typed text only after a short pause
    @OptIn(FlowPreview::class)
    private val debouncedSearchText = _searchText.debounce { text ->
        if (text == null) {
            0L
        } else {
            // Each new value within 500 ms restarts the wait, so quickly typing "a", "ab", "abc"
            // emits only "abc".
            500L
        }
    }

    /**
     * distinctUntilChanged skips building a new Pager when the debounced value equals the last
     * one. flatMapLatest cancels the previous Pager's flow when a new query arrives. cachedIn
     * keeps the loaded pages in viewModelScope, so collecting again reuses them instead of
     * reloading.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagedBonuses: Flow<PagingData<Bonus>> =
        debouncedSearchText.distinctUntilChanged().flatMapLatest { debouncedQuery ->
            Pager(
                config = PagingConfig(pageSize = 20),
                pagingSourceFactory = {
                    BonusesPagingSource(
                        bonusRepo = bonusRepo,
                        query = debouncedQuery,
                        filterBody = BonusesFilterRequest(emptyList()),
                        bonusesType = BonusesType.TAX_FREE,
                        bonusesUrlType = BonusesPagingSource.BonusesUrlType.DEFAULT_VOUCHER,
                    )
                },
            ).flow
        }.cachedIn(viewModelScope)

    /**
     * Runs for the view model's whole life and updates the optional flag on every user state
     * change.
     */
    init {
        viewModelScope.launch {
            currentUserRepository.state.collect {
                // The flag stays true unless selectionIsOptional is explicitly false, so a missing
                // user or missing settings counts as optional.
                _defaultBonusIsOptional.value = it.currentUser?.tenantsettings?.defaultBonus?.selectionIsOptional != false
            }
        }
    }

    /**
     * Null gets a 0 ms debounce, so clearing reloads the unfiltered list at once.
     */
    fun clearSearch() {
        _searchText.value = null
    }

    fun search(text: String) {
        _searchText.value = text
    }
}
