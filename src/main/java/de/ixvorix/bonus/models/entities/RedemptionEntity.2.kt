package de.ixvorix.bonus.models.entities

import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.models.redemption.RedemptionStatus
import de.ixvorix.bonus.models.redemption.RedemptionTriggerType
import de.ixvorix.bonus.models.redemption.RedemptionUiState

fun RedemptionEntity.bonusesType(): BonusesType =
    BonusesType.fromRawValue(this.bonusType.orEmpty())

/**
 * A status that fromRaw does not map (it returns null) is treated as VOUCHER_NOT_AVAILABLE, so the
 * voucher shows as unavailable and no error is raised.
 */
fun RedemptionEntity.redemptionStatus(): RedemptionStatus =
    RedemptionStatus.fromRaw(this.status) ?: RedemptionStatus.VOUCHER_NOT_AVAILABLE

fun RedemptionEntity.redemptionTriggerType(): RedemptionTriggerType =
    RedemptionTriggerType.fromRaw(this.triggerType.orEmpty())

/**
 * This when has no else branch, so adding a RedemptionStatus value will not compile until it is
 * given a UI state here.
 */
fun RedemptionEntity.uiState(): RedemptionUiState {
    val status = redemptionStatus()
    val isTaxFree = bonusesType() == BonusesType.TAX_FREE
    val showVoucher = show_voucher
    val isDigital = digital

    return when (status) {
        RedemptionStatus.ORDER_RECEIVED -> RedemptionUiState.VOUCHER_NOT_AVAILABLE
        RedemptionStatus.ORDER_IS_PROCESSED -> RedemptionUiState.VOUCHER_NOT_AVAILABLE
        RedemptionStatus.ORDER_FINISHED ->
            if (isTaxFree) {
                RedemptionUiState.VOUCHER_NOT_AVAILABLE
            } else {
                RedemptionUiState.VOUCHER_AVAILABLE
            }

        RedemptionStatus.VOUCHER_NOT_AVAILABLE -> RedemptionUiState.VOUCHER_NOT_AVAILABLE
        RedemptionStatus.VOUCHER_NOT_ASSIGNED -> RedemptionUiState.VOUCHER_AVAILABLE
        RedemptionStatus.VOUCHER_NOT_ASSIGNED_BUT_REQUESTED -> RedemptionUiState.VOUCHER_AVAILABLE
        RedemptionStatus.VOUCHER_DELIVERED ->
            if (!showVoucher && isDigital) {
                RedemptionUiState.VOUCHER_NOT_AVAILABLE
            } else {
                RedemptionUiState.VOUCHER_AVAILABLE
            }

        RedemptionStatus.VOUCHER_EXPIRED -> RedemptionUiState.VOUCHER_EXPIRED
        RedemptionStatus.VOUCHER_EXPIRED_NOT_ASSIGNED -> RedemptionUiState.VOUCHER_EXPIRED
        RedemptionStatus.PHYSICAL_VOUCHER -> RedemptionUiState.PHYSICAL_VOUCHER
        RedemptionStatus.VOUCHER_AVAILABLE -> RedemptionUiState.PHYSICAL_VOUCHER
    }
}
