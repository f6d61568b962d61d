/*
 * Serves a paged task list split by month headers, plus a flag saying whether the current user may
 * request points. The pager reads pages of 20 from the task repository, adds header entries where
 * the approval month changes, and caches the result in viewModelScope. Construction starts
 * collecting user state into the flag and asks the repositories to load tasks and the user.
 */
package de.ixvorix.bonus.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import de.ixvorix.bonus.models.entities.TaskEntity
import de.ixvorix.bonus.repositories.CurrentUserRepository
import de.ixvorix.bonus.repositories.NotificationRepository
import de.ixvorix.bonus.repositories.TaskRepository
import de.ixvorix.bonus.util.DateFormatters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.Date

class TasksViewModel(
    private val taskRepo: TaskRepository,
    private val currentUserRepo: CurrentUserRepository,
    private val notificationRepository: NotificationRepository
) : ViewModel() {

    /**
     * Header id counter: each header takes the current value and then increments it, giving
     * -500000, -499999 and so on.
     */
    var id = -500000

    val tasksFlow = Pager(PagingConfig(pageSize = 20)) {
        taskRepo.getTaskPage()
    }.flow.map { pagingData ->
        // Insert a month header entry whenever the approval month changes.
        pagingData.insertSeparators<TaskEntity, TaskEntity> { before, after ->
            if (before?.approvedAtMonthYear != after?.approvedAtMonthYear && after != null) {
                // Header rows reuse TaskEntity with placeholder values; only the formatted month
                // string carries information.
                TaskEntity(
                    id = id++,
                    amount = 0,
                    approvedAt = Date(),
                    approvedAtMonthYear = Date(),
                    "",
                    "",
                    "",
                    DateFormatters.monthYear(after.approvedAtMonthYear),
                    "",
                    0
                )
            } else {
                null
            }
        }
    }.cachedIn(viewModelScope)

    private val _canRequestPoints: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val canRequestPoints: StateFlow<Boolean> = _canRequestPoints.asStateFlow()

    init {
        viewModelScope.launch {
            currentUserRepo.state.collect {
                // A missing user or missing settings yields false, since only an explicit true
                // passes.
                _canRequestPoints.value =
                    it.currentUser?.tenantsettings?.canRequestPoints == true
            }
        }

        viewModelScope.launch {
            taskRepo.loadTasks()
            currentUserRepo.fetchCurrentUser()
        }
    }

    fun resetNotifications() {
        notificationRepository.postAndResetIfNeeded()
    }

}
