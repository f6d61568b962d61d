/*
 * Serializable attachment record whose snake_case JSON keys map to camelCase properties; only id
 * is required, and the other fields default to empty, zero or null.
 */
package de.ixvorix.bonus.models.messenger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttachmentDto(
    val id: Long,
    @SerialName("original_name") val originalName: String = "",
    @SerialName("mime_type") val mimeType: String = "",
    val size: Long = 0,
    val url: String = "",
    @SerialName("thumbnail_url") val thumbnailUrl: String? = null
)
