/*
 * Holds the immutable state of a registration screen: the entered field values, flags deciding
 * which input steps, web modal and login redirect are shown, per-field error flags with optional
 * messages, a loading flag, and terms and privacy links. Every property has a default, so a fresh
 * instance has empty inputs, nothing shown and no errors.
 */
package de.ixvorix.bonus.ui.onboarding.registration

/**
 * As a data class, a change is made with copy and named arguments, which keeps every other
 * property as it was; emailInputIsDisabled defaults to true while every other Boolean defaults to
 * false.
 */
data class RegistrationUiState(
    val companyId: String = "",
    val email: String = "",
    val registrationCode: String = "",
    val password: String = "",
    val passwordConfirmation: String = "",
    val showWebModal : Boolean = false,
    val webModalUrl: String = "",
    val showCompanyId: Boolean = false,
    val showEmail: Boolean = false,
    val showRegistrationCode: Boolean = false,
    val showPassword: Boolean = false,
    val showRedirectLogin: Boolean = false,
    val emailIsDisabled: Boolean = false,
    val emailInputIsDisabled: Boolean = true,

    val passwordError: Boolean = false,
    val passwordErrorMessage: String? = null,
    val passwordConfirmationError: Boolean = false,
    val passwordConfirmationErrorMessage: String? = null,
    val registrationCodeError: Boolean = false,
    val registrationCodeErrorMessage: String? = null,
    val emailError: Boolean = false,
    val emailErrorMessage: String? = null,
    val isLoading: Boolean = false,

    // Terms and Privacy Policy
    val termsUrl: String = "https://rewards.example/agb",
    val privacyUrl: String = "https://rewards.example/datenschutz-plattform",

    val description: Int? = null,
    val showSecurePassword: Boolean = false,
    val showConfirmSecurePassword: Boolean = false,
)
