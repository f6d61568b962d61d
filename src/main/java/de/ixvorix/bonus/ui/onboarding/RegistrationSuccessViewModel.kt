/*
 * Exposes the company id and email as flows taken straight from the data store service. When the
 * user continues, it marks the auth flow as finished and then asks the router to switch to the
 * auth flow. That work runs in viewModelScope, so it is cancelled if the view model is cleared.
 */
package de.ixvorix.bonus.ui.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.ui.onboarding.base.AppRouter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class RegistrationSuccessViewModel @Inject constructor(private val appRouter: AppRouter, private val dataStoreService: DataStoreService) : ViewModel() {

    val companyId: Flow<String?> = dataStoreService.companyIdFlow
    val email: Flow<String?> = dataStoreService.emailFlow

    fun onContinue() {
        viewModelScope.launch {
            // The finished flag is set before routing, so it is requested before the router
            // changes flow.
            dataStoreService.setAuthFlowIsFinished(true)
            appRouter.setAuthFlow()
        }
    }
}
