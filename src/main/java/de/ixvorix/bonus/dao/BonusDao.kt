/*
 * Room data access for BonusEntity: a suspending lookup by id that returns a non-null entity, and
 * a batch write.
 */
package de.ixvorix.bonus.dao

import androidx.room.Dao
import de.ixvorix.bonus.models.entities.BonusEntity

@Dao
interface BonusDao {
    suspend fun getById(id: Int): BonusEntity

    suspend fun upsertAll(entities: List<BonusEntity>)
}
