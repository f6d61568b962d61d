/*
 * Loads a task opened from a notification. onAppear records the id and restarts a single loading
 * job. That job calls the task, current-user and dashboard repositories in turn, then streams the
 * task into state. The id is also handed to the notification repository.
 */
package de.ixvorix.bonus.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.models.mappers.toTask
import de.ixvorix.bonus.repositories.CurrentUserRepository
import de.ixvorix.bonus.repositories.DashboardRepository
import de.ixvorix.bonus.repositories.NotificationRepository
import de.ixvorix.bonus.repositories.TaskRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TaskNotificationViewModel(
    private val taskRepository: TaskRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val dashboardRepository: DashboardRepository,
    private val notificationRepository: NotificationRepository,
) : ViewModel() {

    private val _taskNotificationState = MutableStateFlow(TaskNotificationState())
    val taskNotificationState = _taskNotificationState.asStateFlow()

    private val _taskId: MutableStateFlow<Int?> = MutableStateFlow(null)
    val taskId = _taskId.asStateFlow()

    private var loadJob: Job? = null

    private fun load() {
        // Cancelling the previous job also stops its task collection, so only the latest id writes
        // state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            taskRepository.loadTasks()
            currentUserRepository.fetchCurrentUser()
            dashboardRepository.getDashboardItems()
            // The id is read after the three repository calls return. With no id, nothing is
            // collected and isLoading stays true.
            _taskId.value?.let { id ->
                taskRepository.getTask(id).collect { taskEntity ->
                    val task = taskEntity.toTask()
                    _taskNotificationState.update {
                        it.copy(isLoading = false, task = task)
                    }
                }
            }
        }
    }
    fun onAppear(id: Int) {
        // A repeat onAppear(5) after task 5 has loaded returns here. Before any task loads, repeat
        // calls do reload.
        if (_taskNotificationState.value.task?.id == id) return

        _taskId.value = id
        load()
        notificationRepository.postAndReset(id)
    }
}
