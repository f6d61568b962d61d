/*
 * Extension functions turn a dashboard item's raw string fields into enum values, and the JvmName
 * annotation sets the Java class name for them.
 */
@file:JvmName("DashboardItemEntityKt")

package de.ixvorix.bonus.models.entities

import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.models.dashboard.enums.DashboardItemType
import de.ixvorix.bonus.models.dashboard.enums.PoolType

/**
 * A null bonusesType becomes an empty string, so fromRawValue always gets a non-null argument.
 */
fun DashboardItemEntity.bonusesType() = BonusesType.fromRawValue(bonusesType ?: "")

/**
 * A null poolType is handled the same way as in bonusesType().
 */
fun DashboardItemEntity.poolType() = PoolType.fromRawValue(poolType ?: "")

/**
 * A null type is also replaced by an empty string before the lookup.
 */
fun DashboardItemEntity.type() = DashboardItemType.fromRawValue(type ?: "")
