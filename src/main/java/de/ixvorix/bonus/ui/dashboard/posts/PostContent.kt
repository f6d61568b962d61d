/*
 * Models the kinds of content block a post can hold as a sealed hierarchy for
 * kotlinx.serialization, where each subclass's @SerialName value selects which subclass a
 * serialized block decodes into.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class PostContent {

    /**
     * Every property defaults to null, so a block missing any key still decodes; the same holds
     * for each subclass below.
     */
    @Serializable
    @SerialName("image")
    data class Image(
        val type: String? = null,
        val url: String? = null,
        @SerialName("thumbnail_url") val thumbnailUrl: String? = null
    ) : PostContent()

    @Serializable
    @SerialName("text")
    data class Text(
        val type: String? = null,
        val text: String? = null
    ) : PostContent()

    @Serializable
    @SerialName("highlight")
    data class Highlight(
        val type: String? = null,
        val text: String? = null,
        val color: String? = null
    ) : PostContent()

    @Serializable
    @SerialName("image_gallery")
    data class ImageGallery(
        val type: String? = null,
        val gallery: List<GalleryItem>? = null
    ) : PostContent()

    @Serializable
    @SerialName("files")
    data class Files(
        val type: String? = null,
        val files: List<FileItem>? = null
    ) : PostContent()
}
