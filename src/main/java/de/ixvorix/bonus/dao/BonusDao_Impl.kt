/*
 * Implements BonusDao with Room's runtime helpers, running all work through performSuspending on
 * the RoomDatabase given to the constructor. init builds an upsert adapter once, and upsertAll
 * reuses it. getById prepares, binds, steps and closes its own statement.
 */
package de.ixvorix.bonus.dao

import androidx.sqlite.SQLiteStatement
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.RoomDatabase
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import de.ixvorix.bonus.models.entities.BonusEntity
import kotlin.reflect.KClass

@Suppress("ktlint:standard:class-naming")
class BonusDao_Impl(
    __db: RoomDatabase
) : BonusDao {
    private val __db: RoomDatabase

    private val __upsertAdapterOfBonusEntity: EntityUpsertAdapter<BonusEntity>

    init {
        this.__db = __db
        // The adapter tries the INSERT first. On a primary-key or unique conflict it runs the
        // UPDATE for that entity instead, so a stored id is overwritten with the new name and
        // imgUrl.
        this.__upsertAdapterOfBonusEntity =
            EntityUpsertAdapter<BonusEntity>(
                object : EntityInsertAdapter<BonusEntity>() {
                    override fun createQuery(): String = "INSERT INTO `BonusEntity` (`id`,`name`,`imgUrl`) VALUES (?,?,?)"

                    override fun bind(
                        statement: SQLiteStatement,
                        entity: BonusEntity
                    ) {
                        statement.bindLong(1, entity.id.toLong())
                        statement.bindText(2, entity.name)
                        statement.bindText(3, entity.imgUrl)
                    }
                },
                object : EntityDeleteOrUpdateAdapter<BonusEntity>() {
                    override fun createQuery(): String = "UPDATE `BonusEntity` SET `id` = ?,`name` = ?,`imgUrl` = ? WHERE `id` = ?"

                    override fun bind(
                        statement: SQLiteStatement,
                        entity: BonusEntity
                    ) {
                        statement.bindLong(1, entity.id.toLong())
                        statement.bindText(2, entity.name)
                        statement.bindText(3, entity.imgUrl)
                        // The fourth parameter fills WHERE id = ?, so the updated row is the one
                        // with the entity's own id.
                        statement.bindLong(4, entity.id.toLong())
                    }
                }
            )
    }

    override suspend fun upsertAll(entities: List<BonusEntity>) {
        // Runs in write mode (read-only false) inside a transaction (true), so the whole list is
        // applied as one unit; an empty list writes nothing.
        performSuspending(
            this.__db,
            false,
            true
        ) { _connection ->
            this.__upsertAdapterOfBonusEntity.upsert(_connection, entities)
        }
    }

    override suspend fun getById(id: Int): BonusEntity {
        // SQLite matches table names without regard to case, so bonusentity finds the BonusEntity
        // table.
        val _sql: String = "SELECT * FROM bonusentity WHERE id = ?"
        // Runs read-only and without a transaction.
        return performSuspending(
            this.__db,
            true,
            false
        ) { _connection ->
            val _stmt: SQLiteStatement =
                _connection.prepare(_sql)
            try {
                var _argIndex = 1
                _stmt.bindLong(_argIndex, id.toLong())
                // Columns are resolved by name; a missing column throws here instead of reading a
                // wrong index.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfImgUrl: Int = getColumnIndexOrThrow(_stmt, "imgUrl")
                val _result: BonusEntity
                // Only the first result row is read; any further rows are ignored.
                if (_stmt.step()) {
                    _result =
                        BonusEntity(
                            _stmt.getLong(_columnIndexOfId).toInt(),
                            _stmt.getText(_columnIndexOfName),
                            _stmt.getText(_columnIndexOfImgUrl)
                        )
                } else {
                    // An unknown id throws IllegalStateException rather than returning null, so
                    // callers either pass ids that exist or catch it.
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'de.ixvorix.bonus.models.entities.BonusEntity'.")
                }
                _result
            } finally {
                // finally closes the statement on both the returning and the throwing path.
                _stmt.close()
            }
        }
    }

    companion object {
        /**
         * The list is empty because these queries use no type converters.
         */
        fun getRequiredConverters(): List<KClass<*>> = listOf()
    }
}
