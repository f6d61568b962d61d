/*
 * Holds one decoded page of contacts plus the URL of the next page.
 */
package de.ixvorix.bonus.models.messenger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to an empty list and null.
 */
@Serializable
data class ContactsPageDto(
    val data: List<ContactDto> = emptyList(),
    @SerialName("next_page_url") val nextPageUrl: String? = null
)
