/*
 * Turns the raw quick menu element strings into enum values, keeping their order and dropping
 * UNKNOWN results.
 */
@file:JvmName("DashboardQuickMenuKt")

package de.ixvorix.bonus.models.dashboard

import de.ixvorix.bonus.models.dashboard.enums.QuickMenuType

fun DashboardQuickMenuNM.elements(): List<QuickMenuType> =
    (this.elements?.map { QuickMenuType.fromRawValue(rawValue = it) } ?: emptyList()).filter {
        it != QuickMenuType.UNKNOWN
    }
