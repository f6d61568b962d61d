/*
 * Serializable wrapper holding a required list of Passkey entries under "passkeys".
 */
package de.ixvorix.bonus.repositories

import kotlinx.serialization.Serializable

@Serializable
data class Passkeys(
    val passkeys: List<Passkey>
)
