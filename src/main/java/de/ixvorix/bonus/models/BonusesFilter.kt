/*
 * Serializable pair of optional filter sections and a count, both defaulting to null.
 */
package de.ixvorix.bonus.models

import kotlinx.serialization.Serializable

@Serializable
data class BonusesFilter(
    val filters: List<BonusesFilterSection>? = null,
    val count: Int? = null
)
