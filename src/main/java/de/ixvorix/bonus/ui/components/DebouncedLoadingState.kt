package de.ixvorix.bonus.ui.components

import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Makes a loading indicator visible only once loading has lasted at least [delayMs] milliseconds.
 */
class DebouncedLoadingState(private val scope: CoroutineScope, private val delayMs: Long) {
    /**
     * Whether the loading indicator should currently be shown.
     */
    var isVisible by androidx.compose.runtime.mutableStateOf(false)
        private set

    private var job: Job? = null

    /**
     * Cancels any pending show; when loading starts, schedules showing after the delay,
     * otherwise hides the indicator immediately.
     *
     * @param isLoading Whether loading is in progress.
     */
    fun onLoadingChanged(isLoading: Boolean) {
        // Cancelling first stops an earlier pending show from firing after loading ends, and
        // restarts the delay on repeated true calls.
        job?.cancel()
        if (isLoading) {
            // With delayMs 300, loading that ends after 200 ms never shows the indicator.
            job = scope.launch { delay(delayMs); isVisible = true }
        } else { isVisible = false }
    }
}
