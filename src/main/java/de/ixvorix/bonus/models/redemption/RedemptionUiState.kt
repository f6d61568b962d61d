package de.ixvorix.bonus.models.redemption

/**
 * What the voucher screen shows for a redemption, derived from its status by uiState().
 */
enum class RedemptionUiState {
    VOUCHER_AVAILABLE,
    VOUCHER_NOT_AVAILABLE,
    VOUCHER_EXPIRED,
    PHYSICAL_VOUCHER,
}
