/*
 * Holds reset-password form state: both password fields with separate error flags and messages,
 * loading and general error flags, token, email and host, plus an optional close callback.
 */
package de.ixvorix.bonus.ui.onboarding.resetPassword

data class ResetPasswordUiState(
    val showErrorPassword: Boolean = false,
    val errorMessagePassword: String? = null,
    val showErrorPasswordConfirmation: Boolean = false,
    val errorMessagePasswordConfirmation: String? = null,
    val showError: Boolean = false,
    val isLoading: Boolean = false,
    val password: String = "",
    val passwordConfirmation: String = "",
    val token: String = "",
    val email: String = "",
    val host: String = "",
    val onClose: ((isSuccess: Boolean, title: String, description: String) -> Unit)? = null
)
