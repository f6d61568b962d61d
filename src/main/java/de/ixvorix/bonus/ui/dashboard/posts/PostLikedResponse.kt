/*
 * Serializable reply carrying an optional liked state and likes count, both defaulting to null.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostLikedResponse(
    val liked: Boolean? = null,
    @SerialName("likes_count")
    val likesCount: Int? = null,

    )
