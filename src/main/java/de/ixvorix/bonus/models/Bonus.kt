/*
 * Holds one bonus offer as a kotlinx-serializable record, mapping snake_case JSON keys onto
 * camelCase properties, with one check for whether it can be redeemed.
 */
package de.ixvorix.bonus.models

import de.ixvorix.bonus.models.redemption.AdditionalInformationItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without a default, such as selectableAsDefault, must appear in decoded JSON; nullable
 * ones become null when absent.
 */
@Serializable
data class Bonus(
    val id: Int,
    val name: String,
    val description: String,
    val participationConditions: String? = null,
    val imgUrl: String,
    val imgName: String,
    val digital: Boolean,
    val bookmarked: Boolean,
    val amounts: List<Amount>,
    @SerialName("max_vouchers_per_order")
    var maxVouchersPerOrder: Int? = null,
    @SerialName("selectable_as_default")
    var selectableAsDefault: Boolean,
    @SerialName("website_url")
    var websiteUrl: String? = null,
    @SerialName("additional_information_list")
    var additionalInformationList: List<AdditionalInformationItem>? = null,
    var type: String? = null,
    @SerialName("min_required_amount")
    var minRequiredAmount: Int? = null
) {
    /**
     * Returns true only when at least one Amount is listed; an empty amounts list gives false
     * whatever the other fields hold.
     */
    public fun isRedeemable(): Boolean {
        return amounts.isNotEmpty()
    }
}
