/*
 * Serializable pair of a nullable raw type string and an untyped JSON value.
 */
package de.ixvorix.bonus.models.redemption

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class AdditionalInformationItem(
    var type: String?,
    var value: JsonElement?
)
