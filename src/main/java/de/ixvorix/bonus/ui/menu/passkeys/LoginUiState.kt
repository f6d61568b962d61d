/*
 * An immutable snapshot of a login form: its inputs, per-field validation errors (message null
 * when absent) and two separate loading flags; use copy to change fields.
 */
package de.ixvorix.bonus.ui.menu.passkeys

data class LoginUiState(
    val email: String,
    val password: String,
    val companyId: String,
    val showPasswordError: Boolean,
    val passwordErrorMessage: String?,
    val showEmailError: Boolean,
    val emailErrorMessage: String?,
    val isLoading: Boolean,
    val isLoadingPassword: Boolean,
)
