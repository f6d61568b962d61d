package de.ixvorix.bonus.models.entities

import de.ixvorix.bonus.models.redemption.AdditionalInformationItem
import de.ixvorix.bonus.models.redemption.RedemptionAccordionItem
import de.ixvorix.bonus.models.redemption.RedemptionButtonItem
import java.util.Date

/**
 * Equality, hashing and copy() cover every field, including the mutable bonusType and triggerType,
 * so changing either after the entity is used as a map key or set member breaks lookup. Omitted
 * lists and voucher_url default to null, not empty.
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
