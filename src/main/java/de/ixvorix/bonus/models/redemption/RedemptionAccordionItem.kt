/*
 * Serializable accordion entry holding a nullable raw type key and an arbitrary JSON value.
 */
package de.ixvorix.bonus.models.redemption

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class RedemptionAccordionItem(
    var type: String?,
    var value: JsonElement?
)
