/*
 * Serializable payload marking the start of a streamed text sequence.
 */
package de.ixvorix.bonus.ui.assistant

import kotlinx.serialization.Serializable

@Serializable
data class TextStartData(
    override val id: String,
    override val type: String,
    override val timestamp: Int
) : EventPayload
