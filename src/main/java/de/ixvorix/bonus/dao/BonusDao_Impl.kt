package de.ixvorix.bonus.dao

import J3.c_2
import O5.O5_2
import O5.R5
import androidx.room.H_2
import androidx.room.d_2
import androidx.room.e_2
import androidx.room.f_2
import de.ixvorix.bonus.models.entities.BonusEntity
import kotlin.reflect.KClass

/**
 * The upsert pairs an INSERT with an UPDATE for BonusEntity. Both are keyed on id.
 */
@Suppress("ktlint:standard:class-naming")
class BonusDao_Impl(
    __db: H_2
) : BonusDao {
    private val __db: H_2

    private val __upsertAdapterOfBonusEntity: f_2<BonusEntity>

    init {
        this.__db = __db
        this.__upsertAdapterOfBonusEntity =
            f_2<BonusEntity>(
                object : e_2<BonusEntity>() {
                    override fun createQuery(): String = "INSERT INTO `BonusEntity` (`id`,`name`,`imgUrl`) VALUES (?,?,?)"

                    override fun bind(
                        statement: c_2,
                        entity: BonusEntity
                    ) {
                        statement.j(1, entity.id.toLong())
                        statement.P(2, entity.name)
                        statement.P(3, entity.imgUrl)
                    }
                },
                object : d_2<BonusEntity>() {
                    override fun createQuery(): String = "UPDATE `BonusEntity` SET `id` = ?,`name` = ?,`imgUrl` = ? WHERE `id` = ?"

                    override fun bind(
                        statement: c_2,
                        entity: BonusEntity
                    ) {
                        statement.j(1, entity.id.toLong())
                        statement.P(2, entity.name)
                        statement.P(3, entity.imgUrl)
                        // Parameter 4 fills the WHERE clause, so the row matched is the one with
                        // the same id that parameter 1 writes.
                        statement.j(4, entity.id.toLong())
                    }
                }
            )
    }

    override suspend fun upsertAll(entities: List<BonusEntity>) {
        O5_2.f(
            this.__db,
            false,
            true
        ) { _connection ->
            this.__upsertAdapterOfBonusEntity.b(_connection, entities)
        }
    }

    /**
     * SQLite table names are case-insensitive, so "bonusentity" refers to the BonusEntity table.
     * If no row matches, error() throws IllegalStateException instead of returning null.
     */
    override suspend fun getById(id: Int): BonusEntity {
        val _sql: String = "SELECT * FROM bonusentity WHERE id = ?"
        return O5_2.f(
            this.__db,
            true,
            false
        ) { _connection ->
            val _stmt: c_2 =
                _connection.p0(_sql)
            try {
                var _argIndex = 1
                _stmt.j(_argIndex, id.toLong())
                // Columns are looked up by name because SELECT * does not fix their order.
                val _columnIndexOfId: Int = R5.f(_stmt, "id")
                val _columnIndexOfName: Int = R5.f(_stmt, "name")
                val _columnIndexOfImgUrl: Int = R5.f(_stmt, "imgUrl")
                val _result: BonusEntity
                if (_stmt.h0()) {
                    // The stored id is read as a Long and narrowed with toInt(). Values outside
                    // the Int range would be truncated.
                    _result =
                        BonusEntity(
                            _stmt.getLong(_columnIndexOfId).toInt(),
                            _stmt.q(_columnIndexOfName),
                            _stmt.q(_columnIndexOfImgUrl)
                        )
                } else {
                    error("The query result was empty, but expected a single row to return a NON-NULL object of type 'de.ixvorix.bonus.models.entities.BonusEntity'.")
                }
                _result
            } finally {
                // The statement is closed even when error() throws.
                _stmt.close()
            }
        }
    }

    companion object {
        /**
         * BonusEntity columns are bound as plain Long and String values, so no type converters are
         * listed.
         */
        fun getRequiredConverters(): List<KClass<*>> = listOf()
    }
}
