/*
 * Keeps a local task table in step with the backend and serves the UI from it. loadTasks fetches
 * the tasks, only those changed since a stored lastmodifiedsince token when one exists. It upserts
 * them, saves the token the server returns, and then deletes the entries flagged toDelete. getTask
 * and getTaskPage read only the local database, so they show data once loadTasks has written it.
 */
package de.ixvorix.bonus.repositories

import androidx.paging.PagingSource
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.models.entities.TaskEntity
import de.ixvorix.bonus.models.LastModifiedSinceResponse
import de.ixvorix.bonus.models.Task
import de.ixvorix.bonus.models.mappers.toTask
import de.ixvorix.bonus.models.mappers.toTaskEntity
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.util.ApiResponse
import java.net.URLEncoder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class TaskRepository(
    private val backend: HttpV2Service,
    private val database: AppDatabase,
    private val dataStore: DataStoreService,
) {
    fun getTask(id: Int): Flow<TaskEntity> {
        // Null rows are dropped, so the flow emits nothing until a row with this id exists.
        return database.taskDao().getTaskById(id)
            .filterNotNull()
    }

    fun getTaskPage(): PagingSource<Int, TaskEntity> {
        return database.taskDao()
            .pagingSource()
    }

    suspend fun loadTasks() {
        var path = "/api/v2/employees/currentUser/tasks"

        // Only fetch tasks changed since the last successful sync
        val lastModifiedSince = dataStore.getTaskLastModifiedSince()
        if (lastModifiedSince != null) {
            // The token is URL-encoded because it goes into the query string; with no token, the
            // full list is requested.
            path += "?lastmodifiedsince=" + URLEncoder.encode(lastModifiedSince, "utf-8")
        }

        when (val response =
            backend.get<LastModifiedSinceResponse<Task>>(path)) {
            is ApiResponse.Success -> {
                val body = response.body
                val entries = body.data.map { item -> item.toTaskEntity() }

                // Entries flagged toDelete are upserted here too, and deleteTasks removes them
                // afterwards.
                database.taskDao().upsertAll(entries)
                // The token is stored only on success; an Error response leaves the table and
                // token untouched, so the next call repeats the same request.
                dataStore.setTaskLastModifiedSince(body.lastmodifiedsince)

                deleteTasks(body.data)
            }

            is ApiResponse.Error -> {}
        }
    }

    private suspend fun deleteTasks(items: List<Task>) {
        items
            .filter { item -> item.toDelete }
            .forEach { item -> database.taskDao().delete(item.toTaskEntity()) }
    }
}
