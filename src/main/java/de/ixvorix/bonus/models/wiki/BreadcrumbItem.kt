package de.ixvorix.bonus.models.wiki

import kotlinx.serialization.Serializable

/**
 * A folder on the way from the wiki root to an article.
 */
@Serializable
data class BreadcrumbItem(
    val id: Int? = null,
    val name: String? = null,
)
