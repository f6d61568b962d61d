/*
 * Decides which authentication screen to show from values stored in the data store, and publishes
 * that and other onboarding UI state as StateFlows. The route flow holds IntroRoute until
 * setAuthFlow has run, and only then reflects the stored state. Reset-password state, a pending
 * routing action and the wiki sheet flag are each written by one setter and observed through a
 * read-only view.
 */
package de.ixvorix.bonus.ui.onboarding.base

import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.ui.CompanyIdRoute
import de.ixvorix.bonus.ui.IntroRoute
import de.ixvorix.bonus.ui.LoginRoute
import de.ixvorix.bonus.ui.RegisterEmailRoute
import de.ixvorix.bonus.ui.RegistrationSuccessRoute
import de.ixvorix.bonus.ui.VAuthRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class AppRouter(
    private val dataStore: DataStoreService,
) {
    /**
     * A null route means no auth screen is needed; IntroRoute is only the starting value until
     * setAuthFlow replaces it.
     */
    private val _baseAuthRoute = MutableStateFlow<VAuthRoute?>(IntroRoute)
    val baseAuthRoute: StateFlow<VAuthRoute?> = _baseAuthRoute
    private val _resetPasswordState = MutableStateFlow<ResetPasswordUiState?>(null)
    val resetPasswordState: StateFlow<ResetPasswordUiState?> = _resetPasswordState
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    private val _routingAction = MutableStateFlow<RoutingAction?>(null)
    val routingAction: StateFlow<RoutingAction?> = _routingAction.asStateFlow()

    private val _showWikiWebSheet = MutableStateFlow(false)
    val showWikiWebSheet: StateFlow<Boolean> = _showWikiWebSheet.asStateFlow()

    /**
     * Checks the stored flags in a fixed order. With a token, a finished flow or a user who is not
     * newly registered gives null; otherwise the validity flag picks the success screen or the
     * email screen. Without a token, a stored company id gives LoginRoute. For example, no company
     * id with wasAuthenticatedOnce true gives CompanyIdRoute.
     */
    private suspend fun determineAuthFlowRoute(): VAuthRoute? {
        val token = dataStore.getToken()

        return if (token != null) {
            val isAuthFlowFinished = dataStore.getAuthFlowIfFinished()
            if (isAuthFlowFinished) {
                // This returns from the function itself, so once the flow is finished the
                // registration flags are never read.
                return null
            }

            val isNewlyRegistered = dataStore.getIsNewlyRegistered()
            if (isNewlyRegistered) {
                val isValidAfterRegistration = dataStore.getIsValidAfterRegistration()
                if (isValidAfterRegistration) {
                    RegistrationSuccessRoute
                } else {
                    RegisterEmailRoute
                }
            } else {
                null
            }
        } else {
            val companyId = dataStore.getCompanyId()
            if (companyId != null) {
                LoginRoute
            } else {
                val wasAuthenticatedOnce = dataStore.getWasAuthenticatedOnce()
                if (wasAuthenticatedOnce) {
                    CompanyIdRoute
                } else {
                    IntroRoute
                }
            }
        }
    }

    /**
     * Clears the whole state rather than only the show flag, so the next showResetPassword builds
     * a fresh instance.
     */
    fun hideResetPassword() {
        _resetPasswordState.value = null
    }

    fun showResetPassword(token: String, email: String, host: String) {
        // update swaps the value atomically. An existing state is copied so its other fields are
        // kept; if there is none, a new one is created.
        _resetPasswordState.update {
            it?.copy(
                token = token,
                email = email,
                host = host,
                show = true,
            ) ?: ResetPasswordUiState(
                token = token,
                email = email,
                host = host,
                show = true,
            )
        }
    }

    suspend fun setAuthFlow(): VAuthRoute? {
        val route = determineAuthFlowRoute()
        // Publishes the route before returning it, so observers and the caller get the same value.
        _baseAuthRoute.value = route
        return route
    }

    fun setRoutingAction(action: RoutingAction?) {
        _routingAction.value = action
    }

    fun setShowWikiWebSheet(show: Boolean) {
        _showWikiWebSheet.value = show
    }
}
