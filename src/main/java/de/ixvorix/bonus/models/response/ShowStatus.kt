/*
 * Decodes the lowercase JSON strings into three show states; other strings fail decoding by
 * default.
 */
package de.ixvorix.bonus.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ShowStatus {
    @SerialName("optional")
    OPTIONAL,

    @SerialName("forced")
    FORCED,

    @SerialName("hidden")
    HIDDEN,
}
