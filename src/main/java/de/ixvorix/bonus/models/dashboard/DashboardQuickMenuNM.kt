/*
 * Serializable dashboard item with optional string elements; its type defaults to "quick_menu"
 * when absent.
 */
package de.ixvorix.bonus.models.dashboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DashboardQuickMenuNM(
    val elements: List<String>? = null,
    @SerialName("type") override val type: String = "quick_menu"
) : DashboardItemObject()
