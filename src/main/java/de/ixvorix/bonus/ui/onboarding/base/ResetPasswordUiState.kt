/*
 * Holds reset-password values: token, email, host and a show flag.
 */
package de.ixvorix.bonus.ui.onboarding.base

data class ResetPasswordUiState(
    val token: String,
    val email: String,
    val host: String,
    val show: Boolean
)
