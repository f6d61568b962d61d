/*
 * Serializable body holding an optional email that defaults to null when the key is absent.
 */
package de.ixvorix.bonus.repositories

import kotlinx.serialization.Serializable

@Serializable
data class RegisterEmailResponse(
    val email: String? = null
)
