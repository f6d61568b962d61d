/*
 * Adds extension helpers that turn the raw string and nullable fields of bonus models into typed
 * values.
 */
@file:JvmName("BonusKt")

package de.ixvorix.bonus.models

import de.ixvorix.bonus.models.dashboard.enums.BonusesType

fun BonusesFilterSection.layout(): BonusesFilterSectionLayout? = BonusesFilterSectionLayout.fromRawValue(layout ?: "")
/**
 * Falls back to the first amount entry, then to 0; for example, a null minimum with amounts [5,
 * 10] yields 5.
 */
fun Bonus.minRequiredAmount(): Int = minRequiredAmount ?: amounts.firstOrNull()?.amount ?: 0;
fun Bonus.type(): BonusesType  = BonusesType.fromRawValue(type ?: "")
