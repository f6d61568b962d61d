/*
 * Lets UI code record events without suspending: each call launches the manager's trackEvent in
 * viewModelScope, so the work is tied to this ViewModel's lifetime.
 */
package de.ixvorix.bonus.services

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class AnalyticsViewModel(val analyticsManager: AnalyticsManager): ViewModel() {

    fun trackEvent(eventName: String, data: Map<String, Any> = emptyMap()) {
        viewModelScope.launch {
            // No immediate flush is requested, so these events wait for the batch size or the
            // timer.
            analyticsManager.trackEvent(eventName, data)
        }
    }

    fun trackView(
        view: String,
        additionalProperties: Map<String, Any> = emptyMap()
    ) {
        viewModelScope.launch {
            // Stored under the VIEW name, with the view string merged into any extra properties.
            analyticsManager.trackEvent(
                AnalyticsEventType.VIEW.rawValue,
                AnalyticsEventType.getViewProperties(view, additionalProperties)
            )
        }
    }
}
