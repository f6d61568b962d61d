/*
 * Serializable request body listing the contacts, as Long values, to add as participants.
 */
package de.ixvorix.bonus.models.messenger

import kotlinx.serialization.Serializable

@Serializable
data class AddParticipantsRequest(
    val contacts: List<Long>
)
