/*
 * Holds the password-reset form state in a single StateFlow and submits it through
 * OnboardingRepository. Every setter replaces the state with a modified copy. Host, token, email
 * and the onClose callback must be set before post runs, because post reads them from the current
 * state. On success, post clears the field errors and reports the outcome through onClose. On
 * failure, it maps server validation messages onto the two password fields or raises a generic
 * error flag.
 */
package de.ixvorix.bonus.ui.onboarding.resetPassword

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.R
import de.ixvorix.bonus.repositories.OnboardingRepository
import de.ixvorix.bonus.repositories.ValidationErrorException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ResetPasswordViewModel(
    private val onboardingRepository: OnboardingRepository,
    private val context: Context
) : ViewModel() {

    private val _uiState = MutableStateFlow(ResetPasswordUiState())
    val uiState: StateFlow<ResetPasswordUiState> = _uiState.asStateFlow()

    fun onPasswordChange(newValue: String) {
        _uiState.update { it.copy(password = newValue) }
    }

    fun onPasswordConfirmationChange(newValue: String) {
        _uiState.update { it.copy(passwordConfirmation = newValue) }
    }

    fun setHost(host: String) {
        _uiState.update { it.copy(host = host) }
    }

    fun setToken(token: String) {
        _uiState.update { it.copy(token = token) }
    }

    fun setEmail(email: String) {
        _uiState.update { it.copy(email = email) }
    }

    fun setShowError(showError: Boolean) {
        _uiState.update { it.copy(showError = showError) }
    }

    fun setOnClose(onClose: (isSuccess: Boolean, title: String, description: String) -> Unit) {
        _uiState.update { it.copy(onClose = onClose) }
    }

    fun post() {
        // Ignores repeated taps while a request is running; both result branches reset isLoading.
        if (_uiState.value.isLoading) return

        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            // All five values are read from the state at send time.
            val response = onboardingRepository.resetPassword(
                _uiState.value.host,
                _uiState.value.token,
                _uiState.value.email,
                _uiState.value.password,
                _uiState.value.passwordConfirmation
            )
            response.onSuccess { response ->
                clearPasswordErrors()
                clearPasswordConfirmationErrors()
                _uiState.update { it.copy(showError = false, isLoading = false) }
                // Only the status "passwords.reset" counts as success; any other status still
                // reaches onClose, but with the failure title.
                val isSuccess = response.status == "passwords.reset"
                // If setOnClose was never called, onClose is null and the result is not reported.
                _uiState.value.onClose?.invoke(
                    /* isSuccess = */ isSuccess,
                    /* title = */ if (isSuccess) context.getString(R.string.js_password_reset_success_title) else context.getString(
                        R.string.oops_failed
                    ),
                    /* description = */ response.statusMessage ?: ""
                )
            }
            response.onFailure { error ->
                when (error) {
                    is ValidationErrorException -> {
                        // Each field shows only the first server message, and a field with no
                        // entry has its old message cleared so stale errors do not survive a new
                        // response.
                        error.error.getFirstError("password")?.let { firstError ->
                            _uiState.update { it.copy(showErrorPassword = true, errorMessagePassword = firstError) }
                        } ?: run {
                            clearPasswordErrors()
                        }
                        error.error.getFirstError("password_confirmation")?.let { firstError ->
                            _uiState.update { it.copy(showErrorPasswordConfirmation = true, errorMessagePasswordConfirmation = firstError) }
                        } ?: run {
                            clearPasswordConfirmationErrors()
                        }
                    }
                    else -> {
                        // For any other failure, the inline field errors are hidden in favour of
                        // the generic error flag, which setShowError can reset.
                        clearPasswordErrors()
                        clearPasswordConfirmationErrors()
                        _uiState.update { it.copy(showError = true) }
                    }
                }
                // Runs after either failure branch so the form can be submitted again.
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    private fun clearPasswordErrors() {
        _uiState.update { it.copy(showErrorPassword = false, errorMessagePassword = null) }
    }

    private fun clearPasswordConfirmationErrors() {
        _uiState.update { it.copy(showErrorPasswordConfirmation = false, errorMessagePasswordConfirmation = null) }
    }
}
