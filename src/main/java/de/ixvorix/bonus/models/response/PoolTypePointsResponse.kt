/*
 * Carries a pool type and its points from JSON; either may be null.
 */
package de.ixvorix.bonus.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PoolTypePointsResponse(
    @SerialName("pool_type")
    val poolType: String?,
    val points: Int?,
)
