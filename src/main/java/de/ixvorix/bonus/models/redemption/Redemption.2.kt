package de.ixvorix.bonus.models.redemption

import de.ixvorix.bonus.models.dashboard.enums.BonusesType

/**
 * Type of bonuses you receive for shopping in the associated store in web or app
 */
fun Redemption.bonusesType(): BonusesType = BonusesType.fromRawValue(bonusType.orEmpty())

/**
 * Redemption has been fulfilled (the [remaining_balance] is zero)
 */
val Redemption.isRedeemed: Boolean
    get() = remaining_balance == 0

/**
 * Status of the voucher processing
 */
fun Redemption.redemptionStatus(): RedemptionStatus =
    RedemptionStatus.fromRaw(status) ?: RedemptionStatus.VOUCHER_NOT_AVAILABLE

/**
 * Trigger type of the redemption
 */
fun Redemption.redemptionTriggerType(): RedemptionTriggerType =
    RedemptionTriggerType.fromRaw(triggerType.orEmpty())

/**
 * UI state derived from the redemption status
 */
fun Redemption.uiState(): RedemptionUiState {
    val redemptionStatus = redemptionStatus()
    // The when covers every RedemptionStatus, so adding a status will not compile until it is
    // mapped to a UI state here.
    return when (redemptionStatus) {
        RedemptionStatus.VOUCHER_NOT_ASSIGNED, RedemptionStatus.VOUCHER_NOT_ASSIGNED_BUT_REQUESTED -> RedemptionUiState.VOUCHER_AVAILABLE
        // An unknown raw status also ends up here, because redemptionStatus() falls back to
        // VOUCHER_NOT_AVAILABLE.
        RedemptionStatus.ORDER_RECEIVED, RedemptionStatus.ORDER_IS_PROCESSED, RedemptionStatus.VOUCHER_NOT_AVAILABLE -> RedemptionUiState.VOUCHER_NOT_AVAILABLE
        // Tax-free bonuses show no voucher even when finished. This matches
        // getShowRedemptionDetails, which hides details for the same case.
        RedemptionStatus.ORDER_FINISHED -> when (bonusesType()) {
            BonusesType.TAX_FREE -> RedemptionUiState.VOUCHER_NOT_AVAILABLE
            else -> RedemptionUiState.VOUCHER_AVAILABLE
        }

        // A delivered digital voucher stays hidden until show_voucher is set. Non-digital
        // deliveries always show.
        RedemptionStatus.VOUCHER_DELIVERED -> if (!show_voucher && digital) {
            RedemptionUiState.VOUCHER_NOT_AVAILABLE
        } else {
            RedemptionUiState.VOUCHER_AVAILABLE
        }

        // The VOUCHER_AVAILABLE status maps to the PHYSICAL_VOUCHER state, not to the
        // VOUCHER_AVAILABLE state.
        RedemptionStatus.PHYSICAL_VOUCHER, RedemptionStatus.VOUCHER_AVAILABLE -> RedemptionUiState.PHYSICAL_VOUCHER
        RedemptionStatus.VOUCHER_EXPIRED, RedemptionStatus.VOUCHER_EXPIRED_NOT_ASSIGNED -> RedemptionUiState.VOUCHER_EXPIRED
    }
}
