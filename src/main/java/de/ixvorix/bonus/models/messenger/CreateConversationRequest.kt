/*
 * Serializable request body: a list of contact ids plus an optional title that defaults to null.
 */
package de.ixvorix.bonus.models.messenger

import kotlinx.serialization.Serializable

@Serializable
data class CreateConversationRequest(
    val contacts: List<Long>,
    val title: String? = null,
)
