/*
 * Tracks the current user's point balance for a pool type and answers whether a given cost is
 * covered. The balance is fetched through the current-user repository into a state flow.
 */
package de.ixvorix.bonus.ui.bonus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.repositories.CurrentUserRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PoolPointsViewModel(private val currentUserRepo: CurrentUserRepository) : ViewModel() {
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Starts at 0. A failed fetch sets it to null, which both helpers treat as 0.
     */
    private val _points = MutableStateFlow<Int?>(0)
    val points = _points.asStateFlow()

    fun hasEnoughPoints(amount: Int?): Boolean {
        // A null amount is never counted as affordable.
        return amount != null && (_points.value ?: 0) >= amount
    }

    fun getMissingPoints(amount: Int?): Int {
        return if (amount != null) {
            // Negative when the balance already covers the amount, for example 50 needed with 80
            // held gives -30.
            amount - (_points.value ?: 0)
        } else 0
    }

    fun fetchPoints(poolType: PoolType) {
        _isLoading.value = true

        viewModelScope.launch {
            val result = currentUserRepo.fetchPoints(poolType)

            if (result.isSuccess) {
                _points.value = result.getOrThrow()
                _isLoading.value = false
            }

            if (result.isFailure) {
                _points.value = null
                _isLoading.value = false
            }
        }
    }
}
