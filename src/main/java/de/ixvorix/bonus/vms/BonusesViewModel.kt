/*
 * Holds the state behind a paged bonus list with search, a favourites toggle and category filters,
 * exposing read-only state flows over private mutable ones. A change to the reload trigger, the
 * selected filter items, the debounced search text or the URL type builds a fresh Pager whose
 * paging source reads the current query, filter body and URL type. For the tax-free bonus type,
 * init fetches the filter definition, drops and sorts its entries, and pre-selects the first item
 * of each single-selection section. Selection changes are collected in init and turned into tag
 * chips, which needs the filter definition to be stored already.
 */
package de.ixvorix.bonus.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.models.Bonus
import de.ixvorix.bonus.models.BonusesFilter
import de.ixvorix.bonus.models.BonusesFilterItem
import de.ixvorix.bonus.models.BonusesFilterSection
import de.ixvorix.bonus.models.BonusesFilterSectionLayout
import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.models.dashboard.enums.DashboardItemType
import de.ixvorix.bonus.models.layout
import de.ixvorix.bonus.paging.BonusesPagingSource
import de.ixvorix.bonus.paging.BonusesPagingSource.BonusesUrlType
import de.ixvorix.bonus.repositories.BonusRepository
import de.ixvorix.bonus.repositories.BonusesFilterRepository
import de.ixvorix.bonus.repositories.BonusesFilterRequest
import de.ixvorix.bonus.repositories.CurrentUserRepository
import de.ixvorix.bonus.repositories.DashboardRepository
import de.ixvorix.bonus.services.dataStore.DataStoreService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * bonusesType is fixed per instance and passed to every paging source and preview request; it also
 * decides whether filters are loaded at all.
 */
