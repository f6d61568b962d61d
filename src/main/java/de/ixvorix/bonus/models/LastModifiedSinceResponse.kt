/*
 * Generic serializable wrapper pairing a lastmodifiedsince string with a list of items.
 */
package de.ixvorix.bonus.models

import kotlinx.serialization.Serializable

@Serializable
data class LastModifiedSinceResponse<T>(
    val lastmodifiedsince: String,
    val data: List<T>
)
