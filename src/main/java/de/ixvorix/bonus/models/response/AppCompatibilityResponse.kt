/*
 * Deserialized compatibility check whose show flag is true only for optional or forced statuses.
 */
package de.ixvorix.bonus.models.response

import kotlinx.serialization.Serializable

@Serializable
data class AppCompatibilityResponse(
    val status: ShowStatus,
    val message: String? = null
) {
    val show: Boolean
        get() = status == ShowStatus.OPTIONAL || status == ShowStatus.FORCED
}
