/*
 * Resolves an item's raw type to its RedemptionAccordion entry, or null when none matches.
 */
@file:JvmName("RedemptionAccordionKt")

package de.ixvorix.bonus.models.redemption

@Suppress("unused")
fun RedemptionAccordionItem.type(): RedemptionAccordion? =
    RedemptionAccordion.fromRawValue(
        rawValue = this.type ?: ""
    )
