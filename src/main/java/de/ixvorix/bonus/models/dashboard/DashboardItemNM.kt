/*
 * Serializable network model of one dashboard entry: an id, optional raw type strings, a rank and
 * a polymorphic payload object.
 */
package de.ixvorix.bonus.models.dashboard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DashboardItemNM(
    val id: Int,
    val type: String? = null,
    @SerialName("pool_type") val poolType: String? = null,
    @SerialName("bonuses_type") val bonusesType: String? = null,
    val rank: Int? = null,
    val `object`: DashboardItemObject? = null
)
