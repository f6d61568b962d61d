/*
 * Serializable body with one email field, encoded under the key "email".
 */
package de.ixvorix.bonus.repositories

import kotlinx.serialization.Serializable

@Serializable
data class ResendRegistrationCodeRequest(
    val email: String
)
