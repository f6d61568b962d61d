/*
 * Serializable optional integer span given by from and to, each null when missing.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import kotlinx.serialization.Serializable

@Serializable data class ReadingTime(
    val from: Int? = null,
    val to: Int? = null,
)
