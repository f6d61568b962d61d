package de.ixvorix.bonus.services

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Observes the SharedPreferences file "value" that the push handling writes: the number of
 * notifications shown on the tasks tab.
 */
class SharedPreferencesManager(context: Context) {
    private val preferences = SharedPref.getSharedPreferences(context)
    private val _notificationBadgeCountFlow = MutableStateFlow(preferences.getInt(BADGE_COUNT, 0))
    val notificationBadgeCountFlow: StateFlow<Int> = _notificationBadgeCountFlow.asStateFlow()

    // Kept as a field: SharedPreferences holds its listeners weakly.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, key ->
        if (key == BADGE_COUNT) _notificationBadgeCountFlow.value = prefs.getInt(BADGE_COUNT, 0)
    }

    init {
        preferences.registerOnSharedPreferenceChangeListener(listener)
    }

    private companion object {
        const val BADGE_COUNT = "notificationBadgeCount"
    }
}
