/*
 * Serializable request body with one mutable string, encoded under the JSON key "eodata".
 */
package de.ixvorix.bonus.repositories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MagicOnboardingRequest(
    @SerialName("eodata")
    var eoData: String,
)
