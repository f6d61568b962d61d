/*
 * Room data access for TaskEntity: suspending delete and batch write, a Flow of one task that may
 * emit null, and a PagingSource for paged lists.
 */
package de.ixvorix.bonus.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import de.ixvorix.bonus.models.entities.TaskEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TaskDao {
    suspend fun delete(entity: TaskEntity)

    fun getTaskById(id: Int): Flow<TaskEntity?>

    fun pagingSource(): PagingSource<Int, TaskEntity>

    suspend fun upsertAll(list: List<TaskEntity>)
}
