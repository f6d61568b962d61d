/*
 * Reads a redemption id from saved state, observes that redemption through the coupon repository,
 * and exposes it and any error as read-only state flows. Each non-null emission first passes
 * through assignVoucher and is then stored in the voucher state. A null emission sets a localized
 * load error instead. assignVoucher starts its own coroutine, so the repository request runs
 * alongside the state update.
 */
package de.ixvorix.bonus.ui.coupon

import de.ixvorix.bonus.models.redemption.redemptionStatus
import de.ixvorix.bonus.models.redemption.Redemption
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.entities.RedemptionEntity
import de.ixvorix.bonus.models.entities.redemptionStatus
import de.ixvorix.bonus.models.mappers.toRedemption
import de.ixvorix.bonus.models.redemption.RedemptionStatus
import de.ixvorix.bonus.repositories.CouponRepository
import de.ixvorix.bonus.ui.bonus.ErrorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

public class VoucherViewModel(
    private val context: Context,
    savedStateHandle: SavedStateHandle,
    private val couponRepo: CouponRepository,
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the saved state lacks this key, so
     * construction fails without the argument.
     */
    private val redemptionId: Int = checkNotNull(savedStateHandle["redemptionId"])

    private val _voucherState: MutableStateFlow<VoucherState> = MutableStateFlow(VoucherState())
    public val voucherState: StateFlow<VoucherState> = _voucherState.asStateFlow()

    private val _errorState: MutableStateFlow<ErrorState?> = MutableStateFlow(null)
    public val errorState: StateFlow<ErrorState?> = _errorState.asStateFlow()

    init {
        viewModelScope.launch {
            // Collection lasts until viewModelScope is cancelled, and every emission, including
            // later ones, repeats the assignment check.
            couponRepo.getRedemption(redemptionId).collect { redemptionEntity ->
                if (redemptionEntity != null) {
                    assignVoucher(redemptionEntity)
                    _voucherState.update { oldState ->
                        oldState.copy(
                            redemption = redemptionEntity
                        )
                    }
                } else {
                    _errorState.value = ErrorState(context.getString(R.string.error_couldNotLoadData))
                }
            }
        }
    }

    // Requests a voucher only while none has been assigned yet; on success the redemptions are reloaded.
    public fun assignVoucher(redemptionEntity: Redemption) {
        // For example, a redemption whose status is neither of these two returns here without any
        // repository call.
        if (redemptionEntity.redemptionStatus() != RedemptionStatus.VOUCHER_NOT_ASSIGNED && redemptionEntity.redemptionStatus() != RedemptionStatus.VOUCHER_NOT_ASSIGNED_BUT_REQUESTED) {
            return
        }
        viewModelScope.launch {
            couponRepo.assignVoucher(redemptionId).onSuccess {
                // The reload starts in a further coroutine rather than being awaited here.
                viewModelScope.launch { couponRepo.loadRedemptions() }
            }.onFailure {
                // Unlike the load error, this ErrorState is built without a message argument.
                _errorState.value = ErrorState()
            }
        }
    }
}
