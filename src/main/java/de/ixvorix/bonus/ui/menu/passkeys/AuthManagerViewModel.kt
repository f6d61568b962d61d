/*
 * Drives the passkey management screen and the login form: it fetches WebAuthn options from the
 * onboarding repository, turns them into Credential Manager requests, and posts the device's
 * answers back. Options are kept in rawOptions between the fetch and the device callback, so each
 * sign-up or sign-in round uses the options from the most recent fetch. Requests for the system
 * credential UI are not shown here; they leave through three shared flows that the screen is
 * expected to collect. Results come back through the onSuccess and onError methods. A completed
 * login in either flow ends in onSuccessSignIn, which stores the token and moves the router on.
 */
package de.ixvorix.bonus.ui.menu.passkeys

import android.content.Context
import android.os.Build
import androidx.compose.ui.autofill.AutofillManager
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreatePasswordRequest
import androidx.credentials.CreatePublicKeyCredentialRequest
import androidx.credentials.CredentialOption
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetPasswordOption
import androidx.credentials.GetPublicKeyCredentialOption
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.Token
import de.ixvorix.bonus.repositories.OnboardingRepository
import de.ixvorix.bonus.repositories.OnboardingRepository.SignInPasskeyRequest
import de.ixvorix.bonus.repositories.OnboardingRepository.SignUpPasskeyRequest
import de.ixvorix.bonus.repositories.ValidationErrorException
import de.ixvorix.bonus.services.AnalyticsEventType
import de.ixvorix.bonus.services.AnalyticsLoginType
import de.ixvorix.bonus.services.AnalyticsManager
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.ui.onboarding.base.AppRouter
import de.ixvorix.bonus.ui.onboarding.resetPassword.showCustomNativeToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Depends on a Context for string resources and toasts, so it must be given one that outlives the
 * screens observing it.
 */
