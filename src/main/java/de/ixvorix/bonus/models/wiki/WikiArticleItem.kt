/*
 * Serializable wiki article entry whose nullable fields default to null when omitted.
 */
package de.ixvorix.bonus.models.wiki

import kotlinx.serialization.Serializable

@Serializable
data class WikiArticleItem(
    val id: Int? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val icon: String? = null
)
