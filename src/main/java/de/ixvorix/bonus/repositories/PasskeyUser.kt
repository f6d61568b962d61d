/*
 * Serializable passkey user record; displayName has no default, so it must always be supplied.
 */
package de.ixvorix.bonus.repositories

import kotlinx.serialization.Serializable

@Serializable
data class PasskeyUser(
    val id: String? = null,
    val name: String? = null,
    val displayName: String?

)
