/*
 * Serializable result carrying a redemption id that may be null, keyed as redemption_id.
 */
package de.ixvorix.bonus.models

import kotlinx.serialization.Serializable

@Serializable
data class BonusRedeemed(val redemption_id: Int?)
