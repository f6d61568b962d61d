/*
 * Serializable filter section; every field defaults to null, so decoding accepts input with any of
 * its keys missing.
 */
package de.ixvorix.bonus.models

import kotlinx.serialization.Serializable

@Serializable
data class BonusesFilterSection (
    val id: Int? = null,
    val rank: Int? = null,
    val title: String? = null,
    var layout: String? = null,
    var items: List<BonusesFilterItem>? = null
)
