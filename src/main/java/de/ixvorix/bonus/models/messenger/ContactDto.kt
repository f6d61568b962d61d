/*
 * Holds one contact decoded by kotlinx.serialization, mapping snake_case JSON keys onto
 * properties.
 */
package de.ixvorix.bonus.models.messenger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id must be present; absent fields decode to their defaults.
 */
@Serializable
data class ContactDto(
    val id: Long,
    val name: String = "",
    @SerialName("highlighted_name") val highlightedName: String? = null,
    @SerialName("sort_name") val sortName: String? = null,
    @SerialName("avatar_url") val avatarUrl: String? = null,
    val subtitle: String? = null
)
