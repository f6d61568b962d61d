/*
 * Serializable request body holding only an optional title that defaults to null.
 */
package de.ixvorix.bonus.models.messenger

import kotlinx.serialization.Serializable

@Serializable
data class EditConversationRequest(
    val title: String? = null,
)
