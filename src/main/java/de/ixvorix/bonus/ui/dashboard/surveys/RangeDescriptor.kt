/*
 * Serializable pair of optional low and high text labels, each null when absent.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import kotlinx.serialization.Serializable

@Serializable data class RangeDescriptor(
    val low: String? = null,
    val high: String? = null,
)
