/*
 * Loads one redemption by id and exposes it as state flows, along with a loading flag, two error
 * flags and a success flag. The init block collects the repository's redemption flow and ignores
 * null emissions. The three public voucher actions all go through updateVoucherBalance, which
 * turns the repository result into either success or one of two error kinds. dismissErrorAlerts
 * and toggleIsSuccessForReuse reset those flags afterwards.
 */
package de.ixvorix.bonus.ui.coupon

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import de.ixvorix.bonus.models.mappers.toRedemption
import de.ixvorix.bonus.models.redemption.Redemption
import de.ixvorix.bonus.repositories.CouponRepository
import de.ixvorix.bonus.repositories.ValidationErrorException

class VoucherUpdateBalanceViewModel(
    savedStateHandle: SavedStateHandle,
    private val couponRepo: CouponRepository,
) :
    ViewModel() {

    /**
     * checkNotNull throws IllegalStateException during construction if the saved state has no
     * "redemptionId".
     */
    private val redemptionId: Int = checkNotNull(savedStateHandle["redemptionId"])

    private val _redemption: MutableStateFlow<Redemption?> = MutableStateFlow(null)
    val redemption = _redemption.asStateFlow()

    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _showAPIError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showAPIError = _showAPIError.asStateFlow()

    private val _showBalanceError: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showBalanceError = _showBalanceError.asStateFlow()

    private val _balanceErrorMessage: MutableStateFlow<String> = MutableStateFlow("")
    val balanceErrorMessage = _balanceErrorMessage.asStateFlow()

    private val _isSuccess: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isSuccess: StateFlow<Boolean> = _isSuccess.asStateFlow()

    init {
            viewModelScope.launch {
                // Loading stays true until the first non-null redemption arrives, and each later
                // non-null emission replaces the shown redemption.
                couponRepo.getRedemption(redemptionId).collect {
                    if (it !=null) {
                        _redemption.value = it
                        _isLoading.value = false
                    }
                }
            }
    }
    private fun updateVoucherBalance(remaining: Boolean, balanceInt: Int) {
        _isLoading.value = true
        viewModelScope.launch {
            couponRepo.updateVoucherBalance(
                redemptionId = redemptionId,
                remaining = remaining,
                balanceInt = balanceInt,
            ).onSuccess {
                _isLoading.value = false
                _isSuccess.value = true
            }.onFailure {
                if (it is ValidationErrorException) {
                    // Only the first message under the "update_voucher_balance" key is shown.
                    // Without such a message, the generic API error flag is raised instead.
                    val firstErrorMsg = it.error.getFirstError("update_voucher_balance")
                    if (firstErrorMsg != null) {
                        // show the validation error message
                        _balanceErrorMessage.value = firstErrorMsg
                        _showBalanceError.value = true
                    } else {
                        // show generic error msg
                        _showAPIError.value = true
                    }
                } else {
                    _isLoading.value = false
                    _showAPIError.value = true
                }
                // Clears loading on every failure path, including validation errors, where no
                // earlier line does.
                _isLoading.value = false
            }
        }
    }

    fun dismissErrorAlerts() {
        _showAPIError.value = false
        _showBalanceError.value = false
    }

    // set success flag to false incase we want to re-use the viewModel
    fun toggleIsSuccessForReuse() {
        _isSuccess.value = false
    }

    fun voucherFullyRedeemed() {
        // Marks the voucher as fully used by sending a remaining balance of 0.
        updateVoucherBalance(true, 0)
    }

    fun voucherNoneRedeemed() {
        // Falls back to 1 when no redemption is loaded or requiredAmount is 0, so requiredAmount 0
        // sends 100 and 12 sends 1200.
        val requiredAmount = (redemption.value?.requiredAmount  ?: 1).let {
            if(it == 0){
                1
            }else{
                it
            }
        }
        updateVoucherBalance(true, requiredAmount*100)
    }

    fun voucherPartialRedeemed(balanceString: String, type: VoucherPartialRedeemedType) {
        // Empty or non-numeric input becomes 0, so "abc" sends 0 and "250" sends 250. The value
        // counts as a remaining balance only for the REMAINING type.
        val checkedBalanceString = if (balanceString.isEmpty()) "0" else balanceString
        val balanceInt = checkedBalanceString.toIntOrNull() ?: 0
        updateVoucherBalance(type == VoucherPartialRedeemedType.REMAINING, balanceInt)
    }
}
