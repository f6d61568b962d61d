/*
 * Stream-end event payload with the shared EventPayload fields plus a reason that must be present
 * for decoding to succeed.
 */
package de.ixvorix.bonus.ui.assistant

import kotlinx.serialization.Serializable

@Serializable
data class StreamEndData(
    override val id: String,
    override val type: String,
    val reason: String,
    override val timestamp: Int
) : EventPayload
