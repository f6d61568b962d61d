/*
 * Keeps one dashboard item, with its type fields stored as raw nullable strings.
 */
package de.ixvorix.bonus.models.entities

data class DashboardItemEntity(
    val id: Int,
    val type: String?,
    val bonusesType: String?,
    val poolType: String?,
    val obj: String?,
    val rank: Int?,
)
