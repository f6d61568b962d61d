package de.ixvorix.bonus.models.redemption

import kotlinx.serialization.Serializable
import oa.o_2

/**
 * type stays a raw string; map it with type(), which may return null.
 */
@Serializable
data class RedemptionAccordionItem(
    var type: String?,
    var value: o_2?
)
