package de.ixvorix.bonus.models.dashboard

import kotlinx.serialization.Serializable

/**
 * Base class for all dashboard objects
 */
@Serializable(with = DashboardItemObjectSerializer::class)
sealed class DashboardItemObject {
    /**
     * The serializer reads this JSON key to choose the concrete subclass.
     */
    abstract val type: String
}
