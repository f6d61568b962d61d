package de.ixvorix.bonus.models.mappers

import de.ixvorix.bonus.models.entities.RedemptionEntity
import de.ixvorix.bonus.models.redemption.Redemption

/**
 * toDelete is always false for redemptions read from storage. Null additionalInformationList,
 * buttonList and accordionList become empty lists here.
 */
fun RedemptionEntity.toRedemption(): Redemption {
    return Redemption(
        id = id,
        amount_text = amount_text,
        created_at = created_at,
        digital = digital,
        name = name,
        requiredAmount = requiredAmount,
        shipped_at = shipped_at,
        show_voucher = show_voucher,
        status = status,
        status_text = status_text,
        voucher_barcode_title = voucher_barcode_title,
        voucher_card_img = voucher_card_img,
        voucher_card_number = voucher_card_number,
        voucher_card_number_title = voucher_card_number_title,
        voucher_has_barcode = voucher_has_barcode,
        voucher_has_pdf = voucher_has_pdf,
        voucher_pin = voucher_pin,
        voucher_pin_title = voucher_pin_title,
        voucher_show_barcode = voucher_show_barcode,
        voucher_show_card_number = voucher_show_card_number,
        voucher_show_pdf = voucher_show_pdf,
        voucher_show_pin = voucher_show_pin,
        voucher_url = voucher_url,
        toDelete = false,
        remaining_balance = remaining_balance,
        bonus_id = bonus_id,
        additionalInformationList = additionalInformationList.orEmpty(),
        buttonList = buttonList.orEmpty(),
        accordionList = accordionList.orEmpty(),
        bonusType = bonusType,
        triggerType = triggerType
    )
}

/**
 * toDelete has no entity field and is dropped. A Redemption with toDelete true comes back with false
 * after a round trip. The lists are passed as given, without the orEmpty used in toRedemption. Any
 * field added to Redemption or RedemptionEntity must be added to both mappers.
 */
fun Redemption.toRedemptionEntity(): RedemptionEntity {
    return RedemptionEntity(
        id = id,
        amount_text = amount_text,
        created_at = created_at,
        digital = digital,
        name = name,
        requiredAmount = requiredAmount,
        shipped_at = shipped_at,
        show_voucher = show_voucher,
        status = status,
        status_text = status_text,
        voucher_barcode_title = voucher_barcode_title,
        voucher_card_img = voucher_card_img,
        voucher_card_number = voucher_card_number,
        voucher_card_number_title = voucher_card_number_title,
        voucher_has_barcode = voucher_has_barcode,
        voucher_has_pdf = voucher_has_pdf,
        voucher_pin = voucher_pin,
        voucher_pin_title = voucher_pin_title,
        voucher_show_barcode = voucher_show_barcode,
        voucher_show_card_number = voucher_show_card_number,
        voucher_show_pdf = voucher_show_pdf,
        voucher_show_pin = voucher_show_pin,
        voucher_url = voucher_url,
        remaining_balance = remaining_balance,
        bonus_id = bonus_id,
        additionalInformationList = additionalInformationList,
        buttonList = buttonList,
        accordionList = accordionList,
        bonusType = bonusType,
        triggerType = triggerType
    )
}
