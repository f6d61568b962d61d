/*
 * Holds the default bonus as state flows, loading it from the bonus repository when created and
 * again after each successful post. Each repository call runs in the view model scope and writes
 * the loading, error and bonus flows when it finishes. A successful post also records in the data
 * store that the default bonus has been seen.
 */
package de.ixvorix.bonus.ui.bonus

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.models.Bonus
import de.ixvorix.bonus.repositories.BonusRepository
import de.ixvorix.bonus.services.dataStore.DataStoreService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DefaultBonusViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val bonusRepo: BonusRepository,
    private val dataStore: DataStoreService
) :
    ViewModel() {
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val _error = MutableStateFlow(false)
    val error = _error.asStateFlow()

    private val _defaultBonus = MutableStateFlow<Bonus?>(null)
    val defaultBonus = _defaultBonus.asStateFlow()

    init {
        loadDefaultBonus()
    }

    private fun setHasSeenDefaultBonus() {
        viewModelScope.launch {
            dataStore.setHasSeenDefaultBonus(true)
        }
    }

    /**
     * The error flag stays true until this is called, because no later load or post resets it.
     */
    fun dismissErrorAlert() {
        _error.value = false
    }

    /**
     * A null id posts an empty list. On success the reload is only launched, so onSuccess runs
     * before the new default bonus arrives.
     */
    fun setDefaultBonus(bonusId: Int?, onSuccess: () -> Unit) {
        _isLoading.value = true
        val bonusIds: MutableList<Int> = mutableListOf()
        bonusId?.let { bonusIds.add(bonusId) }

        viewModelScope.launch {
            val result = bonusRepo.postDefaultBonus(bonusIds)

            if (result.isSuccess) {
                _isLoading.value = false
                loadDefaultBonus()
                onSuccess()
                setHasSeenDefaultBonus()
            }

            if (result.isFailure) {
                _isLoading.value = false
                _error.value = true
            }
        }
    }

    private fun loadDefaultBonus() {
        viewModelScope.launch {
            val result = bonusRepo.getDefaultBonus()

            if (result.isSuccess) {
                _isLoading.value = false
            }
            if (result.isFailure) {
                _isLoading.value = false
                _error.value = true
            }
            // This runs on both outcomes, so a failed load replaces any earlier bonus with null.
            _defaultBonus.value = result.getOrNull()
        }
    }
}
