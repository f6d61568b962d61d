/*
 * Exposes paged redemption lists for a coupon screen, along with the balance type the user picked.
 * The picked type sits in a state flow, and each new value rebuilds a pager over the repository's
 * redemption pages and filters its items. A repository load is launched on creation and again on
 * each reload call.
 */
package de.ixvorix.bonus.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.filter
import de.ixvorix.bonus.models.entities.uiState
import de.ixvorix.bonus.models.redemption.RedemptionUiState
import de.ixvorix.bonus.repositories.CouponRepository
import de.ixvorix.bonus.ui.coupon.VoucherBalanceType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CouponsViewModel(
  private val couponRepo: CouponRepository,
): ViewModel() {
  private val _selectedBalanceType = MutableStateFlow(VoucherBalanceType.REDEEMABLE)
  val selectedFilterOption: StateFlow<VoucherBalanceType> = _selectedBalanceType

  // the pager flow
  val redemptionsFlow = Pager(PagingConfig(pageSize = 20)) { couponRepo.getRedemptionPage() }
    .flow
    .cachedIn(viewModelScope)

  /**
   * flatMapLatest drops the old pager whenever the type changes, so only the newest filter feeds
   * the UI, and cachedIn keeps loaded pages shared for as long as viewModelScope lives.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  val filteredRedemptionsFlow = selectedFilterOption
    .flatMapLatest { balanceType ->
      Pager(PagingConfig(pageSize = 20)) { couponRepo.getRedemptionPage() }
        .flow
        .map { pagingData ->
          pagingData.filter {
            when (balanceType) {
              // When remaining_balance is null, requiredAmount is used instead. So a voucher with
              // no remaining balance and a requiredAmount of 5 counts as redeemable if its state
              // is available or not available.
              VoucherBalanceType.REDEEMABLE -> {
                (it.remaining_balance ?: it.requiredAmount) > 0 &&
                    (it.uiState() == RedemptionUiState.VOUCHER_AVAILABLE || it.uiState() == RedemptionUiState.VOUCHER_NOT_AVAILABLE)
              }
              // A null remaining_balance fails the equality check, so such a voucher shows here
              // only when it is expired or physical.
              VoucherBalanceType.REDEEMED -> {
                (it.remaining_balance == 0 && it.uiState() == RedemptionUiState.VOUCHER_AVAILABLE) ||
                    it.uiState() == RedemptionUiState.VOUCHER_EXPIRED ||
                    it.uiState() == RedemptionUiState.PHYSICAL_VOUCHER
              }
            }
          }
        }
    }
    .cachedIn(viewModelScope)

  init {
    reloadRedemptions()
  }

  fun reloadRedemptions() {
    viewModelScope.launch {
      couponRepo.loadRedemptions()
    }
  }

  fun setBalanceType(type: VoucherBalanceType) {
    _selectedBalanceType.value = type
  }

}
