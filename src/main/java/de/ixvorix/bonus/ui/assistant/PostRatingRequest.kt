/*
 * Request body for posting a conversation rating; the rating itself may be null.
 */
package de.ixvorix.bonus.ui.assistant

import kotlinx.serialization.Serializable

@Serializable
data class PostRatingRequest(
    val rating: ConversationRating?
)
