/*
 * Maps the JSON profile photo URL fields onto Kotlin names; both must be non-null strings.
 */
package de.ixvorix.bonus.models.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfilePhotoResponse(
    @SerialName("profile_photo_small_url")
    val thumbnailUrl: String,
    @SerialName("profile_photo_url")
    val originalUrl: String,
)
