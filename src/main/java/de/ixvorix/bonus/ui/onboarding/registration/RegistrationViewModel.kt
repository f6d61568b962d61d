/*
 * Runs a registration screen. It reads a registration type from the saved navigation arguments and
 * builds the initial form state from it: which fields are visible, which are prefilled and which
 * are read-only. Field edits update that state, and postRegistration submits it through the
 * repository. All state sits in one immutable RegistrationUiState inside a MutableStateFlow, and
 * each handler replaces it with a copy, so the screen only needs to observe uiState. On success
 * the result is stored in the data store before the router switches to the auth flow; on failure
 * the server's messages are mapped back onto the matching fields.
 */
package de.ixvorix.bonus.ui.onboarding.registration

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.R
import de.ixvorix.bonus.repositories.OnboardingRepository
import de.ixvorix.bonus.repositories.ValidationErrorException
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.ui.RegistrationRoute
import de.ixvorix.bonus.ui.onboarding.base.AppRouter
import de.ixvorix.bonus.ui.onboarding.resetPassword.showCustomNativeToast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RegistrationViewModel(
    private val onboardingRepository: OnboardingRepository,
    private val dataStore: DataStoreService,
    private val applicationContext: Context,
    private val appRouter: AppRouter,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The only writable copy of the screen state; every handler below replaces it and never
     * mutates it in place.
     */
    private val _uiState = MutableStateFlow(RegistrationUiState())

    val uiState = _uiState.asStateFlow()

    /**
     * checkNotNull throws IllegalStateException if the "registration_type" argument is missing, so
     * the view model cannot be built without it. The value stays fixed for the view model's
     * lifetime; onThisIsNotYou changes the shown layout but not this property, and
     * postRegistration still branches on it.
     */
    val registrationType = RegistrationRoute.getRegistrationTypeFromString(checkNotNull(savedStateHandle.get<String>("registration_type")))

    /**
     * Must run at construction so the first state the UI collects already reflects the type, not
     * the bare defaults.
     */
    init {
        applyType(registrationType)
    }

    /**
     * Assigns a brand-new RegistrationUiState instead of copying, so every field not set here
     * (password, errors, loading, web modal) returns to its default. For example, a QrCode type
     * prefills company, e-mail and code, and shows e-mail read-only. A Manually type leaves all
     * three empty and shows only the code field.
     */
    private fun applyType(type: RegistrationType) {
        val isQrCode = type is RegistrationType.QrCode
        val isManually = type is RegistrationType.Manually
        val isValid = when (type) {
            is RegistrationType.Manually -> false
            is RegistrationType.QrCode -> !type.email.isNullOrEmpty()
            else -> true
        }
        // Only OpenManually hides the link back to login; every other type shows it.
        val isOpenManually = type is RegistrationType.OpenManually
        val companyId = if (type is RegistrationType.QrCode) type.companyId else ""
        // A QR code without an e-mail still gets "" here, so the state never holds null.
        val email = if (type is RegistrationType.QrCode) type.email ?: "" else ""
        val registrationCode = if (type is RegistrationType.QrCode) type.code else ""
        val descriptionRes = type.descriptionRes

        _uiState.value = RegistrationUiState(
            companyId = companyId,
            email = email,
            registrationCode = registrationCode,
            // A QR code carries company, e-mail and code: the first two are shown read-only and
            // the code is not typed. Every other type types the code.
            showCompanyId = isQrCode,
            showEmail = isQrCode,
            emailIsDisabled = isQrCode,
            showRegistrationCode = !isQrCode,
            showPassword = true,
            showRedirectLogin = !isOpenManually,
            description = descriptionRes
        )
    }

    /**
     * Each field handler stores the new text and clears that field's error. A server message
     * therefore disappears as soon as the user edits the field.
     */
    fun onEmailChange(new: String) {
        _uiState.update {
            it.copy(
                email = new,
                emailError = false,
                emailErrorMessage = null,
            )
        }
    }

    fun onPasswordChange(new: String) {
        _uiState.update {
            it.copy(
                password = new,
                passwordError = false,
                passwordErrorMessage = null,
            )
        }
    }

    fun onPasswordConfirmedChange(new: String) {
        _uiState.update {
            it.copy(
                passwordConfirmation = new,
                passwordConfirmationError = false,
                passwordConfirmationErrorMessage = null,
            )
        }
    }

    fun onRegistrationCodeChange(new: String) {
        _uiState.update {
            it.copy(
                registrationCode = new,
                registrationCodeError = false,
                registrationCodeErrorMessage = null,
            )
        }
    }

    /**
     * The copy is immediately replaced by applyType, which rebuilds the state from defaults. The
     * net effect is the manual layout with company, e-mail and code blank and every other field
     * reset.
     */
    fun onThisIsNotYou() {
        _uiState.update {
            it.copy(
                email = "",
                registrationCode = "",
            )
        }
        applyType(RegistrationType.Manually)
    }

    /**
     * Clearing the URL along with the flag means the next openWebModal shows only the URL it is
     * given.
     */
    fun onWebModalDismiss() {
        _uiState.update {
            it.copy(
                showWebModal = false,
                webModalUrl = "",
            )
        }
    }

    fun openWebModal(url: String) {
        _uiState.update {
            it.copy(
                showWebModal = true,
                webModalUrl = url,
            )
        }
    }

    /**
     * Launched in viewModelScope, so the request is cancelled if the view model is cleared.
     * isLoading is set before the call and reset on both the success and the failure path.
     */
    fun postRegistration() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            // The code is sent only for Manually and QrCode, judged by the type from navigation,
            // not by the current layout. Every other type sends null even if a code was typed.
            val registrationCode = if (registrationType is RegistrationType.Manually || registrationType is RegistrationType.QrCode) {
                this@RegistrationViewModel.uiState.value.registrationCode
            } else {
                null
            }
            // The state's password and confirmation are read when the coroutine runs, not when the
            // button was pressed. On success, a null validEmail is stored as false, all field
            // errors are cleared, and loading stops before setAuthFlow navigates away.
            onboardingRepository.register(
                registrationCode,
                null,
                this@RegistrationViewModel.uiState.value.password,
                this@RegistrationViewModel.uiState.value.passwordConfirmation,
                true,
                true
            )
                .fold(
                    onSuccess = {
                        dataStore.setEmail(it.email)
                        dataStore.setIsValidAfterRegistration(it.validEmail ?: false)
                        dataStore.setIsNewlyRegistered(true)
                        dataStore.setToken(it.token)
                        _uiState.update { currentUi ->
                            currentUi.copy(
                                passwordError = false,
                                passwordErrorMessage = null,
                                registrationCodeError = false,
                                registrationCodeErrorMessage = null,
                                emailError = false,
                                emailErrorMessage = null,
                                isLoading = false
                            )
                        }
                        appRouter.setAuthFlow()
                    },
                    onFailure = {
                        when (it) {
                            is ValidationErrorException -> {
                                // Each field's first server message is applied on its own, so
                                // several fields can be flagged at once. A field with no message
                                // keeps whatever error state it already had. Inside run, this is
                                // the message string.
                                it.error.getFirstError("registrationcode")?.run {
                                    _uiState.update { currentUi ->
                                        currentUi.copy(
                                            registrationCodeError = true,
                                            registrationCodeErrorMessage = this
                                        )
                                    }
                                }
                                it.error.getFirstError("email")?.run {
                                    _uiState.update { currentUi ->
                                        currentUi.copy(
                                            emailError = true,
                                            emailErrorMessage = this
                                        )
                                    }
                                }
                                it.error.getFirstError("password")?.run {
                                    _uiState.update { currentUi ->
                                        currentUi.copy(
                                            passwordError = true,
                                            passwordErrorMessage = this
                                        )
                                    }
                                }
                                it.error.getFirstError("password_confirmation")?.run {
                                    _uiState.update { currentUi ->
                                        currentUi.copy(
                                            passwordConfirmationError = true,
                                            passwordConfirmationErrorMessage = this
                                        )
                                    }
                                }
                            }

                            else -> {
                                // For any non-validation failure, the code, e-mail and password
                                // errors are cleared and a generic toast is shown instead; the
                                // confirmation error is left as it is.
                                _uiState.update { currentUi ->
                                    currentUi.copy(
                                        passwordError = false,
                                        passwordErrorMessage = null,
                                        registrationCodeError = false,
                                        registrationCodeErrorMessage = null,
                                        emailError = false,
                                        emailErrorMessage = null
                                    )
                                }
                                // Uses the application context because the view model has no
                                // activity. Loading is switched off after this for both failure
                                // branches.
                                applicationContext.showCustomNativeToast(
                                    applicationContext.getString(R.string.errors_error),
                                    applicationContext.getString(R.string.errors_generic),
                                    false
                                )
                            }
                        }
                        _uiState.update { currentUi -> currentUi.copy(isLoading = false) }
                    }
                )
        }
    }
}
