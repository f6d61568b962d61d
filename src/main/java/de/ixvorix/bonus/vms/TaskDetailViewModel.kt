/*
 * Turns the repository's stream for one task into screen state: each emitted entity is mapped to a
 * Task and copied into the state flow until the view model is cleared.
 */
package de.ixvorix.bonus.vms

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.models.mappers.toTask
import de.ixvorix.bonus.repositories.TaskRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TaskDetailViewModel(
  savedStateHandle: SavedStateHandle,
  private val taskRepo: TaskRepository
) : ViewModel() {

  /**
   * checkNotNull throws IllegalStateException during construction if the "taskId" entry is
   * missing.
   */
  private val taskId: Int = checkNotNull(savedStateHandle.get<Int>("taskId"))

  private val _taskState = MutableStateFlow(TaskDetailState())
  val taskState = _taskState.asStateFlow()

  init {
    viewModelScope.launch {
      taskRepo.getTask(taskId).collect { taskEntity ->
        val task = taskEntity.toTask()
        _taskState.update { it.copy(task = task) }
      }
    }
  }
}
