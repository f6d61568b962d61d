/*
 * Reads and writes TaskEntity rows through Room's connection API, implementing TaskDao. The
 * constructor builds the statement adapters once: a delete keyed on id, and an upsert that pairs
 * an insert with an update, both binding the columns in the same order. The write methods run
 * through performSuspending in a write transaction. getTaskById returns a Flow that reruns its
 * query when the taskentity table changes. pagingSource passes a fixed ordering query to
 * TaskPagingSource, which reads rows back using this object's database and converters.
 */
package de.ixvorix.bonus.dao

import androidx.paging.PagingSource
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.ixvorix.bonus.dao.converter.Converters
import de.ixvorix.bonus.models.entities.TaskEntity
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class TaskDao_Impl(
    __db: RoomDatabase,
) : TaskDao {
  /**
   * Internal rather than private so that TaskPagingSource can run its page conversion on the same
   * database.
   */
  internal val __db: RoomDatabase

  /**
   * One Converters instance is shared by the write adapters, getTaskById and TaskPagingSource, so
   * Date values map to timestamps the same way in both directions.
   */
  internal val __converters: Converters = Converters()

  private val __deleteAdapterOfTaskEntity: EntityDeleteOrUpdateAdapter<TaskEntity>
  private val __upsertAdapterOfTaskEntity: EntityUpsertAdapter<TaskEntity>
  init {
    this.__db = __db
    this.__deleteAdapterOfTaskEntity = object : EntityDeleteOrUpdateAdapter<TaskEntity>() {
      public override fun createQuery(): String = "DELETE FROM `TaskEntity` WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: TaskEntity) {
        // Only the id is bound, so the delete matches on id alone and every other field of the
        // passed entity is ignored.
        statement.bindLong(1, entity.id.toLong())
      }
    }
    // Upsert: tries the insert first, falls back to the update statement on conflict.
    this.__upsertAdapterOfTaskEntity = EntityUpsertAdapter<TaskEntity>(object :
        EntityInsertAdapter<TaskEntity>() {
      // This column order fixes the placeholder indexes used in bind below. Adding or moving a
      // column means changing this list, both bind methods and the update statement together.
      protected override fun createQuery(): String =
          "INSERT INTO `TaskEntity` (`id`,`amount`,`approvedAt`,`approvedAtMonthYear`,`approvedByFullName`,`desc`,`gamification_img`,`name`,`note`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: TaskEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.amount.toLong())
        // A null timestamp from the converter is bound as SQL NULL. On reading back, a NULL in
        // this column makes the readers throw, because the entity field is a non-null Date.
        val _tmp: Long? = __converters.dateToTimestamp(entity.approvedAt)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        val _tmp_1: Long? = __converters.dateToTimestamp(entity.approvedAtMonthYear)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_1)
        }
        // Nullable text columns take bindNull on null, because bindText only accepts a non-null
        // String.
        val _tmpApprovedByFullName: String? = entity.approvedByFullName
        if (_tmpApprovedByFullName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpApprovedByFullName)
        }
        statement.bindText(6, entity.desc)
        val _tmpGamification_img: String? = entity.gamification_img
        if (_tmpGamification_img == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpGamification_img)
        }
        statement.bindText(8, entity.name)
        val _tmpNote: String? = entity.note
        if (_tmpNote == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpNote)
        }
        // status and amount are Int values widened to Long, since integer binding on
        // SQLiteStatement only takes Long.
        statement.bindLong(10, entity.status.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<TaskEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `TaskEntity` SET `id` = ?,`amount` = ?,`approvedAt` = ?,`approvedAtMonthYear` = ?,`approvedByFullName` = ?,`desc` = ?,`gamification_img` = ?,`name` = ?,`note` = ?,`status` = ? WHERE `id` = ?"

      // These are the same ten bindings as the insert, in the same order, so both halves of the
      // upsert write identical values.
      protected override fun bind(statement: SQLiteStatement, entity: TaskEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.amount.toLong())
        val _tmp: Long? = __converters.dateToTimestamp(entity.approvedAt)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        val _tmp_1: Long? = __converters.dateToTimestamp(entity.approvedAtMonthYear)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_1)
        }
        val _tmpApprovedByFullName: String? = entity.approvedByFullName
        if (_tmpApprovedByFullName == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpApprovedByFullName)
        }
        statement.bindText(6, entity.desc)
        val _tmpGamification_img: String? = entity.gamification_img
        if (_tmpGamification_img == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpGamification_img)
        }
        statement.bindText(8, entity.name)
        val _tmpNote: String? = entity.note
        if (_tmpNote == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpNote)
        }
        statement.bindLong(10, entity.status.toLong())
        // The eleventh placeholder is the WHERE id. For an entity with id 5, both ?1 and ?11 are
        // 5, so the row keeps its key and only the other nine columns change.
        statement.bindLong(11, entity.id.toLong())
      }
    })
  }

  /**
   * Runs as a write (read-only false) inside a transaction (true). Deleting an id that has no row
   * changes no rows.
   */
  public override suspend fun delete(entity: TaskEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __deleteAdapterOfTaskEntity.handle(_connection, entity)
  }

  public override fun getTaskById(id: Int): Flow<TaskEntity?> {
    val _sql: String = "SELECT * FROM taskentity WHERE id = ?"
    // createFlow watches the whole taskentity table, so the block reruns and emits again after any
    // write to that table, not only writes to this id.
    return createFlow(__db, false, arrayOf("taskentity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        // Indexes are looked up by name because SELECT * gives no fixed column order. A missing
        // column throws here, before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfApprovedAt: Int = getColumnIndexOrThrow(_stmt, "approvedAt")
        val _columnIndexOfApprovedAtMonthYear: Int = getColumnIndexOrThrow(_stmt, "approvedAtMonthYear")
        val _columnIndexOfApprovedByFullName: Int = getColumnIndexOrThrow(_stmt, "approvedByFullName")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfGamificationImg: Int = getColumnIndexOrThrow(_stmt, "gamification_img")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNote: Int = getColumnIndexOrThrow(_stmt, "note")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _result: TaskEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          // Converting Long to Int keeps the low 32 bits, so a stored 4294967297 comes back as 1.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpAmount: Int
          _tmpAmount = _stmt.getLong(_columnIndexOfAmount).toInt()
          val _tmpApprovedAt: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfApprovedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfApprovedAt)
          }
          // A NULL approvedAt reaches the converter as null. If the converter returns null, the
          // read fails with IllegalStateException instead of building an entity.
          val _tmp_1: Date? = __converters.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpApprovedAt = _tmp_1
          }
          val _tmpApprovedAtMonthYear: Date
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfApprovedAtMonthYear)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfApprovedAtMonthYear)
          }
          val _tmp_3: Date? = __converters.fromTimestamp(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpApprovedAtMonthYear = _tmp_3
          }
          val _tmpApprovedByFullName: String?
          if (_stmt.isNull(_columnIndexOfApprovedByFullName)) {
            _tmpApprovedByFullName = null
          } else {
            _tmpApprovedByFullName = _stmt.getText(_columnIndexOfApprovedByFullName)
          }
          val _tmpDesc: String
          _tmpDesc = _stmt.getText(_columnIndexOfDesc)
          val _tmpGamification_img: String?
          if (_stmt.isNull(_columnIndexOfGamificationImg)) {
            _tmpGamification_img = null
          } else {
            _tmpGamification_img = _stmt.getText(_columnIndexOfGamificationImg)
          }
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNote: String?
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote)
          }
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          _result =
              TaskEntity(_tmpId,_tmpAmount,_tmpApprovedAt,_tmpApprovedAtMonthYear,_tmpApprovedByFullName,_tmpDesc,_tmpGamification_img,_tmpName,_tmpNote,_tmpStatus)
        } else {
          _result = null
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released whether the row maps or a date
        // check throws.
        _stmt.close()
      }
    }
  }

  public override fun pagingSource(): PagingSource<Int, TaskEntity> {
    // Sorts the newest month first, then the newest approval within a month. Rows that tie on both
    // columns have no defined order.
    val _rawStatement: RoomRawQuery = RoomRawQuery("SELECT * FROM taskentity ORDER BY approvedAtMonthYear DESC, approvedAt DESC")
    // A new source is built on each call. The table name lets the source invalidate itself when
    // taskentity changes, after which Paging requests a fresh one.
    return TaskPagingSource(_rawStatement, this, __db, "taskentity")
  }

  /**
   * All rows go through one transaction, so an exception part way through rolls back the rows
   * already written. An empty list writes nothing.
   */
  public override suspend fun upsertAll(list: List<TaskEntity>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfTaskEntity.upsert(_connection, list)
  }

  public companion object {
    /**
     * No converters have to be supplied from outside, because Converters is created directly in
     * this class.
     */
    public val requiredConverters: List<KClass<*>>
      get() {
        return emptyList()
      }
  }
}
