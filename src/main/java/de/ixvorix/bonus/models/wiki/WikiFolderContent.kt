/*
 * Groups a folder's subfolders and articles; either list defaults to null.
 */
package de.ixvorix.bonus.models.wiki

import kotlinx.serialization.Serializable

@Serializable
data class WikiFolderContent(
    val folders: List<WikiFolderItem>? = null,
    val articles: List<WikiArticleItem>? = null
)