open class BonusesViewModel(
    private val bonusRepo: BonusRepository,
    private val bonusesFilterRepository: BonusesFilterRepository,
    val currentUserRepo: CurrentUserRepository,
    private val database: AppDatabase,
    private val dashboardRepository: DashboardRepository,
    private val dataStoreService: DataStoreService,
    private val bonusesType: BonusesType,
) : ViewModel() {

    /**
     * Null until getBonusesFilter succeeds; while null, setupFilterTags yields no tags and
     * setFilterSection finds no section.
     */
    private val _bonusesFilter = MutableStateFlow<BonusesFilter?>(null)
    val bonusesFilter = _bonusesFilter.asStateFlow()
    /**
     * Maps a filter section id to the items chosen in it; the update helpers replace a section's
     * whole list rather than merging, and a section without an id is keyed as -1.
     */
    private val _selectedCategoryItems =
        MutableStateFlow<Map<Int, List<BonusesFilterItem>>>(emptyMap())
    val selectedCategoryItems = _selectedCategoryItems.asStateFlow()
    private val _tagModels = MutableStateFlow<List<TagModel>>(emptyList())
    val tagModels = _tagModels.asStateFlow()
    private val _showFilterSection = MutableStateFlow<BonusesFilterSection?>(null)
    val showFilterSection = _showFilterSection.asStateFlow()
    /**
     * Switched between NORMAL and FAVS_ONLY by setFavs; any change restarts paging.
     */
    private val _bonusesUrlType = MutableStateFlow(BonusesUrlType.NORMAL)
    val bonusesUrlType = _bonusesUrlType.asStateFlow()
    /**
     * Null means no search entered, which is also what clearSearch restores.
     */
    private val _searchText = MutableStateFlow<String?>(null)
    val searchText = _searchText.asStateFlow()
    private val _defaultBonusEnabled = MutableStateFlow(false)
    val defaultBonusEnabled = _defaultBonusEnabled.asStateFlow()

    /**
     * Starts at 50, and returns to 50 whenever the current user or its tenant settings carry no
     * limit.
     */
    private val _monthlyRedemptionLimit = MutableStateFlow(50)
    val monthlyRedemptionLimit = _monthlyRedemptionLimit.asStateFlow()

    /**
     * Null passes through with no delay, so clearing the search reloads at once, while typed text
     * waits 500 ms and any newer value in that window replaces the pending one; typing "abc"
     * quickly yields one reload, not three.
     */
    private val debouncedSearchText = _searchText.debounce { debounceMillis(it) }

    // Für manuelles Neuladen
    private val _reloadTrigger = MutableStateFlow(false)

    /**
     * combine emits once all four flows have a value and again whenever any changes; the emitted
     * Unit is ignored because the factory reads current values itself. flatMapLatest drops the
     * previous Pager's flow when a new one arrives, and cachedIn shares the latest paging data
     * within viewModelScope so a new collector gets cached pages rather than starting its own
     * load.
     */
    val pagedBonuses: Flow<PagingData<Bonus>> = combine(
        _reloadTrigger,
        _selectedCategoryItems,
        debouncedSearchText,
        _bonusesUrlType,
    ) { _, _, _, _ -> Unit }
        .flatMapLatest {
            // Pages hold 20 bonuses. The factory runs again whenever the source is invalidated, so
            // each new source picks up the search text, filter body and URL type current at that
            // moment.
            Pager(PagingConfig(pageSize = 20)) {
                BonusesPagingSource(
                    bonusRepo = bonusRepo,
                    query = searchText.value,
                    filterBody = getBodyForBonusesFilter(),
                    bonusesType = bonusesType,
                    bonusesUrlType = bonusesUrlType.value,
                )
            }.flow
        }
        .cachedIn(viewModelScope)

    private var _previewBonuses = MutableStateFlow<List<Bonus>>(emptyList())
    val previewBonuses = _previewBonuses.asStateFlow()

    private val _isLoading = MutableStateFlow(true)
    val isLoading = _isLoading.asStateFlow()

    private val _error = MutableStateFlow(false)
    val error = _error.asStateFlow()

    /**
     * Set only after a preview request returns without throwing, so a failed request leaves
     * loadPreviewBonuses free to try again.
     */
    private val _loadedPreview = MutableStateFlow(false)


    /**
     * Three independent coroutines in viewModelScope, all cancelled when the ViewModel is cleared.
     */
    init {
        println("ValueLog/ BonusesViewModel/ init/ bonusesType: $bonusesType")
        viewModelScope.launch {
            currentUserRepo.state.collect {
                // True whenever the tenant settings name any default bonus; no user or no settings
                // gives false.
                _defaultBonusEnabled.value = it.currentUser?.tenantsettings?.defaultBonus != null
                _monthlyRedemptionLimit.value =
                    it.currentUser?.tenantsettings?.monthlyRedemptionLimit ?: 50
            }
        }

        viewModelScope.launch {
            // Before the filter definition has loaded, this produces an empty tag list;
            // getBonusesFilter rebuilds the tags once it has stored the filter.
            _selectedCategoryItems.collect { selectedItems ->
                setupFilterTags(selectedItems)
            }
        }

        viewModelScope.launch {
            // Only TAX_FREE loads a filter definition; for other types _bonusesFilter stays null,
            // so no tags or filter sections appear.
            if (bonusesType == BonusesType.TAX_FREE) {
                getBonusesFilter()
            }
        }
    }

    private suspend fun checkMaxVouchersPerOrder(bonusId: Int, maxVouchers: Int): Boolean {
        val redemptions = database.redemptionDao().getRedemptionByBonusIdAndRedeemable(bonusId)
        return redemptions.size < maxVouchers
    }


    /**
     * Called inside the Pager factory, so each paging source gets the selection that is current
     * when it is created.
     */
    internal fun getBodyForBonusesFilter(): BonusesFilterRequest {
        return BonusesFilterRequest.getBodyForBonusesFilter(selectedCategoryItems.value)
    }

    fun setSelectedSectionItems(selectedSectionItems: Map<Int, List<BonusesFilterItem>>) {
        _selectedCategoryItems.value = selectedSectionItems
    }

    internal fun setupFilterTags(selectedItems: Map<Int, List<BonusesFilterItem>>) {
        // Only sections with one of the three selection layouts produce tags, ordered by rank with
        // a missing rank counted as 0.
        val sections = _bonusesFilter.value?.filters?.filter {
            (it.layout() == BonusesFilterSectionLayout.MULTI_SELECTION || it.layout() == BonusesFilterSectionLayout.SINGLE_SELECTION || it.layout() == BonusesFilterSectionLayout.MULTI_SELECTION_VIA_CHECKBOX)
        }?.sortedBy { it.rank ?: 0 }
        val newTags =
            sections?.flatMap { section ->
                val selected = selectedItems[section.id ?: -1]
                // An empty or missing selection gives one placeholder tag with the section title,
                // except for checkbox sections, which show nothing until something is ticked.
                if (selected.isNullOrEmpty()) {
                    if (section.layout() == BonusesFilterSectionLayout.MULTI_SELECTION_VIA_CHECKBOX) return@flatMap emptyList<TagModel>()
                    // === Kein Filter Selected ===
                    listOf(
                        TagModel(
                            text = section.title ?: "",
                            selected = (section.layout() == BonusesFilterSectionLayout.SINGLE_SELECTION), // <-- Only SINGLE_SELECTION are highlighted when not selected
                            section = section
                        )
                    )
                } else {
                    // Example: chosen items B, A and C ranked 2, 1 and 3 give the single tag "A
                    // +2" for single or multi selection, while a checkbox section gets three
                    // selected tags A, B and C.
                    val sortedItems = selected.sortedBy { it.rank ?: 0 }
                    val firstItem = sortedItems.first()
                    val restCount = sortedItems.size - 1
                    val title = firstItem.name ?: ""
                    val titleWithBadge = if (restCount > 0) "$title +$restCount" else title
                    if (section.layout() == BonusesFilterSectionLayout.MULTI_SELECTION_VIA_CHECKBOX)
                        sortedItems.map { TagModel(it.name ?: "", true, section) }
                    else
                        listOf(
                            TagModel(
                                text = titleWithBadge,
                                selected = true,
                                section = section
                            )
                        )
                }
            } ?: emptyList()

        // Selected tags come first because false sorts before true on !selected, then by section
        // rank; sortedWith is stable, so tags of one section keep their item order.
        _tagModels.value = newTags.sortedWith(compareBy({ !it.selected }, { it.section?.rank ?: 0 }))
    }

    fun clearSearch() {
        _searchText.value = null
    }


    private suspend fun getBonusesFilter() {
        // A failed request returns silently, leaving the filter null and the tag list empty.
        val filter = bonusRepo.getBonusesFilter().getOrNull() ?: return
        // Sections without an id or layout and items without an id are dropped, and both sections
        // and items are sorted by rank.
        val filters = filter.copy(
            filters = filter.filters?.filter { it.id != null && it.layout != null }
                ?.sortedBy { it.rank }
                ?.map { section ->
                    section.copy(
                        items = section.items?.filter { it.id != null }?.sortedBy { it.rank })
                }
        )

        // Auto-select first SINGLE_SELECTION
        filters.filters?.forEach { section ->
            when (section.layout()) {
                BonusesFilterSectionLayout.SINGLE_SELECTION -> {
                    val firstItem = section.items?.sortedBy { it.rank }?.firstOrNull()
                    if (firstItem != null) {
                        // Each auto-selection changes the selection map before _bonusesFilter is
                        // set, so the tag collector still sees a null filter at that point.
                        onFilterSingleSelection(section.id ?: -1, firstItem)
                    }
                }

                // Für MULTI_SELECTION bleibt nichts ausgewählt
                BonusesFilterSectionLayout.MULTI_SELECTION -> {}
                BonusesFilterSectionLayout.MULTI_SELECTION_VIA_CHECKBOX -> {}
                null -> {}
            }
        }

        _bonusesFilter.value = filters
        // Tags are rebuilt here because the selection collector ran while the filter was still
        // null.
        setupFilterTags(selectedCategoryItems.value)
    }

    /**
     * update applies the change atomically, so an edit made at the same time to another section is
     * kept; the other sections stay untouched.
     */
    fun onFilterSingleSelection(sectionId: Int, item: BonusesFilterItem) {
        _selectedCategoryItems.update { currentMap ->
            currentMap.toMutableMap().apply {
                put(sectionId, listOf(item))
            }
        }
    }


    /**
     * An empty list keeps the key with no items, which setupFilterTags treats the same as no
     * selection.
     */
    fun onSelectedItems(sectionId: Int, items: List<BonusesFilterItem>) {
        _selectedCategoryItems.update { currentMap ->
            currentMap.toMutableMap().apply {
                put(sectionId, items)
            }
        }
    }

    fun reloadBonuses(){
        viewModelScope.launch {
            // Reloads only in favourites mode, and only when the stored flag asks for it; flipping
            // the trigger rebuilds the Pager, and clearing the flag stops later calls from
            // reloading again.
            if(bonusesUrlType.value != BonusesUrlType.FAVS_ONLY) return@launch
            val shouldReload = dataStoreService.getReloadFavBonuses()
            if (shouldReload) {
                _reloadTrigger.value = !_reloadTrigger.value
                dataStoreService.setReloadFavBonuses(false)
            }
        }
    }

    fun loadPreviewBonuses(previewType: DashboardItemType) {
        // Once a preview has loaded, later calls do nothing; a null response stores an empty list
        // and still counts as loaded.
        if(_loadedPreview.value) return
        viewModelScope.launch {
            try {
                val response = bonusRepo.getPreviewBonusPage(previewType, bonusesType)
                _loadedPreview.value = true
                _previewBonuses.value = response?.data ?: emptyList()
            } catch (e: Exception) {
                println("ValueLog/ BonusesViewModel/ loadPreviewBonuses / failure: $e")
            }
        }
    }

    /**
     * Clears every selection, then re-selects the first item by rank in each single-selection
     * section, the same defaults getBonusesFilter applies; with no filter loaded the map stays
     * empty.
     */
    fun resetSelection() {
        _selectedCategoryItems.value = emptyMap()

        // Re-apply default selections
        _bonusesFilter.value?.filters?.forEach { section ->
            when (section.layout()) {
                BonusesFilterSectionLayout.SINGLE_SELECTION -> {
                    val firstItem = section.items?.sortedBy { it.rank }?.firstOrNull()
                    if (firstItem != null) {
                        onFilterSingleSelection(section.id ?: -1, firstItem)
                    }
                }
                BonusesFilterSectionLayout.MULTI_SELECTION -> {}
                BonusesFilterSectionLayout.MULTI_SELECTION_VIA_CHECKBOX -> {}
                null -> {}
            }
        }
    }

    fun search(text: String) {
        // Paging reacts only after 500 ms pass without a newer call.
        _searchText.value = text
    }

    fun setFavs(setToFavsOnly: Boolean) {
        _bonusesUrlType.value = if (setToFavsOnly) BonusesUrlType.FAVS_ONLY else BonusesUrlType.NORMAL
    }

    /**
     * An id missing from the loaded filter, or a filter not yet loaded, also leaves the section
     * null.
     */
    fun setFilterSection(sectionId: Int?) {
        if (sectionId != null) {
            // Find the corresponding BonusesFilterSection based on the sectionId
            val section = _bonusesFilter.value?.filters?.find { it.id == sectionId }

            // Update the _showFilterSection state with the found section
            _showFilterSection.value = section
        } else {
            // If sectionId is null, set it back to null
            _showFilterSection.value = null
        }
    }

    companion object {
        /**
         * Gives the debounce timeout per value: 0 ms for null and 500 ms for any text, including
         * an empty string.
         */
        private fun debounceMillis(text: String?): Long {
            return if (text == null) 0L else 500L
        }
    }

}
