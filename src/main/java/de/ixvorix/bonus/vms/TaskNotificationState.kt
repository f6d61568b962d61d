/*
 * Notification screen state, which starts loading with no task.
 */
package de.ixvorix.bonus.vms

import de.ixvorix.bonus.models.Task

data class TaskNotificationState(
    val isLoading: Boolean = true,
    val task: Task? = null
)
