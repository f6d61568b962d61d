/*
 * A serializable gallery entry holding an image URL and a thumbnail URL read from the
 * thumbnail_url key.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GalleryItem(val url: String? = null, @SerialName("thumbnail_url") val thumbnailUrl: String? = null)
