/*
 * Runs a screen that sends a reset request and shows its result. Subclasses supply the actual call
 * through sendRequest, and this base keeps the input text, loading flag, inline error and back
 * callback in one observable state flow. Editing the input clears any error. post marks loading,
 * sends the current input, and then handles one of three outcomes: a success toast and back
 * navigation, an inline "email" validation message, or an error toast.
 */
package de.ixvorix.bonus.ui.onboarding.reset

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.Empty
import de.ixvorix.bonus.repositories.ValidationErrorException
import de.ixvorix.bonus.ui.onboarding.resetPassword.showCustomNativeToast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class OnboardingResetViewModel(
    private val applicationContext: Context
) : ViewModel() {

    private val _uiState = MutableStateFlow(OnboardingResetUiState())
    val uiState: StateFlow<OnboardingResetUiState> = _uiState.asStateFlow()

    abstract suspend fun sendRequest(input: String): Result<Empty>

    fun onInputChange(value: String) {
        _uiState.update { it.copy(inputValue = value, showError = false, errorMessage = null) }
    }

    fun post() {
        // Returns early while a request is in flight, so repeated taps do not start parallel
        // requests.
        if (_uiState.value.isLoading) return

        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isLoading = true
                )
            }

            // Read after isLoading is set, so the value sent is the input at the moment the
            // coroutine runs.
            val input = _uiState.value.inputValue

            sendRequest(input)
                .onSuccess {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            showError = false,
                            errorMessage = null
                        )
                    }

                    showCustomNativeToast(
                        context = applicationContext,
                        title = applicationContext.getString(R.string.password_reset_title),
                        subtitle = applicationContext.getString(R.string.sent_if_mail_address_is_valid),
                        success = true
                    )

                    // Navigates only if setBack supplied a callback; otherwise the screen stays
                    // after the success toast.
                    _uiState.value.back?.invoke()
                }
                .onFailure { ex ->
                    when (ex) {
                        is ValidationErrorException -> {
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    showError = true,
                                    errorMessage = ex.error.getFirstError("email")
                                )
                            }
                        }

                        else -> {
                            // Any non-validation failure clears the inline error and reports
                            // through a toast instead.
                            _uiState.update {
                                it.copy(
                                    isLoading = false,
                                    showError = false,
                                    errorMessage = null
                                )
                            }

                            showCustomNativeToast(
                                context = applicationContext,
                                title = applicationContext.getString(R.string.reset_title),
                                subtitle = applicationContext.getString(R.string.reset),
                                success = false
                            )
                        }
                    }
                }
        }
    }

    /**
     * Stores the callback in state, where a later call replaces the earlier one.
     */
    fun setBack(back: () -> Unit) {
        _uiState.update {
            it.copy(back = back)
        }
    }
}
