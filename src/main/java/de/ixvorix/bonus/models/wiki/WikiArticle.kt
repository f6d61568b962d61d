package de.ixvorix.bonus.models.wiki

import de.ixvorix.bonus.ui.dashboard.posts.PostContent
import kotlinx.serialization.Serializable

/**
 * A help article: its blocks in [contents] and the folders above it in [breadcrumb], root first.
 */
@Serializable
data class WikiArticle(
    val id: Int? = null,
    val title: String? = null,
    val summary: String? = null,
    val contents: List<PostContent>? = null,
    val breadcrumb: List<BreadcrumbItem>? = null,
)
