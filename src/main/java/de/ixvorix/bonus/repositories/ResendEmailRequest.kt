/*
 * Serializable request body carrying only one required, non-null email string.
 */
package de.ixvorix.bonus.repositories

import kotlinx.serialization.Serializable

@Serializable
data class ResendEmailRequest(
    val email: String
)
