/*
 * Mirrors the dashboard notification count from DataStoreService into a read-only StateFlow for
 * the navigation bar, starting at 0 until the first value arrives.
 */
package de.ixvorix.bonus.ui.components

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.services.SharedPreferencesManager
import de.ixvorix.bonus.services.dataStore.DataStoreService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MainNavigationBarViewModel(val manager: SharedPreferencesManager, val dataStoreService: DataStoreService): ViewModel() {

    private val _dashboardNotificationCounter = MutableStateFlow(0)
    val dashboardNotificationCounter: StateFlow<Int> = _dashboardNotificationCounter.asStateFlow()

    /**
     * Collection runs in viewModelScope, so it stops when the ViewModel is cleared; each emitted
     * value replaces the previous count.
     */
    init { viewModelScope.launch { dataStoreService.dashboardNotificationCounterFlow.collect { _dashboardNotificationCounter.value = it } } }

}
