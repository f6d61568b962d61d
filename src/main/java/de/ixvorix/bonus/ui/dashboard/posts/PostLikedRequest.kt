/*
 * Serializable request body holding one optional liked flag, which defaults to null.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import kotlinx.serialization.Serializable

@Serializable
data class PostLikedRequest(
    val liked: Boolean? = null,

    )
