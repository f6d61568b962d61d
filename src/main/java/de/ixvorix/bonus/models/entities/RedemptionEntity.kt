/*
 * Holds one redemption record as raw fields and turns its raw codes into enums that decide how the
 * voucher is shown. The extension functions read the entity on each call and store nothing, so
 * they always reflect the current field values. uiState builds on redemptionStatus and bonusesType
 * and reduces many order and voucher statuses to a smaller set of display states.
 */
package de.ixvorix.bonus.models.entities

import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.models.redemption.AdditionalInformationItem
import de.ixvorix.bonus.models.redemption.RedemptionAccordionItem
import de.ixvorix.bonus.models.redemption.RedemptionButtonItem
import de.ixvorix.bonus.models.redemption.RedemptionStatus
import de.ixvorix.bonus.models.redemption.RedemptionTriggerType
import de.ixvorix.bonus.models.redemption.RedemptionUiState
import java.util.Date

/**
 * bonusType and triggerType are var, so they can change after construction, and the derived enum
 * functions will then return different results.
 */
data class RedemptionEntity(
    val id: Int,
    val amount_text: String,
    val created_at: Date?,
    val digital: Boolean,
    val name: String,
    val requiredAmount: Int,
    val shipped_at: Date?,
    val show_voucher: Boolean,
    val status: Int,
    val status_text: String,
    val voucher_barcode_title: String?,
    val voucher_card_img: String?,
    val voucher_card_number: String?,
    val voucher_card_number_title: String?,
    val voucher_has_barcode: Boolean,
    val voucher_has_pdf: Boolean,
    val voucher_pin: String?,
    val voucher_pin_title: String?,
    val voucher_show_barcode: Boolean,
    val voucher_show_card_number: Boolean,
    val voucher_show_pdf: Boolean,
    val voucher_show_pin: Boolean,
    val voucher_url: String? = null,
    val remaining_balance: Int?,
    val bonus_id: Int?,
    val additionalInformationList: List<AdditionalInformationItem>? = null,
    val buttonList: List<RedemptionButtonItem>? = null,
    val accordionList: List<RedemptionAccordionItem>? = null,
    var bonusType: String?,
    var triggerType: String? = null
)

/**
 * A null bonusType is passed on as an empty string, leaving its handling to fromRawValue.
 */
fun RedemptionEntity.bonusesType(): BonusesType =
    BonusesType.fromRawValue(this.bonusType.orEmpty())

/**
 * Any status code that fromRaw does not recognise falls back to VOUCHER_NOT_AVAILABLE.
 */
fun RedemptionEntity.redemptionStatus(): RedemptionStatus =
    RedemptionStatus.fromRaw(this.status) ?: RedemptionStatus.VOUCHER_NOT_AVAILABLE

/**
 * A null triggerType is passed on as an empty string before parsing.
 */
fun RedemptionEntity.redemptionTriggerType(): RedemptionTriggerType =
    RedemptionTriggerType.fromRaw(this.triggerType.orEmpty())

/**
 * Because the when is used as an expression with no else branch, each status value maps to exactly
 * one display state.
 */
fun RedemptionEntity.uiState(): RedemptionUiState {
    val status = redemptionStatus()
    val isTaxFree = bonusesType() == BonusesType.TAX_FREE
    val showVoucher = show_voucher
    val isDigital = digital

    return when (status) {
        RedemptionStatus.ORDER_RECEIVED -> RedemptionUiState.VOUCHER_NOT_AVAILABLE
        RedemptionStatus.ORDER_IS_PROCESSED -> RedemptionUiState.VOUCHER_NOT_AVAILABLE
        // A finished order shows a voucher unless the bonus is TAX_FREE.
        RedemptionStatus.ORDER_FINISHED ->
            if (isTaxFree) {
                RedemptionUiState.VOUCHER_NOT_AVAILABLE
            } else {
                RedemptionUiState.VOUCHER_AVAILABLE
            }

        RedemptionStatus.VOUCHER_NOT_AVAILABLE -> RedemptionUiState.VOUCHER_NOT_AVAILABLE
        RedemptionStatus.VOUCHER_NOT_ASSIGNED -> RedemptionUiState.VOUCHER_AVAILABLE
        RedemptionStatus.VOUCHER_NOT_ASSIGNED_BUT_REQUESTED -> RedemptionUiState.VOUCHER_AVAILABLE
        // A delivered voucher is hidden only when it is digital and show_voucher is false. A
        // digital one with show_voucher true shows, and a physical one always shows.
        RedemptionStatus.VOUCHER_DELIVERED ->
            if (!showVoucher && isDigital) {
                RedemptionUiState.VOUCHER_NOT_AVAILABLE
            } else {
                RedemptionUiState.VOUCHER_AVAILABLE
            }

        RedemptionStatus.VOUCHER_EXPIRED -> RedemptionUiState.VOUCHER_EXPIRED
        RedemptionStatus.VOUCHER_EXPIRED_NOT_ASSIGNED -> RedemptionUiState.VOUCHER_EXPIRED
        RedemptionStatus.PHYSICAL_VOUCHER -> RedemptionUiState.PHYSICAL_VOUCHER
        RedemptionStatus.VOUCHER_AVAILABLE -> RedemptionUiState.VOUCHER_AVAILABLE
    }
}
