/*
 * Persists the choice to hide the QR-code explanation by writing false to the data store.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.ixvorix.bonus.services.dataStore.DataStoreService

import kotlinx.coroutines.launch

class QRCodeExplanationViewModel(private val dataStore: DataStoreService) : ViewModel() {
    fun setDoNotShowAgain() {
        // The write runs asynchronously and returns at once; clearing the ViewModel cancels it if
        // it hasn't finished.
        viewModelScope.launch {
            dataStore.setShowQrCodeExplanation(false)
        }
    }
}
