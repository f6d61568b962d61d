/*
 * Holds a voucher redemption's id and the balance left, which the response may send as null.
 */
package de.ixvorix.bonus.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VoucherUpdateBalanceResponse(
    @SerialName("redemption_id")
    val redemptionId: Int,
    @SerialName("remaining_balance")
    val remainingBalance: Int?,
)
