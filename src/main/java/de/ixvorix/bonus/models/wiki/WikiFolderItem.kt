/*
 * Serializable wiki folder entry whose nullable fields default to null when omitted.
 */
package de.ixvorix.bonus.models.wiki

import kotlinx.serialization.Serializable

@Serializable
data class WikiFolderItem(
    val id: Int? = null,
    val name: String? = null,
    val subtitle: String? = null,
    val icon: String? = null
)
