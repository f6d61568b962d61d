/*
 * Serializable body holding an optional filter id and its selected item ids.
 */
package de.ixvorix.bonus.repositories

import kotlinx.serialization.Serializable

@Serializable
data class BonusesFilterItemRequest(
    val filterId: Int? = null,
    val selectedFilterItems: List<Int>? = null
)
