/*
 * Serializable body with token, password, confirmation and email; only the confirmation uses a
 * snake_case key.
 */
package de.ixvorix.bonus.repositories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordRequest(
    val token: String,
    val password: String,
    @SerialName("password_confirmation")
    val passwordConfirmation: String,
    val email: String
)
