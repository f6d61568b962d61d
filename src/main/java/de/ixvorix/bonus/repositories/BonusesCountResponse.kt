/*
 * Holds an optional serialized count that is null when the field is absent.
 */
package de.ixvorix.bonus.repositories

import kotlinx.serialization.Serializable

@Serializable
data class BonusesCountResponse(
    val count: Int? = null
)
