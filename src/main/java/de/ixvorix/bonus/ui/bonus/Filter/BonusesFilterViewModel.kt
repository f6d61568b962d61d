/*
 * Holds the filter state for the bonuses list and fetches a matching bonus count from the
 * repository whenever the selected items change. Selections live in one map from category id to
 * chosen items, and every mutator writes a fresh map into that flow. A collector started in init
 * turns each new map into a count request that uses the current search text. Search text and the
 * filter model are only stored, so changing them alone starts no request.
 */
package de.ixvorix.bonus.ui.bonus.Filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.models.BonusesFilter
import de.ixvorix.bonus.models.BonusesFilterItem
import de.ixvorix.bonus.repositories.BonusRepository
import de.ixvorix.bonus.repositories.BonusesFilterRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BonusesFilterViewModel(
    private val bonusRepository: BonusRepository,
) : ViewModel() {

    // MARK: - Published Properties
    private val _bonusesFilter = MutableStateFlow<BonusesFilter?>(null)
    val bonusesFilter = _bonusesFilter.asStateFlow()

    private val _count = MutableStateFlow<Int?>(null)
    val count = _count.asStateFlow()

    private val _isLoadingCount = MutableStateFlow(false)
    val isLoadingCount = _isLoadingCount.asStateFlow()

    private val _selectedCategoryItems =
        MutableStateFlow<Map<Int, List<BonusesFilterItem>>>(emptyMap())
    val selectedCategoryItems = _selectedCategoryItems.asStateFlow()


    // MARK: - Private Properties
    private val _searchText = MutableStateFlow<String?>(null)

    // MARK: - ViewModel Lifecycle
    init {
        // drop(1) skips the empty map that the StateFlow replays on collection, so no request runs
        // at creation. StateFlow is conflated and skips equal values, so maps set while a request
        // runs collapse to the latest one, and writing an equal map starts no request.
        viewModelScope.launch {
            _selectedCategoryItems
                .drop(1)
                .collect { selectedCategoryItems ->
                    getBonusesCount(selectedCategoryItems)
                }
        }
    }

    // MARK: - Methods
    fun onMultiSelection(isSelected: Boolean, categoryId: Int, item: BonusesFilterItem) {
        // Selecting appends with no duplicate check, and deselecting removes one occurrence. The
        // key stays even when its list becomes empty: for example {3:[a]} plus selecting b gives
        // {3:[a,b]}, then deselecting a and b gives {3:[]}.
        if (isSelected) {
            _selectedCategoryItems.update { currentMap ->
                val newMap = currentMap.toMutableMap()
                val currentList = newMap[categoryId]?.toMutableList() ?: mutableListOf()
                currentList.add(item)
                newMap[categoryId] = currentList.toList()
                newMap
            }
        } else {
            _selectedCategoryItems.update { currentMap ->
                val newMap = currentMap.toMutableMap()
                val currentList = newMap[categoryId]?.toMutableList() ?: mutableListOf()
                currentList.remove(item)
                newMap[categoryId] = currentList.toList()
                newMap
            }
        }
    }

    fun onSingleSelection(categoryId: Int, item: BonusesFilterItem) {
        // Replaces the whole category list, so earlier choices in that category are dropped.
        _selectedCategoryItems.update { currentMap ->
            val newMap = currentMap.toMutableMap()
            newMap[categoryId] = listOf(item)
            newMap
        }
    }

    fun setBonusesFilter(bonusesFilter: BonusesFilter?) {
        _bonusesFilter.value = bonusesFilter
    }

    fun setSearchText(search: String?) {
        _searchText.value = search
    }

    fun setSelectedSectionItems(selectedSectionItems: Map<Int, List<BonusesFilterItem>>) {
        // Replaces every category at once. It triggers a count request only if the new map differs
        // from the current one.
        _selectedCategoryItems.value = selectedSectionItems
    }


    fun onSelectedItems(categoryId: Int, items: List<BonusesFilterItem>) {
        _selectedCategoryItems.update { currentMap ->
            val newMap = currentMap.toMutableMap()
            newMap[categoryId] = items
            newMap
        }
    }

    private suspend fun getBonusesCount(
        selectedCategories: Map<Int, List<BonusesFilterItem>>,
    ) {
        _isLoadingCount.value = true

        val search = _searchText.value
        val bonusesFilterRequest =
            BonusesFilterRequest.getBodyForBonusesFilter(selectedCategories)

        val result = bonusRepository.getBonusesCount(search, bonusesFilterRequest)

        // A success with a null response counts as 0, and a failure also sets 0. Both paths clear
        // the loading flag set at the start.
        if (result.isSuccess) {
            val countResponse = result.getOrNull()
            _count.value = countResponse?.count ?: 0
            _isLoadingCount.value = false
        }

        if (result.exceptionOrNull() != null) {
            _count.value = 0
            _isLoadingCount.value = false
        }
    }
}
