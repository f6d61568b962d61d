/*
 * Requests the current user's task templates from the backend and unwraps the typed response into
 * the template list held in its data field.
 */
package de.ixvorix.bonus.repositories

import de.ixvorix.bonus.models.TaskTemplateData
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.ApiResponse

class TaskTemplatesRepository(
    private val backend: HttpV2Service
) {
    // Returns an empty list when the request fails.
    suspend fun loadTaskTemplate() =
        when (val apiResponse = backend.get<TaskTemplateData>(URL_TASK_TEMPLATES)) {
            is ApiResponse.Success -> apiResponse.body.data
            is ApiResponse.Error -> emptyList()
        }

    companion object {
        /**
         * The path is scoped to the signed-in employee, so no user id is passed.
         */
        private const val URL_TASK_TEMPLATES = "/api/v3/employees/currentUser/taskTemplates"
    }
}
