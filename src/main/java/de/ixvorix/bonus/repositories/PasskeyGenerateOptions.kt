/*
 * Serializable passkey options holding challenge, rp and user, each defaulting to null.
 */
package de.ixvorix.bonus.repositories

import kotlinx.serialization.Serializable

@Serializable
data class PasskeyGenerateOptions(
    val challenge: String? = null,
    val rp: PasskeyGenerateOptionsRP? = null,
    val user: PasskeyUser? = null
)
