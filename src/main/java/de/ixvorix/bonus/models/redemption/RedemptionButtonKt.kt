/*
 * Resolves the raw type to a RedemptionButton entry, or null when none matches.
 */
@file:JvmName("RedemptionButtonKt")

package de.ixvorix.bonus.models.redemption

@Suppress("unused")
fun RedemptionButtonItem.type(): RedemptionButton? =
    RedemptionButton.fromRawValue(
        rawValue = this.type ?: ""
    )
