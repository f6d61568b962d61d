/*
 * Exposes the stored token, company id and dev flag from DataStoreService as flows, obtained once
 * when the view model is constructed.
 */
package de.ixvorix.bonus.ui.dashboard

import androidx.lifecycle.ViewModel
import de.ixvorix.bonus.services.dataStore.DataStoreService
import kotlinx.coroutines.flow.Flow

class WikiWebViewModel(
    private var dataStore: DataStoreService
) : ViewModel() {

    var token: Flow<String?> = dataStore.getTokenFlow()
    var companyId: Flow<String?> = dataStore.getCompanyIdFlow()
    var isDev: Flow<Boolean> = dataStore.getIsDevFlow()
}
