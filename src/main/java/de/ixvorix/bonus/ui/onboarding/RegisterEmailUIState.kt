/*
 * Holds the register-email screen's address, validation message and flag, and loading state.
 */
package de.ixvorix.bonus.ui.onboarding

data class RegisterEmailUIState(
    var email: String = "",
    var validationErrorMessage: String? = null,
    var validationError: Boolean = false,
    var isLoading: Boolean = false
)
