/*
 * Serializable request body with one required boolean, serialized under the key keep_history.
 */
package de.ixvorix.bonus.models.messenger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class KeepHistoryRequest(
    @SerialName("keep_history") val keepHistory: Boolean,
)
