package de.ixvorix.bonus.models.redemption

import de.ixvorix.bonus.models.serializers.DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys as written, so snake_case and camelCase keys both appear; only
 * annotated ones are renamed. Properties without a default must be present in the input or
 * decoding fails. The three list properties are var, and changing them alters equality and
 * hashCode.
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
