/*
 * Stores analytics events through Room's connection API and moves them between states. insertEvent
 * adds a row, getPendingEvents and getPendingEventsCount read the 'pending' rows, and
 * markEventsAsFailed, deleteEventsByIds and retryFailedEvents change rows in place. Reads run
 * through performSuspending as read-only without a transaction, and every write runs in its own
 * write transaction. The two id-list writes share updateByIds, which builds an IN clause with one
 * placeholder per id.
 */
package de.ixvorix.bonus.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.ixvorix.bonus.dao.converter.Converters
import de.ixvorix.bonus.models.entities.AnalyticsEventEntity
import kotlin.reflect.KClass

/**
 * Events wait as 'pending' until they are sent; a failed send marks them 'failed' and counts the
 * try, and retryFailedEvents puts them back to 'pending'.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class AnalyticsDao_Impl(
    __db: RoomDatabase,
) : AnalyticsDao {
  private val __db: RoomDatabase

  /**
   * Turns createdAt between Date and the nullable Long kept in the createdAt column, both when
   * binding and when reading.
   */
  private val __converters: Converters = Converters()

  private val __insertAdapterOfAnalyticsEventEntity: EntityInsertAdapter<AnalyticsEventEntity>
  init {
    this.__db = __db
    // INSERT OR ABORT makes an insert whose id already exists fail with a constraint error instead
    // of replacing the stored row.
    this.__insertAdapterOfAnalyticsEventEntity = object : EntityInsertAdapter<AnalyticsEventEntity>() {
      // An id of 0 is bound as NULL, so SQLite assigns the next AUTOINCREMENT id.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `AnalyticsEventEntity` (`id`,`name`,`properties`,`sessionId`,`companyId`,`status`,`retryCount`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)"

      // The bind positions follow the column order of createQuery above; nullable fields bind NULL
      // when they are null.
      protected override fun bind(statement: SQLiteStatement, entity: AnalyticsEventEntity) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        entity.properties?.let { statement.bindText(3, it) } ?: statement.bindNull(3)
        entity.sessionId?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
        entity.companyId?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
        statement.bindText(6, entity.status)
        statement.bindLong(7, entity.retryCount.toLong())
        // A null createdAt is stored as NULL, and SQLite sorts NULLs first in ascending order, so
        // such events are read before all dated ones.
        __converters.dateToTimestamp(entity.createdAt)?.let { statement.bindLong(8, it) } ?: statement.bindNull(8)
      }
    }
  }

  public override suspend fun insertEvent(analyticsEventEntity: AnalyticsEventEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAnalyticsEventEntity.insert(_connection, analyticsEventEntity)
  }

  public override suspend fun getPendingEvents(): List<AnalyticsEventEntity> {
    // The id tiebreak keeps the order fixed when two events share a createdAt; for example, ids 7
    // and 3 at the same time come back as 3, then 7.
    val _sql: String = "SELECT * FROM AnalyticsEventEntity WHERE status = 'pending' ORDER BY createdAt ASC, id ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column indices are looked up by name once per query, so the column order of SELECT *
        // does not matter; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfProperties: Int = getColumnIndexOrThrow(_stmt, "properties")
        val _columnIndexOfSessionId: Int = getColumnIndexOrThrow(_stmt, "sessionId")
        val _columnIndexOfCompanyId: Int = getColumnIndexOrThrow(_stmt, "companyId")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfRetryCount: Int = getColumnIndexOrThrow(_stmt, "retryCount")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _result: MutableList<AnalyticsEventEntity> = mutableListOf()
        while (_stmt.step()) {
          _result.add(AnalyticsEventEntity(
              _stmt.getLong(_columnIndexOfId),
              _stmt.getText(_columnIndexOfName),
              if (_stmt.isNull(_columnIndexOfProperties)) null else _stmt.getText(_columnIndexOfProperties),
              if (_stmt.isNull(_columnIndexOfSessionId)) null else _stmt.getText(_columnIndexOfSessionId),
              if (_stmt.isNull(_columnIndexOfCompanyId)) null else _stmt.getText(_columnIndexOfCompanyId),
              _stmt.getText(_columnIndexOfStatus),
              _stmt.getLong(_columnIndexOfRetryCount).toInt(),
              __converters.fromTimestamp(if (_stmt.isNull(_columnIndexOfCreatedAt)) null else _stmt.getLong(_columnIndexOfCreatedAt)),
          ))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getPendingEventsCount(): Int {
    val _sql: String = "SELECT COUNT(*) FROM AnalyticsEventEntity WHERE status = 'pending'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // COUNT(*) always yields one row, so the 0 branch covers only a step that returns no row.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Each call adds one to retryCount for every listed id; ids that match no row are ignored.
   */
  public override suspend fun markEventsAsFailed(ids: List<Long>): Unit =
      updateByIds("UPDATE AnalyticsEventEntity SET status = 'failed', retryCount = retryCount + 1 WHERE id IN", ids)

  public override suspend fun deleteEventsByIds(ids: List<Long>): Unit =
      updateByIds("DELETE FROM AnalyticsEventEntity WHERE id IN", ids)

  /**
   * Resets every failed row, whatever its retryCount, so the next getPendingEvents returns them
   * again.
   */
  public override suspend fun retryFailedEvents() {
    val _sql: String = "UPDATE AnalyticsEventEntity SET status = 'pending' WHERE status = 'failed'"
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
   * The statement is built per call. For example, ids [4, 9] give "... WHERE id IN (?,?)", with 4
   * bound at 1 and 9 at 2. An empty list returns before any connection is opened.
   */
  private suspend fun updateByIds(statementStart: String, ids: List<Long>) {
    if (ids.isEmpty()) return
    val _sql: String = statementStart + " (" + ids.joinToString(",") { "?" } + ")"
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        ids.forEachIndexed { index, id -> _stmt.bindLong(index + 1, id) }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Lists no converter classes that Room must supply; the Converters instance above is created
     * by this class itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
