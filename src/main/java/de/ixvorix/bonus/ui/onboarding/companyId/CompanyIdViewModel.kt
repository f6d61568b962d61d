package de.ixvorix.bonus.ui.onboarding.companyId

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.R
import de.ixvorix.bonus.repositories.OnboardingRepository
import de.ixvorix.bonus.repositories.ValidationErrorException
import de.ixvorix.bonus.services.SharedPref
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.ui.LoginRoute
import de.ixvorix.bonus.ui.onboarding.base.UiEvent
import de.ixvorix.bonus.ui.onboarding.resetPassword.showCustomNativeToast
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the company ID entry state and submits it. Loading, inline error and message are exposed
 * read-only, and navigation goes out through events.
 */
class CompanyIdViewModel(
    private val applicationContext: Context,
    private val onboardingRepository: OnboardingRepository,
    private val dataStore: DataStoreService
) : ViewModel() {

    private val _companyId = MutableStateFlow<String?>(null)
    val companyId = _companyId.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val _showError = MutableStateFlow(false)
    val showError = _showError.asStateFlow()


    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage = _errorMessage.asStateFlow()


    private val _events = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = _events


    /**
     * Flow dari DataStoreService, disimpan di dalam ViewModel untuk akses yang lebih mudah.
     */
    private val _showQrCodeExplanationView = dataStore.showQrCodeExplanationFlow

    /**
     * Flow untuk mengontrol apakah QR Code Explanation View harus ditampilkan.
     */
    val showQRCodeExplanationView = _showQrCodeExplanationView

    init {
        // Collect untuk update real-time
        viewModelScope.launch {
            // Every stored value overwrites the field, including any text entered through
            // setCompanyId.
            dataStore.companyIdFlow.collect {
                _companyId.value = it
            }
        }
    }



    private suspend fun setEnvToDev() {
        dataStore.setIsDev(true)
    }

    private suspend fun setEnvToProd() {
        dataStore.setIsDev(false)
    }


    /**
     * This is a hack to try and be able to restore environment variables in the app. If the companyId starts with "dev_" then the device is put into dev mode (and the first "dev_" is stripped from the companyId). If it just a companyId, then the device is put into prod mode.
     * @param id the companyId that was parsed from the QR code or scanned manually
     * @return the companyId or a companyId stripped of "dev_"
     */
    private suspend fun setupEnv(id : String) : String {

        // The input is already trimmed and lowercased, so "DEV_Acme" also matches. The env flag is
        // written before the request, so it stays set even if the post fails.
        if (!id.startsWith("dev_")) {
            setEnvToProd()
            // case QR code says that we are on production
            return id
        }
        // case QR Code says we are on dev
        setEnvToDev()

        // strip the "dev_" from the scanned code so that it stays consistent
        val startIndex = id.indexOf("dev_")
        val result = if (startIndex >= 0) {
            // Removes only the first prefix: "dev_acme" gives "acme", and "dev_dev_x" gives
            // "dev_x".
            id.replaceRange(startIndex, startIndex + 4, "")
        } else {
            id
        }

        return result

    }

    // on submit, send the companyId to the repository
    fun postCompanyId() {
        viewModelScope.launch {
            _isLoading.value = true
            // A null ID becomes "", which takes the prod branch and is still posted.
            val tempId = _companyId.value?.trim()?.lowercase() ?: ""
            val companyId = setupEnv(tempId)
            postCompanyId(companyId)
        }
    }

    fun resetCompanyIdSettings() {
        viewModelScope.launch {
            dataStore.clearCompanySettings()
            SharedPref.delete(applicationContext, "notificationBadgeCount")
        }
    }


    fun setCompanyId(value: String?) {
        _companyId.value = value
    }

    private suspend fun postCompanyId(companyId: String?) {

        val result = onboardingRepository.postCompanyId(companyId ?: "")

        // The ID that is stored is the identifier the server returns, not the entered text.
        result.onSuccess { tenant ->

            dataStore.setCompanyId(tenant.identifier)
            // reset loading indicator and error flag

            _isLoading.value = false
            _showError.value = false

            // Emits in a separate coroutine so this call does not wait on emit. With no replay,
            // the event is lost if nothing is collecting.
            viewModelScope.launch {
                // Navigate to Login Screen
                _events.emit(UiEvent.Navigate(LoginRoute.routePlain))
            }


        }.onFailure { error ->
            if (error is ValidationErrorException) {
                // Prefers the server's message for the companyId field and falls back to the
                // generic invalid-ID text.
                val message = error.error.getFirstError("companyId") ?: applicationContext.getString(R.string.invalid_id)
                _errorMessage.value = message
                _showError.value = true
            } else {
                // Other failures clear the inline error and show a toast instead.
                _showError.value = false
                val message = applicationContext.getString(R.string.invalid_id)
                val generalErrorMessage = applicationContext.getString(R.string.general_server_error)
                showCustomNativeToast(
                    applicationContext,
                    message,
                    generalErrorMessage,
                    false
                )
            }
            // reset loading indicator
            _isLoading.value = false
        }
    }


}
