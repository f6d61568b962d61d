/*
 * Declares Room access to stored redemptions: delete one, list those of a bonus, watch one by id
 * as a Flow that emits null while no row matches, page through all, and upsert a batch.
 */
package de.ixvorix.bonus.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import de.ixvorix.bonus.models.entities.RedemptionEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface RedemptionDao {
    suspend fun delete(entity: RedemptionEntity)

    suspend fun getRedemptionByBonusIdAndRedeemable(bonusId: Int): List<RedemptionEntity>

    fun getRedemptionById(id: Int): Flow<RedemptionEntity?>

    fun pagingSource(): PagingSource<Int, RedemptionEntity>

    suspend fun upsertAll(redemptionEntityList: List<RedemptionEntity>)
}
