/*
 * Tracks a slider step in two Compose int states. liveStep follows each change at once, while
 * debouncedStep updates only after debounceMs pass with no further change. Each change cancels the
 * pending job and launches a new one in the given scope. An external sync sets both states and
 * drops any pending publish.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SliderDebouncer (
    private val scope: CoroutineScope,
    initialStep: Int,
    private val debounceMs: Long = 500L
) {
    private var job: Job? = null
    var liveStep by mutableIntStateOf(initialStep)
        private set
    var debouncedStep by mutableIntStateOf(initialStep)
        private set

    fun changeLiveStep(step: Int) {
        // Repeating the current step returns early, so it neither restarts the timer nor postpones
        // a publish that is already pending.
        if (step == liveStep) return
        liveStep = step
        job?.cancel()
        job = scope.launch {
            // Publish the step once no new step has come in for the debounce window
            delay(debounceMs)
            debouncedStep = liveStep
        }
    }

    fun syncFromExternalSelectedStep(step: Int) {
        liveStep = step
        debouncedStep = step
        job?.cancel()
    }
}
