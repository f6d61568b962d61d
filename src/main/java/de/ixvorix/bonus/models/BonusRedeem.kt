/*
 * Serializable payload holding just the amount for redeeming a bonus.
 */
package de.ixvorix.bonus.models

import kotlinx.serialization.Serializable

@Serializable
data class BonusRedeem(
    val amount: Int
)
