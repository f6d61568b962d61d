/*
 * Keeps the task templates for the screen in a StateFlow that starts empty and is filled by one
 * repository load, launched in viewModelScope when the view model is created.
 */
package de.ixvorix.bonus.ui.task

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.repositories.TaskTemplatesRepository
import de.ixvorix.bonus.models.TaskTemplate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TaskTemplatesViewModel(
    private val taskTemplatesRepository: TaskTemplatesRepository
) : ViewModel() {
    private val _taskTemplates = MutableStateFlow<List<TaskTemplate>>(emptyList())
    val taskTemplates: StateFlow<List<TaskTemplate>> = _taskTemplates.asStateFlow()

    init {
        viewModelScope.launch {
            // Replacing the whole value emits one new list to collectors.
            _taskTemplates.value = taskTemplatesRepository.loadTaskTemplate()
        }
    }
}
