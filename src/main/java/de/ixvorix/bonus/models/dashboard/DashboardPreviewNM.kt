/*
 * Preview payload with optional headlines; type defaults to "preview" when absent from JSON.
 */
package de.ixvorix.bonus.models.dashboard

import kotlinx.serialization.Serializable

@Serializable
data class DashboardPreviewNM(
    val headline: String? = null,
    val subheadline: String? = null,
    override val type: String = "preview"
): DashboardItemObject()
