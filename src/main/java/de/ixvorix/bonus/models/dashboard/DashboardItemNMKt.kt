/*
 * Typed accessors over DashboardItemNM's raw strings: each passes its field to that enum's
 * fromRawValue, substituting an empty string when the field is null, so results are never null.
 */
@file:JvmName("DashboardItemNMKt")

package de.ixvorix.bonus.models.dashboard

import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.models.dashboard.enums.DashboardItemType
import de.ixvorix.bonus.models.dashboard.enums.PoolType

/*
 * Extensions for class DashboardItemNM
 */

fun DashboardItemNM.bonusesType(): BonusesType = BonusesType.fromRawValue(this.bonusesType ?: "")
fun DashboardItemNM.poolType(): PoolType = PoolType.fromRawValue(this.poolType ?: "")
fun DashboardItemNM.type(): DashboardItemType  = DashboardItemType.fromRawValue(this.type ?: "")
