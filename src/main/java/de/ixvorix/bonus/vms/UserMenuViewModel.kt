/*
 * Holds the user menu's observable data and runs logout and the wipe of local account data.
 * Current user, photo URLs and company URL come from the injected repositories and backend. An
 * onboarding override flag is loaded from the data store at startup and written back when toggled.
 * Logout first updates state, then tries an analytics logout limited to three seconds. Whatever
 * happens there, it then notifies the backend, clears chat, photo, settings, database and caches,
 * and switches the router to the auth flow.
 */
package de.ixvorix.bonus.vms

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.repositories.CurrentUserRepository
import de.ixvorix.bonus.repositories.ProfilePhotoRepository
import de.ixvorix.bonus.services.AnalyticsManager
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.services.SharedPref
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.services.messenger.ChatRealtimeService
import de.ixvorix.bonus.ui.onboarding.base.AppRouter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

class UserMenuViewModel(
    private val applicationContext: Context,
    private val currentUserRepo: CurrentUserRepository,
    private val backend: HttpV2Service,
    private val database: AppDatabase,
    private val dataStore: DataStoreService,
    private val appRouter: AppRouter,
    private val analyticsManager: AnalyticsManager,
    private val profilePhotoRepository: ProfilePhotoRepository,
    private val chatRealtime: ChatRealtimeService
) :
    ViewModel() {

    val currentUser = currentUserRepo.state
    val thumbnailUrl = profilePhotoRepository.thumbnailUrl
    val originalUrl = profilePhotoRepository.originalUrl

    /**
     * Read once when the view model is built; nothing here assigns it again.
     */
    private val _companyId = MutableStateFlow(backend.getCompanyUrl())
    val companyId: StateFlow<String?> = _companyId.asStateFlow()

    private val _state = MutableStateFlow(UserMenuState())
    val state: StateFlow<UserMenuState> = _state.asStateFlow()

    private val _overrideOnboardingShowDefaultBonus = MutableStateFlow(false)
    val overrideOnboardingShowDefaultBonus: StateFlow<Boolean> = _overrideOnboardingShowDefaultBonus.asStateFlow()

    /**
     * Observers see false until this read completes.
     */
    init {
        viewModelScope.launch {
            _overrideOnboardingShowDefaultBonus.value =
                dataStore.getOverrideOnboardingShowDefaultBonus()
        }

    }

    /**
     * Runs on the caller's dispatcher. The steps run in order, so an exception in one skips the
     * steps after it.
     */
    suspend fun clearDataStore() {
        chatRealtime.destroy()
        profilePhotoRepository.reset()
        dataStore.clearAccountSettings()
        database.clearAllTables()
        clearAllCaches(applicationContext)
    }

    /**
     * The callback runs on the IO dispatcher, not the main thread. It is not reached if any
     * cleanup step throws.
     */
    fun clearDataStoreSuspend(callback: () -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            chatRealtime.destroy()
            profilePhotoRepository.reset()
            dataStore.clearAccountSettings()
            database.clearAllTables()
            clearAllCaches(applicationContext)
            callback()
        }
    }

    fun logout() {
        // Done before launching, so observers see the new state at once.
        _state.update { it.copy(true) }

        viewModelScope.launch(Dispatchers.IO) {
            // A timeout throws TimeoutCancellationException, which the catch below swallows, so
            // cleanup still runs after 3000 ms.
            try {
                // 1) Analytics logout, bounded by a timeout
                withTimeout(3000L) {
                    analyticsManager.logout()
                }
            } catch (e: Exception) {
                // Analytics failures and timeouts are ignored
            } finally {
                // 2) Backend cleanup
                postLogout()

                // 3) Local cleanup
                clearDataStore()

                // 4) Switch to the auth flow
                appRouter.setAuthFlow()
            }
        }
    }

    suspend fun postLogout() {
        val token = SharedPref.getUniqueInstallationId(applicationContext)
        // getOrNull discards a failed result, so a backend error does not stop the local cleanup
        // in logout.
        currentUserRepo.logout(token).getOrNull()
    }

    fun toggleOverrideOnboardShowDefaultBonus(override: Boolean) {
        viewModelScope.launch {
            // The in-memory flag changes before the write is persisted, so the UI reacts without
            // waiting for storage.
            _overrideOnboardingShowDefaultBonus.value = override
            dataStore.setOverrideOnboardingShowDefaultBonus(override)
        }
    }

}
