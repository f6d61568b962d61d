/*
 * Serializable wrapper whose single field is a nullable list of conversation items.
 */
package de.ixvorix.bonus.ui.assistant

import kotlinx.serialization.Serializable

@Serializable
data class ConversationData(
    val data: List<ConversationItem>?
)
