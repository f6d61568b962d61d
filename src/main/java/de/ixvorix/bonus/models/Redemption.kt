/*
 * Holds one redemption record for kotlinx.serialization: its amount, status, shipping state and
 * voucher details, with both dates read and written through DateSerializer and allowed to be null.
 * With no @SerialName present, each serialized key matches its property name exactly, mixing
 * snake_case and camelCase.
 */
package de.ixvorix.bonus.models

import de.ixvorix.bonus.models.serializers.DateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so with the default Json configuration every key, including
 * those of nullable fields, must be present in the input or decoding fails.
 */
@Serializable
data class Redemption(
    val id: Int,
    val amount_text: String,

    @Serializable(with = DateSerializer::class)
    val created_at: Date?,

    val digital: Boolean,
    val name: String,
    val participationConditions: String?,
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
    val voucher_howtoredeem: String?,
    val voucher_pin: String?,
    val voucher_pin_title: String?,
    val voucher_show_barcode: Boolean,
    val voucher_show_card_number: Boolean,
    val voucher_show_pdf: Boolean,
    val voucher_show_pin: Boolean,
    val toDelete: Boolean
)