class AuthManagerViewModel(
    private val context: Context,
    private val onboardingRepository: OnboardingRepository,
    private val dataStore: DataStoreService,
    private val appRouter: AppRouter,
    private val analyticsManager: AnalyticsManager
) : ViewModel() {

    /**
     * Passkey screen state: loading flag, passkey list, and the delete alert and deleted-info
     * flags.
     */
    private val _uiState = MutableStateFlow(PasskeysUiState())
    val uiState: StateFlow<PasskeysUiState> = _uiState.asStateFlow()
    /**
     * Holds the id chosen in showDeleteDialog until deletePasskey or dismissDeleteDialog consumes
     * and clears it.
     */
    private var pendingDeleteId: Int? = null

    /**
     * The login form starts with empty text fields, no errors shown and not loading; companyId is
     * filled in later by the collector in init.
     */
    private val _loginUiState = MutableStateFlow(LoginUiState("", "", "", false, null, false, null, false, false))
    val loginUiState: StateFlow<LoginUiState> = _loginUiState.asStateFlow()

    /**
     * These request flows are created with no replay and no buffer, so a request emitted while
     * nothing collects is dropped rather than delivered later.
     */
    private val _createCredentialRequests = MutableSharedFlow<CreateCredentialRequest>()
    val createCredentialRequests = _createCredentialRequests.asSharedFlow()

    private val _getCredentialRequests = MutableSharedFlow<GetCredentialRequest>()
    val getCredentialRequests = _getCredentialRequests.asSharedFlow()

    private val _createPasswordRequest = MutableSharedFlow<CreatePasswordRequest>()
    val createPasswordRequest = _createPasswordRequest.asSharedFlow()

    private val companyId = dataStore.getCompanyIdFlow()
    /**
     * Guards startSignInWithPasskeySilent so the silent attempt runs once until onSuccessSignIn
     * resets it.
     */
    private val didStartSilent = AtomicBoolean(false)
    /**
     * JSON options from the last getGenerateOptions or getAuthenticateOptions call; both the
     * passkey request and the follow-up post to the server read it.
     */
    private var rawOptions: String? = null

    init {
        viewModelScope.launch {
            // Keeps loginUiState.companyId in step with the stored value for the ViewModel's
            // lifetime; a null stored id becomes an empty string.
            companyId.collect { it ->
                _loginUiState.update { currentState ->
                    currentState.copy(
                        companyId = it ?: ""
                    )
                }
            }
        }
    }

    private fun showGeneralErrorToast() {
        context.showCustomNativeToast(
            title = context.getString(R.string.toast_fail_title),
            subtitle = context.getString(R.string.toast_fail),
            success = false
        )
    }

    private suspend fun createPasskey() {
        // Does nothing when no options have been fetched, so it must run after rawOptions is set.
        rawOptions?.let {
            // Passkey creation is only requested on Android 9 (API 28) and above; older devices
            // get the generic error toast instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                _createCredentialRequests.emit(
                    CreatePublicKeyCredentialRequest(it)
                )
            } else {
                showGeneralErrorToast()
            }
        }
    }

    fun addPasskey() {
        viewModelScope.launch {

            _uiState.update { currentState ->
                currentState.copy(isLoading = true, showDeletedInfo = false)
            }
            // On success, isLoading is cleared before the request is emitted, so the screen is not
            // left loading while the system dialog is open. The result then arrives through
            // onSuccessCreatePasskeyOnDevice or onErrorCreatePasskeyOnDevice.
            val result = onboardingRepository.getGenerateOptions()

            if (result.isSuccess) {
                rawOptions = result.getOrThrow()

                _uiState.update { currentState ->
                    currentState.copy(isLoading = false)
                }

                createPasskey()
            }

            if (result.isFailure) {
                showGeneralErrorToast()
                _uiState.update { currentState ->
                    currentState.copy(isLoading = false)
                }
            }
        }
    }

    suspend fun onSuccessGetPasskeyFromDevice(
        id: String,
        authenticatorKey: String,
        clientDataKey: String,
        signatureKey: String,
        credentialHandle: String
    ) {
        // options is rawOptions, so this expects the options fetched by
        // startSignInWithPasskey.
        val result = onboardingRepository.postSignInPasskey(
            SignInPasskeyRequest(
                id = id,
                options = rawOptions,
                authenticatorData = authenticatorKey,
                clientDataJSON = clientDataKey,
                signature = signatureKey,
                userHandle = credentialHandle
            )
        )

        if (result.isSuccess) {
            // Success skips the isLoading reset below because onSuccessSignIn clears it itself.
            onSuccessSignIn(AnalyticsLoginType.PASSKEY, result.getOrThrow())
        }

        if (result.isFailure) {
            showGeneralErrorToast()
            _uiState.update { currentState ->
                currentState.copy(isLoading = false)
            }
        }
    }

    suspend fun onSuccessCreatePasskeyOnDevice(
        id: String,
        authenticatorKey: String,
        clientDataKey: String
    ) {
        val result = onboardingRepository.postSignUpPasskey(
            SignUpPasskeyRequest(
                id = id,
                name = "${Build.MANUFACTURER} ${Build.MODEL}",
                options = rawOptions,
                attestationObject = authenticatorKey,
                clientDataJSON = clientDataKey
            )
        )

        // The repository may return no result at all; nothing is updated then
        if (result?.isSuccess == true) {
            _uiState.update { currentState ->
                currentState.copy(isLoading = false)
            }
            // Reloads the list so the new passkey appears; getPasskeys sets isLoading again until
            // the reload finishes.
            getPasskeys()
        }

        if (result?.isFailure == true) {
            showGeneralErrorToast()
            _uiState.update { currentState ->
                currentState.copy(isLoading = false)
            }
        }
    }

    fun onErrorCreatePasskeyOnDevice() {
        showGeneralErrorToast()
        _uiState.update { currentState ->
            currentState.copy(isLoading = false)
        }
    }

    fun deletePasskey() {
        // The id is copied into a local before pendingDeleteId is cleared at the end, so the
        // launched coroutine still deletes the chosen passkey.
        val id = pendingDeleteId

        // A null id, from a dialog opened with no id or already dismissed, triggers no request; it
        // only shows the error toast and resets the flags.
        if (id != null) {
            viewModelScope.launch {
                _uiState.update { currentState ->
                    currentState.copy(isLoading = true, showDeleteAlert = false)
                }
                val result = onboardingRepository.deletePasskey(id)

                if (result.isSuccess) {
                    _uiState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            showDeleteAlert = false,
                            showDeletedInfo = true
                        )
                    }
                    // Success shows the deleted-info banner and then reloads the list.
                    getPasskeys()
                }

                if (result.isFailure) {
                    showGeneralErrorToast()
                    _uiState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            showDeleteAlert = false,
                            showDeletedInfo = false
                        )
                    }
                }
            }
        } else {
            showGeneralErrorToast()
            _uiState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    showDeleteAlert = false,
                    showDeletedInfo = false
                )
            }
        }
        pendingDeleteId = null
    }

    fun onPasswordChange(newPassword: String) {
        _loginUiState.update { currentState ->
            currentState.copy(
                password = newPassword,
                showPasswordError = false,
                passwordErrorMessage = null
            )
        }
    }

    fun onEmailChange(newEmail: String) {
        _loginUiState.update { currentState ->
            currentState.copy(
                email = newEmail,
                showEmailError = false,
                emailErrorMessage = null
            )
        }
    }

    /**
     * Applies only when both values are present; a call with either one null changes nothing.
     */
    fun update(email: String?, companyId: String?) {
        if (email != null && companyId != null) {
            _loginUiState.update { currentState ->
                currentState.copy(
                    email = email,
                    companyId = companyId
                )
            }
        }
    }

    /**
     * Loads the passkey list; a successful response with no body becomes an empty list, and a
     * failure keeps the list already shown.
     */
    fun getPasskeys() {
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(isLoading = true)
            }

            val result = onboardingRepository.getPasskeys()

            if (result.isSuccess) {
                val passkeys = result.getOrNull()
                _uiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        passkeys = passkeys?.passkeys ?: emptyList()
                    )
                }
            }

            if (result.isFailure) {
                showGeneralErrorToast()
                _uiState.update { currentState ->
                    currentState.copy(isLoading = false)
                }
            }
        }
    }

    /**
     * Only opens the alert; nothing is deleted until deletePasskey is called.
     */
    fun showDeleteDialog(pendingDeleteId: Int?) {
        this.pendingDeleteId = pendingDeleteId
        _uiState.update { currentState ->
            currentState.copy(showDeleteAlert = true)
        }
    }

    fun dismissDeleteDialog() {
        pendingDeleteId = null
        _uiState.update { currentState ->
            currentState.copy(showDeleteAlert = false)
        }
    }

    fun hideDeletedInfo() {
        _uiState.update { currentState ->
            currentState.copy(showDeletedInfo = false)
        }
    }

    private fun signInWithPasskey() {
        viewModelScope.launch {
            // The lambda parameter shadows the field, so the value stays fixed for this request
            // even if the field changes later.
            rawOptions?.let { rawOptions ->
                val allowedOptions: List<CredentialOption> = listOf(
                    GetPasswordOption(),
                    GetPublicKeyCredentialOption(rawOptions)
                )
                val request = GetCredentialRequest(allowedOptions)
                _getCredentialRequests.emit(request)
            }
        }
    }

    fun onErrorGetPasskeyFromDevice() {
        viewModelScope.launch {
            // Waits 500 ms before showing the error toast.
            delay(500)
            showGeneralErrorToast()
        }
    }

    fun startSignInWithPasskeySilent() {
        // compareAndSet lets only the first call through; later calls do nothing until
        // onSuccessSignIn sets the flag back to false.
        if (didStartSilent.compareAndSet(false, true)) {
            startSignInWithPasskey(true)
        }
    }

    fun startSignInWithPasskey(silent: Boolean) {
        viewModelScope.launch {
            // A silent start never shows the loading indicator, though it still hides the
            // deleted-info banner.
            _uiState.update { currentState ->
                currentState.copy(isLoading = !silent, showDeletedInfo = false)
            }
            val result = onboardingRepository.getAuthenticateOptions()

            if (result.isSuccess) {
                rawOptions = result.getOrThrow()

                _uiState.update { currentState ->
                    currentState.copy(isLoading = false)
                }

                // As in addPasskey, isLoading is cleared before the credential request goes out.
                signInWithPasskey()
            }

            if (result.isFailure) {
                showGeneralErrorToast()
                _uiState.update { currentState ->
                    currentState.copy(isLoading = false)
                }
            }
        }
    }

    fun postLoginPassword(autofillManager: AutofillManager? = null) {
        viewModelScope.launch {
            _loginUiState.update { currentState ->
                currentState.copy(isLoading = true)
            }

            // Email and password are read after the loading update, from the current form state
            // rather than from arguments.
            val email = loginUiState.value.email
            val password = loginUiState.value.password

            val result = onboardingRepository.login(email, password)
            if (result.isFailure) {
                val exception = result.exceptionOrNull()
                // Server validation errors are shown next to the fields. If both "email" and
                // "password" have errors, both are set. If the exception carries neither, only the
                // generic toast appears.
                if (exception is ValidationErrorException) {
                    val emailError = exception.error.getFirstError("email")
                    if (emailError != null) {
                        _loginUiState.update { currentState ->
                            currentState.copy(
                                showEmailError = true,
                                emailErrorMessage = emailError,
                                isLoading = false
                            )
                        }
                    }

                    val passwordError = exception.error.getFirstError("password")
                    if (passwordError != null) {
                        _loginUiState.update { currentState ->
                            currentState.copy(
                                showPasswordError = true,
                                passwordErrorMessage = passwordError,
                                isLoading = false
                            )
                        }
                    }

                    // Without this branch, a validation error on some other field would leave
                    // isLoading stuck at true.
                    if (emailError == null && passwordError == null) {
                        _loginUiState.update { currentState ->
                            currentState.copy(isLoading = false)
                        }
                        showGeneralErrorToast()
                    }
                } else {
                    // Failures that are not validation errors clear any old field errors, so only
                    // the toast describes the problem.
                    _loginUiState.update { currentState ->
                        currentState.copy(
                            showPasswordError = false,
                            passwordErrorMessage = null,
                            showEmailError = false,
                            emailErrorMessage = null,
                            isLoading = false,
                        )
                    }
                    showGeneralErrorToast()
                }
                return@launch
            }

            // Success
            val token = result.getOrThrow()
            // Commits the autofill session only after a successful login, so the credentials
            // offered for saving are ones that worked.
            autofillManager?.commit()
            // Emits a request so the screen can offer to save the password. If no collector is
            // active the request is dropped, and sign-in continues either way.
            _createPasswordRequest.emit(CreatePasswordRequest(email, password))

            onSuccessSignIn(AnalyticsLoginType.PASSWORD, token)
        }
    }

    suspend fun onSuccessGetPasswordFromDevice(
        email: String,
        password: String
    ) {
        // Fills the form with the credential chosen on the device, because postLoginPassword reads
        // its input from loginUiState.
        _loginUiState.update { currentState ->
            currentState.copy(
                email = email,
                password = password
            )
        }

        // postLoginPassword launches its own coroutine and returns at once, so this function
        // returns before the login finishes.
        postLoginPassword(null)
    }

    suspend fun onSuccessSignIn(
        type: AnalyticsLoginType,
        token: Token
    ) {
        // Records the login event with its type (password or passkey) before any state is stored.
        analyticsManager.trackEvent(
            AnalyticsEventType.LOGIN.rawValue,
            AnalyticsEventType.getLoginProperties(type)
        )
        // Token, email and the finished flag are written before the router is told to switch
        // flows, so the next flow can read them.
        dataStore.setToken(token.token)
        dataStore.setEmail(token.email)

        dataStore.setAuthFlowIsFinished(true)
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = false,
            )
        }
        // Routing runs in its own coroutine, so this function does not wait for it.
        viewModelScope.launch {
            appRouter.setAuthFlow()
        }
        // Clears the typed credentials so they are not kept in state after login.
        _loginUiState.update { currentState ->
            currentState.copy(
                email = "",
                password = "",
                isLoading = false,
            )
        }
        // Re-arms the silent sign-in so a later startSignInWithPasskeySilent call can run again.
        didStartSilent.compareAndSet(true, false)
    }
}
