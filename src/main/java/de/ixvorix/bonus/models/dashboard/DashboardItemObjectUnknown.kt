package de.ixvorix.bonus.models.dashboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An object whose type this app does not know; its other keys are ignored.
 */
@Serializable
data class DashboardItemObjectUnknown(
    @SerialName("type") override val type: String = "unknown"
) : DashboardItemObject()
