/*
 * Generic serializable page holding items, two cursor strings and a flag for further results.
 */
package de.ixvorix.bonus.models.messenger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CursorPageDto<out T>(
    val items: List<T> = emptyList(),
    @SerialName("next_cursor") val nextCursor: String? = null,
    @SerialName("next_before") val nextBefore: String? = null,
    @SerialName("has_more") val hasMore: Boolean = false,
)
