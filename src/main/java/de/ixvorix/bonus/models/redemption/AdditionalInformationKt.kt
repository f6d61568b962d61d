/*
 * Resolves an item's raw type string to its AdditionalInformation entry, or null when none
 * matches.
 */
@file:JvmName("AdditionalInformationKt")

package de.ixvorix.bonus.models.redemption

@Suppress("unused")
fun AdditionalInformationItem.type(): AdditionalInformation? =
    AdditionalInformation.fromRawValue(
        rawValue = this.type ?: ""
    )
