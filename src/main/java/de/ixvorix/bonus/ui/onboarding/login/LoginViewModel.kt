/*
 * Drives the login screen by keeping one LoginUiState in a state flow that the UI observes and
 * that each method replaces with an edited copy. Typing updates the fields, and postLogin sends
 * the current email and password to the onboarding repository. A success stores the token, email
 * and a finished-auth flag, then asks the router to switch to the authenticated flow. A failure
 * becomes either field error messages or a generic toast.
 */
package de.ixvorix.bonus.ui.onboarding.login

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.R
import de.ixvorix.bonus.repositories.OnboardingRepository
import de.ixvorix.bonus.repositories.ValidationErrorException
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.ui.onboarding.base.AppRouter
import de.ixvorix.bonus.ui.onboarding.resetPassword.showCustomNativeToast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel(
    private val onboardingRepository: OnboardingRepository,
    private val dataStore: DataStoreService,
    private val applicationContext: Context,
    val appRouter: AppRouter
) : ViewModel() {

    /**
     * The form starts empty, with no errors shown and no loading.
     */
    private val _uiState = MutableStateFlow(
        LoginUiState("", "", "", false, null, false, null, false)
    )
    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    init {
        // The company id is read from the data store asynchronously, so it can arrive after the
        // first state is emitted; a null value becomes an empty string.
        viewModelScope.launch {
            _uiState.update { currentState ->
                val companyId = dataStore.getCompanyId() ?: ""
                currentState.copy(companyId = companyId)
            }
        }
    }

    /**
     * Editing the email hides its error, so a message from the last attempt does not stay beside
     * new input.
     */
    fun onEmailChange(newEmail: String) {
        _uiState.update { currentState ->
            currentState.copy(email = newEmail, showEmailError = false, emailErrorMessage = null)
        }
    }

    fun onPasswordChange(newPassword: String) {
        _uiState.update { currentState ->
            currentState.copy(password = newPassword, showPasswordError = false, passwordErrorMessage = null)
        }
    }

    /**
     * Loading is set before the credentials are read, and the values sent are whatever the state
     * holds at that moment.
     */
    fun postLogin() {
        viewModelScope.launch {
            _uiState.update { currentState -> currentState.copy(isLoading = true) }
            val email = uiState.value.email
            val password = uiState.value.password
            val loginResult = onboardingRepository.login(email, password)

            // Error fields are cleared before navigating, so no earlier validation message is
            // shown once login succeeds.
            loginResult.onSuccess { loginResponse ->
                dataStore.setToken(loginResponse.token)
                dataStore.setEmail(email)
                dataStore.setAuthFlowIsFinished(true)
                _uiState.update { currentState ->
                    currentState.copy(
                        showPasswordError = false,
                        passwordErrorMessage = null,
                        showEmailError = false,
                        emailErrorMessage = null,
                        isLoading = false
                    )
                }
                // Navigation runs in its own coroutine; the outer block does not wait for it
                // before clearing the credentials below.
                viewModelScope.launch {
                    appRouter.setAuthFlow()
                }
                // The entered email and password are wiped from the state after a success.
                _uiState.update {
                    it.copy(email = "", password = "")
                }
            }
            loginResult.onFailure { error ->
                if (error is ValidationErrorException) {
                    // Loading is cleared first, so it also ends when neither the email nor the
                    // password key yields a message.
                    _uiState.update { currentState -> currentState.copy(isLoading = false) }
                    // Each field gets an error only when a message for its key is non-null, so one
                    // field can show an error while the other stays clear.
                    val firstError = error.error.getFirstError("email")
                    if (firstError != null) {
                        _uiState.update { currentState ->
                            currentState.copy(
                                showEmailError = true,
                                emailErrorMessage = firstError,
                                isLoading = false
                            )
                        }
                    }
                    val passwordError = error.error.getFirstError("password")
                    if (passwordError != null) {
                        _uiState.update { currentState ->
                            currentState.copy(
                                showPasswordError = true,
                                passwordErrorMessage = passwordError,
                                isLoading = false
                            )
                        }
                    }
                } else {
                    // Any other failure clears the field errors and shows one toast built from
                    // string resources.
                    _uiState.update { currentState ->
                        currentState.copy(
                            showPasswordError = false,
                            passwordErrorMessage = null,
                            showEmailError = false,
                            emailErrorMessage = null,
                            isLoading = false
                        )
                    }
                    showCustomNativeToast(
                        applicationContext,
                        applicationContext.getString(R.string.login_error_toast_login_title),
                        applicationContext.getString(R.string.login_error_toast_login),
                        false
                    )
                }
            }
        }
    }

    fun update(email: String?, companyId: String?) {
        if (email != null && companyId != null) {
            _uiState.update { it.copy(email = email, companyId = companyId) }
        }
    }

}
