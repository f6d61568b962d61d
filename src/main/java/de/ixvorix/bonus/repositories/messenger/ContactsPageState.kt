package de.ixvorix.bonus.repositories.messenger

import de.ixvorix.bonus.models.messenger.ContactDto

/**
 * Paginierungs-Zustand für Contacts-Liste.
 */
data class ContactsPageState(
    val contacts: List<ContactDto> = emptyList(),
    val nextPage: Int = 1,
    val hasNextPage: Boolean = true,
    val isLoading: Boolean = false
)
