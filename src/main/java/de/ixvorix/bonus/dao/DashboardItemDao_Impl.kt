/*
 * Stores dashboard items in one Room table. Every read path shares readRows. Writes go through an
 * upsert adapter, a delete-by-id adapter or a plain DELETE. Reads are offered as blocking,
 * suspending, paged and Flow calls, and performUpdate runs the interface's default body inside one
 * transaction.
 */
package de.ixvorix.bonus.dao

import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.models.entities.DashboardItemEntity
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class DashboardItemDao_Impl(
    __db: RoomDatabase,
) : DashboardItemDao {
  private val __db: RoomDatabase

  /**
   * Binds only the id, so delete removes the row with that id whatever the entity's other fields
   * hold.
   */
  private val __deleteAdapterOfDashboardItemEntity: EntityDeleteOrUpdateAdapter<DashboardItemEntity>

  /**
   * Tries the INSERT first and, when the id already exists, runs the UPDATE for that item instead.
   */
  private val __upsertAdapterOfDashboardItemEntity: EntityUpsertAdapter<DashboardItemEntity>
  init {
    this.__db = __db
    this.__deleteAdapterOfDashboardItemEntity = object : EntityDeleteOrUpdateAdapter<DashboardItemEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `DashboardItemEntity` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DashboardItemEntity) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__upsertAdapterOfDashboardItemEntity = EntityUpsertAdapter<DashboardItemEntity>(object :
        EntityInsertAdapter<DashboardItemEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `DashboardItemEntity` (`id`,`type`,`bonusesType`,`poolType`,`object`,`rank`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DashboardItemEntity) {
        bindRow(statement, entity)
      }
    }, object : EntityDeleteOrUpdateAdapter<DashboardItemEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `DashboardItemEntity` SET `id` = ?,`type` = ?,`bonusesType` = ?,`poolType` = ?,`object` = ?,`rank` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DashboardItemEntity) {
        bindRow(statement, entity)
        // bindRow fills positions 1 to 6 for the SET list, and the id is bound again at 7 for the
        // WHERE clause.
        statement.bindLong(7, entity.id.toLong())
      }
    })
  }

  /**
   * Shared by the INSERT and the UPDATE, so its positions must follow both column lists. Null
   * fields bind NULL, and the Int id and rank are widened to Long.
   */
  private fun bindRow(statement: SQLiteStatement, entity: DashboardItemEntity) {
    statement.bindLong(1, entity.id.toLong())
    entity.type?.let { statement.bindText(2, it) } ?: statement.bindNull(2)
    entity.bonusesType?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
    entity.poolType?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
    // The obj field is stored in the column named object.
    entity.obj?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
    entity.rank?.let { statement.bindLong(6, it.toLong()) } ?: statement.bindNull(6)
  }

  /**
   * Consumes the statement to its end, so the caller must bind parameters first. No rows gives an
   * empty list, and id and rank are narrowed back to Int.
   */
  private fun readRows(_stmt: SQLiteStatement): List<DashboardItemEntity> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
    val _columnIndexOfBonusesType: Int = getColumnIndexOrThrow(_stmt, "bonusesType")
    val _columnIndexOfPoolType: Int = getColumnIndexOrThrow(_stmt, "poolType")
    val _columnIndexOfObj: Int = getColumnIndexOrThrow(_stmt, "object")
    val _columnIndexOfRank: Int = getColumnIndexOrThrow(_stmt, "rank")
    val _result: MutableList<DashboardItemEntity> = mutableListOf()
    while (_stmt.step()) {
      _result.add(DashboardItemEntity(
          _stmt.getLong(_columnIndexOfId).toInt(),
          if (_stmt.isNull(_columnIndexOfType)) null else _stmt.getText(_columnIndexOfType),
          if (_stmt.isNull(_columnIndexOfBonusesType)) null else _stmt.getText(_columnIndexOfBonusesType),
          if (_stmt.isNull(_columnIndexOfPoolType)) null else _stmt.getText(_columnIndexOfPoolType),
          if (_stmt.isNull(_columnIndexOfObj)) null else _stmt.getText(_columnIndexOfObj),
          if (_stmt.isNull(_columnIndexOfRank)) null else _stmt.getLong(_columnIndexOfRank).toInt(),
      ))
    }
    return _result
  }

  /**
   * performBlocking runs on the calling thread and waits for the rows. With no ORDER BY, the row
   * order is whatever SQLite returns.
   */
  public override fun getDashboardEntities(): List<DashboardItemEntity> {
    val _sql: String = "SELECT * FROM DashboardItemEntity"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readRows(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Matches poolType exactly; rows whose poolType is NULL never match.
   */
  public override suspend fun fetchItemsByPoolType(rawValue: String): List<DashboardItemEntity> {
    val _sql: String = "SELECT * FROM DashboardItemEntity where `poolType` = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, rawValue)
        readRows(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun upsertAll(items: List<DashboardItemEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfDashboardItemEntity.upsert(_connection, items)
  }

  public override suspend fun delete(item: DashboardItemEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __deleteAdapterOfDashboardItemEntity.handle(_connection, item)
  }

  /**
   * Empties the table in one statement inside a write transaction.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM DashboardItemEntity"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * LimitOffsetPagingSource adds LIMIT and OFFSET to this query and invalidates itself when
   * DashboardItemEntity changes. With no ORDER BY, page boundaries follow SQLite's own row order.
   */
  public override fun pagingSource(): PagingSource<Int, DashboardItemEntity> {
    val _rawQuery: RoomRawQuery = RoomRawQuery("SELECT * FROM DashboardItemEntity")
    return object : LimitOffsetPagingSource<DashboardItemEntity>(_rawQuery, __db, "DashboardItemEntity") {
      public override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<DashboardItemEntity> =
          performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // Applies the LIMIT and OFFSET values that the paging source bound to the query before the
        // rows are read.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          readRows(_stmt)
        } finally {
          _stmt.close()
        }
      }
    }
  }

  /**
   * When no row has this id, the block raises IllegalStateException and the Flow fails. Because
   * the query runs again on table changes, deleting the row later makes a running collector fail
   * the same way.
   */
  public override fun getDashboardItemEntityById(id: Int): Flow<DashboardItemEntity> {
    val _sql: String = "SELECT * FROM DashboardItemEntity WHERE id = ? LIMIT 1"
    return createFlow(__db, false, arrayOf("DashboardItemEntity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        readRows(_stmt).firstOrNull()
            ?: error("The query result was empty, but expected a single row to return a NON-NULL object of type 'de.ixvorix.bonus.models.entities.DashboardItemEntity'.")
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Wraps the interface's default body in performInTransactionSuspending, so its steps commit
   * together or are all rolled back.
   */
  public override suspend fun performUpdate(type: PoolType?, dashboardItemEntities: List<DashboardItemEntity>): Unit =
      performInTransactionSuspending(__db) {
    super.performUpdate(type, dashboardItemEntities)
  }

  public companion object {
    /**
     * Lists no converter classes that Room must supply.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
