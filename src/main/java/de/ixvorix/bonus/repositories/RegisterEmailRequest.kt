/*
 * Serializable request body carrying one email, which is null when omitted.
 */
package de.ixvorix.bonus.repositories

import kotlinx.serialization.Serializable

@Serializable
data class RegisterEmailRequest(
    val email:String? = null,
)
