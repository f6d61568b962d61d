/*
 * Holds the app's top-level session state for the UI. It routes once at start, then keeps an
 * authenticated flag in step with the stored token and the auth-flow-finished flag. It raises a
 * service-unavailable flag when the event service reports that outage. It also exposes coroutine
 * helpers for registering a push token and for logging out.
 */
package de.ixvorix.bonus.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.repositories.CurrentUserRepository
import de.ixvorix.bonus.repositories.NotificationRepository
import de.ixvorix.bonus.services.EventService
import de.ixvorix.bonus.services.SharedPref
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.services.messenger.ChatRealtimeService
import de.ixvorix.bonus.ui.onboarding.base.AppRouter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ContentViewModel(
  private val applicationContext: Context,
  val appRouter: AppRouter,
  val dataStore: DataStoreService,
  val eventService: EventService,
  val notificationRepository: NotificationRepository,
  val currentUserRepository: CurrentUserRepository,
  val chatRealtime: ChatRealtimeService
) : ViewModel() {

    /**
     * The flag stays false with a null route until the router has resolved the start route; after
     * that it holds true together with that route.
     */
    private val _isReady: MutableStateFlow<Pair<Boolean, VAuthRoute?>> = MutableStateFlow(Pair(false, null))
    val isReady: StateFlow<Pair<Boolean, VAuthRoute?>> = _isReady.asStateFlow()

    val token = dataStore.getTokenFlow()
    private val authFlowIdFinished = dataStore.getAuthFlowIdFinishedFlow()
    private val _isAuthenticated = MutableStateFlow(false)
    val isAuthenticated: StateFlow<Boolean> = _isAuthenticated.asStateFlow()

    private val _showServiceUnavailable = MutableStateFlow(false)


    val showServiceUnavailable: StateFlow<Boolean> = _showServiceUnavailable.asStateFlow()

    init {
        setAuthFlow()

        viewModelScope.launch {
            // A non-empty token alone is not enough: the user counts as authenticated only if the
            // auth flow is also finished.
            token.collect{
                _isAuthenticated.value = if (it.isNullOrEmpty()) {
                    false
                } else {
                    dataStore.getAuthFlowIfFinished()
                }
            }
        }
        viewModelScope.launch {
            // This mirrors the token collector from the other side, so a change to either stored
            // value re-derives the same flag; whichever collector emits last sets the value.
            authFlowIdFinished.collect {
                _isAuthenticated.value =
                    if (!it) {
                        false
                    } else {
                        !dataStore.getToken().isNullOrEmpty()
                    }
            }
        }
        // Register the callback
        viewModelScope.launch{
            // Only events whose data equals the channel name set the flag, and nothing here clears
            // it again.
            eventService.subscribe("serviceUnavailable") { event ->
                if (event.data == "serviceUnavailable") {
                    _showServiceUnavailable.value = true
                }
            }
        }
    }


    /**
     * The callback gets true when registration succeeds and false when it fails, and it runs
     * inside the view model's scope.
     */
    fun postFCMToken(uniqueInstallationId: String , fcmToken: String, onResult: (Boolean) -> Unit){
        viewModelScope.launch {
            val result = notificationRepository.registerFcmToken(uniqueInstallationId, fcmToken)
            if(result.isSuccess){
                onResult(true)
            }
            if(result.isFailure){
                onResult(false)
            }

        }

    }

    /**
     * A stored installation id is required; if it is null, the !! throws before logout is reached.
     */
    suspend fun postLogout() {
    val uniqueInstallationId = SharedPref.getUniqueInstallationId(applicationContext)
        currentUserRepository.logout(uniqueInstallationId!!)
    }

    /**
     * This is called from init and may be called again to recompute the route, which then replaces
     * the ready pair.
     */
    fun setAuthFlow(){
        viewModelScope.launch {
            val route = appRouter.setAuthFlow()
            _isReady.value = Pair(true, route)
        }
    }

}
