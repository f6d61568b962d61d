/*
 * Holds one decoded page of post previews, with the next page's URL and paging metadata.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import de.ixvorix.bonus.models.LaravelPageMeta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON missing any of these keys still decodes.
 */
@Serializable
data class PostsPreviewData(
    val data: List<PostPreview> = listOf(),
    @SerialName("next_page_url")
    val nextPageUrl: String? = null,
    val meta: LaravelPageMeta? = null
)
