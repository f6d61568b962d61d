package de.ixvorix.bonus.models.redemption

import de.ixvorix.bonus.R

/**
 * What the voucher screen shows for a redemption, derived from its status by uiState().
 */
enum class RedemptionUiState {
    VOUCHER_AVAILABLE,
    VOUCHER_NOT_AVAILABLE,
    VOUCHER_EXPIRED,
    PHYSICAL_VOUCHER;

    /** The hint the voucher list shows for this state; none while the voucher is available. */
    val hintKey: Int?
        get() = when (this) {
            VOUCHER_AVAILABLE -> null
            VOUCHER_NOT_AVAILABLE -> R.string.voucher_hint_not_available
            VOUCHER_EXPIRED -> R.string.voucher_hint_expired
            PHYSICAL_VOUCHER -> R.string.voucher_hint_physical
        }
}
