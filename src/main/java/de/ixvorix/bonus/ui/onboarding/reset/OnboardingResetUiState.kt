/*
 * Immutable state for the reset screen: input text, loading and error flags, back callback.
 */
package de.ixvorix.bonus.ui.onboarding.reset

data class OnboardingResetUiState(
    val inputValue: String = "",
    val isLoading: Boolean = false,
    val showError: Boolean = false,
    val errorMessage: String? = null,
    val back: (() -> Unit)? = null,
)
