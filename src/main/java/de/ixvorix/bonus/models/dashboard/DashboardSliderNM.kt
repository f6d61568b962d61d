/*
 * Serializable dashboard item with optional texts; goTo uses serial name "go_to", and type
 * defaults to "slider".
 */
package de.ixvorix.bonus.models.dashboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DashboardSliderNM(
    val headline: String? = null,
    val subheadline: String? = null,
    @SerialName("go_to") val goTo: String? = null,
    @SerialName("type") override val type: String = "slider"
) : DashboardItemObject()
