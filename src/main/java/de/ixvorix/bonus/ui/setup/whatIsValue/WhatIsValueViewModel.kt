/*
 * Clears the newly-registered flag in the data store when resetRegistrationDataStore is called.
 */
package de.ixvorix.bonus.ui.setup.whatIsValue

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.services.dataStore.DataStoreService
import kotlinx.coroutines.launch

class WhatIsValueViewModel(
    val dataStoreService: DataStoreService
) : ViewModel()
{
    fun resetRegistrationDataStore() {
        // Returns at once; the write runs in viewModelScope and is cancelled if the view model is
        // cleared first.
        viewModelScope.launch{
            dataStoreService.setIsNewlyRegistered(false)
        }
    }
}
