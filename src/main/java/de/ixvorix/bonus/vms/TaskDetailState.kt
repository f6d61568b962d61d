/*
 * State for task detail; the task defaults to null.
 */
package de.ixvorix.bonus.vms

import de.ixvorix.bonus.models.Task

data class TaskDetailState(
  val task: Task? = null
)
