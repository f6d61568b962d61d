/*
 * Turns pages of TaskEntity rows into objects for Paging, on top of Room's
 * LimitOffsetPagingSource. The superclass runs the paged query and calls convertRows for each
 * page. The mapping reuses the DAO's database and Converters, so rows decode exactly as in
 * getTaskById. The table names passed in decide which writes invalidate the source.
 */
package de.ixvorix.bonus.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.ixvorix.bonus.models.entities.TaskEntity
import java.util.Date

/**
 * dao is held only for its internal database and converters. The vararg table names are spread
 * into the superclass unchanged.
 */
internal class TaskPagingSource(
    __rawQuery: RoomRawQuery,
    private val dao: TaskDao_Impl,
    __db: RoomDatabase,
    vararg tables: String,
) : LimitOffsetPagingSource<TaskEntity>(
    __rawQuery,
    __db,
    *tables
) {
    /**
     * statement already carries the page query and its arguments from the superclass. The block
     * runs read-only and outside a transaction, and the list length follows the rows the query
     * returns.
     */
    protected override suspend fun convertRows(
        statement: RoomRawQuery,
        itemCount: Int,
    ): List<TaskEntity> =
        performSuspending(dao.__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(statement.sql)
            // The arguments are bound before any row is stepped, so the query runs with the page's
            // values.
            statement.getBindingFunction().invoke(_stmt)
            try {
                // Indexes are looked up by name on each page, because SELECT * gives no fixed
                // column order. A missing column throws before any row is read.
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
                val _tmpList: MutableList<TaskEntity> = mutableListOf()
                // Each step yields one row of the page. An empty result returns an empty list.
                while (_stmt.step()) {
                    val _item: TaskEntity
                    val _tmpId: Int
                    // This is the same narrowing as in the DAO: only the low 32 bits of the stored
                    // Long are kept, so 4294967297 becomes 1.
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
                    // A row with a NULL approvedAt, or one the converter maps to null, aborts the
                    // whole page with IllegalStateException, and rows already mapped are dropped.
                    val _tmp_1: Date? = dao.__converters.fromTimestamp(_tmp)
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
                    // The same rule applies to approvedAtMonthYear, the column that drives the
                    // page ordering.
                    val _tmp_3: Date? = dao.__converters.fromTimestamp(_tmp_2)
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
                    // Arguments follow TaskEntity's constructor order, which here matches the
                    // DAO's insert column order.
                    _item = TaskEntity(_tmpId,_tmpAmount,_tmpApprovedAt,_tmpApprovedAtMonthYear,_tmpApprovedByFullName,_tmpDesc,_tmpGamification_img,_tmpName,_tmpNote,_tmpStatus)
                    _tmpList.add(_item)
                }
                _tmpList
            } finally {
                // Closed in finally, so the statement is released even when a date check throws
                // partway through a page.
                _stmt.close()
            }
        }
}
