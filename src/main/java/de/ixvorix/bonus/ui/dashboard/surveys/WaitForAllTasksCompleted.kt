/*
 * Suspends until every given job completes, then reports true; an empty list returns at once.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import kotlinx.coroutines.joinAll

internal class WaitForAllTasksCompleted(private val jobs: List<kotlinx.coroutines.Job>) {
    suspend operator fun invoke(): Boolean {
        jobs.joinAll()
        return true
    }
}
