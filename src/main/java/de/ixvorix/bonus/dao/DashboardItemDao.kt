/*
 * Room data access for dashboard items: plain and paged reads, a by-id Flow, and writes.
 * performUpdate chains the delete calls and upsertAll inside one transaction so they commit
 * together.
 */
package de.ixvorix.bonus.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.models.entities.DashboardItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface DashboardItemDao {

    @Query("SELECT * FROM DashboardItemEntity")
    fun getDashboardEntities(): List<DashboardItemEntity>

    @Query("SELECT * FROM DashboardItemEntity where `poolType` = :rawValue")
    suspend fun fetchItemsByPoolType(rawValue: String): List<DashboardItemEntity>

    @Upsert
    suspend fun upsertAll(items: List<DashboardItemEntity>)

    @Delete
    suspend fun delete(item: DashboardItemEntity)

    @Query("DELETE FROM DashboardItemEntity")
    suspend fun deleteAll()

    @Query("SELECT * FROM DashboardItemEntity")
    fun pagingSource(): PagingSource<Int, DashboardItemEntity>

    @Query("SELECT * FROM DashboardItemEntity WHERE id = :id LIMIT 1")
    fun getDashboardItemEntityById(id: Int): Flow<DashboardItemEntity>

    /** Replaces all items (no type) or only the items of the given pool type with the new list. */
    @Transaction
    suspend fun performUpdate(type: PoolType?, dashboardItemEntities: List<DashboardItemEntity>) {
        // A null type clears the whole table; otherwise only rows whose poolType matches
        // type.rawValue are fetched and deleted one by one.
        if (type == null) {
            deleteAll()
        } else {
            fetchItemsByPoolType(type.rawValue).forEach {
                delete(it)
            }
        }
        // Upsert inserts new ids and overwrites existing ones, so an empty list leaves only the
        // deletion's effect.
        upsertAll(dashboardItemEntities)
    }
}
