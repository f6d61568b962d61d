/*
 * Post author decoded by kotlinx.serialization, taking imageURL from the img_url key, with both
 * fields optional.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostAuthor(
    val name: String? = null,
    @SerialName("img_url")
    val imageURL: String? = null
)
