/*
 * Snapshot of the login form: entered values, per-field error flags with their messages, and a
 * loading flag.
 */
package de.ixvorix.bonus.ui.onboarding.login

data class LoginUiState(
    val email: String,
    val password: String,
    val companyId: String,

    val showPasswordError: Boolean,
    val passwordErrorMessage: String?,
    val showEmailError: Boolean,
    val emailErrorMessage: String?,
    val isLoading: Boolean
)
