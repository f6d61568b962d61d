/*
 * Models one redemption record for kotlinx.serialization, mapping snake_case keys through
 * SerialName and reading the created, shipped and expired timestamps with DateSerializer into
 * java.util.Date. Every property except id is nullable, so a JSON null decodes without error,
 * while id must hold an integer.
 */
package de.ixvorix.bonus.models.redemption

import de.ixvorix.bonus.models.serializers.DateSerializer
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without SerialName, such as participationConditions, requiredAmount and toDelete, are
 * keyed by their Kotlin names, so the input must spell those keys in camelCase, unlike the
 * snake_case keys beside them. Having no default values, nullable properties are still expected as
 * keys unless the Json configuration relaxes explicit nulls.
 */
@Serializable
data class RedemptionNullableNM(
    val id: Int,
    @SerialName("amount_text") val amountText: String?,
    @Serializable(with = DateSerializer::class) @SerialName("created_at") val createdAt: Date?,
    val digital: Boolean?,
    val name: String?,
    val participationConditions: String?,
    val requiredAmount: Int?,
    @Serializable(with = DateSerializer::class) @SerialName("shipped_at") val shippedAt: Date?,
    @SerialName("show_voucher") val showVoucher: Boolean?,
    val status: Int?,
    @SerialName("status_text") val statusText: String?,
    @SerialName("voucher_barcode_title") val voucherBarcodeTitle: String?,
    @SerialName("voucher_card_img") val voucherCardImg: String?,
    @SerialName("voucher_card_number") val voucherCardNumber: String?,
    @SerialName("voucher_card_number_title") val voucherCardNumberTitle: String?,
    @SerialName("voucher_has_barcode") val voucherHasBarcode: Boolean?,
    @SerialName("voucher_has_pdf") val voucherHasPdf: Boolean?,
    @SerialName("voucher_howtoredeem") val voucherHowToRedeem: String?,
    @SerialName("voucher_pin") val voucherPin: String?,
    @SerialName("voucher_pin_title") val voucherPinTitle: String?,
    @SerialName("voucher_show_barcode") val voucherShowBarcode: Boolean?,
    @SerialName("voucher_show_card_number") val voucherShowCardNumber: Boolean?,
    @SerialName("voucher_show_pdf") val voucherShowPdf: Boolean?,
    @SerialName("voucher_show_pin") val voucherShowPin: Boolean?,
    val toDelete: Boolean?,
    @SerialName("website_url") val websiteUrl: String?,
    @SerialName("agb_url") val agbUrl: String?,
    @SerialName("check_balance_url") val checkBalanceUrl: String?,
    @SerialName("remaining_balance") val remainingBalance: Int?,
    @SerialName("point_of_sale") val pointOfSale: String?,
    @Serializable(with = DateSerializer::class) @SerialName("expired_at") val expiredAt: Date?,
    @SerialName("show_marketplace_warning") val showMarketplaceWarning: Boolean?,
    @SerialName("max_vouchers_per_order") val maxVouchersPerOrder: Int?
)
