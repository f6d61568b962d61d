/*
 * Response to starting a conversation; its nullable identifier maps to the JSON key
 * conversation_id.
 */
package de.ixvorix.bonus.ui.assistant

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StartConversationResponse(
    @SerialName("conversation_id")
    val conversationId: String?,
)
