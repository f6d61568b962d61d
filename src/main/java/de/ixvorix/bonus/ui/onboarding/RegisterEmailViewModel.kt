/*
 * Holds the email registration screen state and runs the registration request. The typed email
 * lives in one MutableStateFlow, exposed read-only as uiState. onPost sends that email through
 * OnboardingRepository in viewModelScope, then either saves the result and routes to the auth
 * flow, shows an email validation message, or shows a generic error toast.
 */
package de.ixvorix.bonus.ui.onboarding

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
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RegisterEmailViewModel(
    private val appRouter: AppRouter,
    private val dataStoreService: DataStoreService,
    private val onboardingRepository: OnboardingRepository,
    private val dataStore: DataStoreService,
    private val applicationContext: Context,
) : ViewModel() {

    val companyId = dataStoreService.getCompanyIdFlow()

    private val _uiState = MutableStateFlow(RegisterEmailUIState())
    val uiState = _uiState.asStateFlow()

    fun updateEmail(email: String) {
        // Only the email is replaced, so a validation error from an earlier post stays visible
        // until the next onPost.
        _uiState.update { it.copy(email = email) }
    }

    fun onPost() {
        viewModelScope.launch {
            // Set before the suspend call so the button is blocked during the request.
            _uiState.update { it.copy(isLoading = true) }
            val result = onboardingRepository
                .registerEmail(_uiState.value.email)

            // The address saved is the one returned in the response, not the typed one.
            result.onSuccess { response ->
                dataStore.setEmail(response.email)
                dataStore.setIsValidAfterRegistration(true)

                _uiState.update {
                    it.copy(
                        validationErrorMessage = null,
                        validationError = false,
                        isLoading = false
                    )
                }
                appRouter.setAuthFlow()
            }

            result.onFailure {
                // Only the message under the "email" key is shown; if there is none, the field
                // state stays as it was and only loading is cleared below.
                if (it is ValidationErrorException) {
                    val error = it.error.getFirstError("email")
                    if (error != null) {
                        _uiState.update {
                            it.copy(
                                validationErrorMessage = error,
                                validationError = true
                            )
                        }
                    }
                } else {
                    // Other failures are not tied to the input, so earlier field errors are
                    // cleared and the problem is reported through a toast instead.
                    _uiState.update {
                        it.copy(
                            validationErrorMessage = null,
                            validationError = false
                        )
                    }
                    showCustomNativeToast(
                        applicationContext,
                        applicationContext.getString(R.string.error_in_app_title),
                        applicationContext.getString(R.string.default_error_message_description),
                        false,
                    )
                }
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }
}
