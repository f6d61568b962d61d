/*
 * Loads one redemption by its saved-state id and keeps the voucher screen state current: the init
 * collector replaces redemption on each repository emission, and showVoucherPdf marks loading,
 * fetches the PDF through the file cache, then asks the UI to show it.
 */
package de.ixvorix.bonus.vms

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.models.mappers.toRedemption
import de.ixvorix.bonus.repositories.CouponRepository
import de.ixvorix.bonus.services.FileCacheService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VoucherViewModel(
    savedStateHandle: SavedStateHandle,
    private val couponRepo: CouponRepository,
    private val fileCacheService: FileCacheService
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException when the handle holds no redemptionId, so the
     * ViewModel can't be built without it.
     */
    private val redemptionId = checkNotNull(savedStateHandle.get<Int>("redemptionId"))

    private val _voucherState = MutableStateFlow(VoucherState())
    val voucherState = _voucherState.asStateFlow()

    init {
        viewModelScope.launch {
            couponRepo.getRedemption(
                identifier = redemptionId
            ).collect {
                // copy reruns VoucherState's init, so the balance displays follow each new
                // redemption.
                _voucherState.update { state ->
                    state.copy(
                        redemption = it
                    )
                }
            }
        }
    }

    fun showVoucherPdf(filename: String, path: String) {
        // Hide first with a fresh trigger so observers see a new state, then show again
        _voucherState.update { state ->
            state.copy(showPdfFile = false, isLoadingPdf = true, trigger = System.currentTimeMillis())
        }
        viewModelScope.launch {
            // The cached file, or else the download; null when the download fails.
            val file = fileCacheService.getFile(filename, path, false)
            // showPdfFile turns true even when file is null, so the UI must check file.
            _voucherState.update { state ->
                state.copy(isLoadingPdf = false, file = file, showPdfFile = true)
            }
        }
    }
}
