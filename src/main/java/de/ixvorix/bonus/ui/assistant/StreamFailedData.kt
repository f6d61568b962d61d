/*
 * Stream-failure event payload with the shared EventPayload fields; reason defaults to null, so
 * input without it still decodes.
 */
package de.ixvorix.bonus.ui.assistant

import kotlinx.serialization.Serializable

@Serializable
data class StreamFailedData(
    override val id: String,
    override val type: String,
    val reason: String? = null,
    override val timestamp: Int
) : EventPayload
