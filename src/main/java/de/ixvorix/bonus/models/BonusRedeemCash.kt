/*
 * Serializable payload pairing an amount with a custom amount, stored under the JSON key
 * custom_amount.
 */
package de.ixvorix.bonus.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BonusRedeemCash(
    val amount: Int,
    @SerialName("custom_amount")
    val customAmount: Int
)
