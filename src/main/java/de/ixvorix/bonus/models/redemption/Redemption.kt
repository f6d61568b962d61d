/*
 * Holds one redemption record decoded by kotlinx.serialization, with nullable dates read through
 * DateSerializer and some snake_case keys mapped by SerialName. The extension functions turn raw
 * fields into enums: the bonusType string into BonusesType, the status code into RedemptionStatus,
 * and triggerType into RedemptionTriggerType. uiState combines the status with the bonus type,
 * show_voucher and digital to pick one RedemptionUiState. isRedeemed is true only when
 * remaining_balance is exactly 0, so a null balance counts as not redeemed.
 */
package de.ixvorix.bonus.models.redemption

import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.models.serializers.DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties with a default may be missing from the input, while the generated serializer requires
 * the rest. The three list properties are var, so they can be replaced after decoding.
 */
@Serializable
data class Redemption(
    val id: Int,
    val amount_text: String,
    @Serializable(with = DateSerializer::class)
    val created_at: Date?,
    val digital: Boolean,
    val name: String,
    val requiredAmount: Int,
    @Serializable(with = DateSerializer::class)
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
    val toDelete: Boolean,
    val remaining_balance: Int?,
    val bonus_id: Int? = null,
    @SerialName(value = "additional_information_list") var additionalInformationList: List<AdditionalInformationItem>? = null,
    @SerialName(value = "button_list") var buttonList: List<RedemptionButtonItem>? = null,
    @SerialName(value = "accordion_list") var accordionList: List<RedemptionAccordionItem>? = null,
    @SerialName(value = "bonus_type") val bonusType: String? = null,
    @SerialName(value = "trigger_type") val triggerType: String? = null
)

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
    // An unknown status code falls back to VOUCHER_NOT_AVAILABLE, so it ends in the
    // VOUCHER_NOT_AVAILABLE UI state.
    val redemptionStatus = redemptionStatus()
    // This when has no else branch, so any new RedemptionStatus constant needs a branch here
    // before the code compiles.
    return when (redemptionStatus) {
        RedemptionStatus.VOUCHER_NOT_ASSIGNED, RedemptionStatus.VOUCHER_NOT_ASSIGNED_BUT_REQUESTED -> RedemptionUiState.VOUCHER_AVAILABLE
        RedemptionStatus.ORDER_RECEIVED, RedemptionStatus.ORDER_IS_PROCESSED, RedemptionStatus.VOUCHER_NOT_AVAILABLE -> RedemptionUiState.VOUCHER_NOT_AVAILABLE
        // A finished order shows the voucher unless its bonus type is TAX_FREE.
        RedemptionStatus.ORDER_FINISHED -> when (bonusesType()) {
            BonusesType.TAX_FREE -> RedemptionUiState.VOUCHER_NOT_AVAILABLE
            else -> RedemptionUiState.VOUCHER_AVAILABLE
        }

        // The voucher is hidden only when it is digital and show_voucher is false. For example,
        // digital true with show_voucher false gives VOUCHER_NOT_AVAILABLE, and digital false with
        // show_voucher false gives VOUCHER_AVAILABLE.
        RedemptionStatus.VOUCHER_DELIVERED -> if (!show_voucher && digital) {
            RedemptionUiState.VOUCHER_NOT_AVAILABLE
        } else {
            RedemptionUiState.VOUCHER_AVAILABLE
        }

        RedemptionStatus.PHYSICAL_VOUCHER -> RedemptionUiState.PHYSICAL_VOUCHER
        RedemptionStatus.VOUCHER_AVAILABLE -> RedemptionUiState.VOUCHER_AVAILABLE
        // Both expired statuses end in the same UI state.
        RedemptionStatus.VOUCHER_EXPIRED, RedemptionStatus.VOUCHER_EXPIRED_NOT_ASSIGNED -> RedemptionUiState.VOUCHER_EXPIRED
    }
}
