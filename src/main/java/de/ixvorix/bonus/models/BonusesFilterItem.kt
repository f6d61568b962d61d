/*
 * Serializable filter option; every mutable field defaults to null, so absent properties still
 * decode.
 */
package de.ixvorix.bonus.models

import kotlinx.serialization.Serializable

@Serializable
data class BonusesFilterItem(
    var id: Int? = null,
    var rank: Int? = null,
    var name: String? = null,
    var selected: Boolean? = null,
    var icon: String? = null,
    var count: Int? = null
)
