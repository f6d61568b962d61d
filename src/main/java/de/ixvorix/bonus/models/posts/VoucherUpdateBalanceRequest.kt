/*
 * Serializable body pairing a remaining flag with an integer balance, keys unrenamed.
 */
package de.ixvorix.bonus.models.posts

import kotlinx.serialization.Serializable

@Serializable
data class VoucherUpdateBalanceRequest(
    val remaining: Boolean,
    val balance: Int
)
