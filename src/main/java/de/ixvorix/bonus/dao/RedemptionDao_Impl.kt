/*
 * Stores and reads RedemptionEntity rows in a Room database through a fixed 30-column table
 * mapping. Writes go through two statement adapters built once in init. One is an upsert adapter
 * that pairs a plain INSERT with an UPDATE keyed on id; the other is a DELETE keyed on id. Both
 * run inside a write transaction. Reads come in three forms that share the same row-to-entity
 * mapping: an observed Flow for one id, a PagingSource over all rows newest first, and a one-shot
 * list filtered by bonus id and positive remaining balance. Dates pass through a per-DAO
 * Converters instance and the three list columns through separate converter objects, so column
 * order and encodings must match between the write and read sides.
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
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.ixvorix.bonus.dao.converter.AdditionalInformationListConverter
import de.ixvorix.bonus.dao.converter.Converters
import de.ixvorix.bonus.dao.converter.RedemptionAccordionListConverter
import de.ixvorix.bonus.dao.converter.RedemptionButtonListConverter
import de.ixvorix.bonus.models.entities.RedemptionEntity
import de.ixvorix.bonus.models.redemption.AdditionalInformationItem
import de.ixvorix.bonus.models.redemption.RedemptionAccordionItem
import de.ixvorix.bonus.models.redemption.RedemptionButtonItem
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Implements RedemptionDao on the given RoomDatabase. Every read maps columns by name through
 * getColumnIndexOrThrow, so the queried table must contain each of the 30 listed columns. If one
 * is missing, the read throws before any row is mapped. Every write binds those same 30 columns by
 * position.
 */
@Suppress("UNCHECKED_CAST")
public class RedemptionDao_Impl(
  __db: RoomDatabase,
) : RedemptionDao {
  /**
   * Database handle shared by all methods. Writes open write transactions on it, the one-shot and
   * paging reads use read-only connections, and the Flow and PagingSource watch it for changes to
   * the redemptionentity table.
   */
  private val __db: RoomDatabase

  /**
   * One Converters instance serves both created_at and shipped_at in both directions.
   * dateToTimestamp on write and fromTimestamp on read must stay inverse to each other, or a
   * stored date comes back as a different date after a round trip.
   */
  private val __converters: Converters = Converters()

  /**
   * Upsert adapter assembled in init from an insert half and an update half. upsertAll is the only
   * method that uses it, so both halves must keep the same column set.
   */
  private val __upsertAdapterOfRedemptionEntity: EntityUpsertAdapter<RedemptionEntity>

  /**
   * Delete adapter whose statement matches on the id column alone.
   */
  private val __deleteAdapterOfRedemptionEntity: EntityDeleteOrUpdateAdapter<RedemptionEntity>
  /**
   * Builds the three statement definitions once per DAO instance, so each SQL text and its binding
   * code stay fixed for the DAO's lifetime. The fields are declared without initializers and must
   * be assigned here before any DAO method runs.
   */
  init {
    this.__db = __db
    // Room's EntityUpsertAdapter first tries the INSERT below. When that INSERT fails on a
    // uniqueness conflict, it runs the UPDATE for the same entity instead; other errors propagate.
    // For example, upserting an entity with id 7 while row 7 exists ends in UPDATE ... WHERE id =
    // 7, and with no row 7 it ends in a new row.
    this.__upsertAdapterOfRedemptionEntity = EntityUpsertAdapter<RedemptionEntity>(object : EntityInsertAdapter<RedemptionEntity>() {
      // Plain INSERT without OR REPLACE or OR IGNORE, so a duplicate id raises the conflict that
      // the upsert adapter turns into an update. The 30 placeholders map by position to bind
      // indexes 1 to 30 below. Adding or moving a column means changing this list, the placeholder
      // count and the binds together.
      protected override fun createQuery(): String = "INSERT INTO `RedemptionEntity` (`id`,`amount_text`,`created_at`,`digital`,`name`,`requiredAmount`,`shipped_at`,`show_voucher`,`status`,`status_text`,`voucher_barcode_title`,`voucher_card_img`,`voucher_card_number`,`voucher_card_number_title`,`voucher_has_barcode`,`voucher_has_pdf`,`voucher_pin`,`voucher_pin_title`,`voucher_show_barcode`,`voucher_show_card_number`,`voucher_show_pdf`,`voucher_show_pin`,`voucher_url`,`remaining_balance`,`bonus_id`,`additionalInformationList`,`buttonList`,`accordionList`,`bonusType`,`triggerType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds every field in column order. Fields that are non-null in Kotlin are bound directly:
      // id, amount_text, name, requiredAmount, status, status_text and all Boolean flags. Each
      // nullable field is checked first and bound as SQL NULL when absent, so null survives the
      // round trip as null.
      protected override fun bind(statement: SQLiteStatement, entity: RedemptionEntity) {
        // id goes in as a 64-bit integer widened from Int, so every Int value fits without loss
        // and reads back unchanged after toInt().
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.amount_text)
        // created_at is stored as the Long that dateToTimestamp returns. When that result is null,
        // the column gets NULL, and the readers turn it back into a null Date instead of a
        // timestamp of zero.
        val _tmp: Long? = __converters.dateToTimestamp(entity.created_at)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        // Booleans are stored as the integers 1 or 0. Readers treat any nonzero value as true, so
        // only this write side guarantees the values are exactly 1 or 0.
        val _tmp_1: Int = if (entity.digital) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        statement.bindText(5, entity.name)
        statement.bindLong(6, entity.requiredAmount.toLong())
        // shipped_at goes through the same date conversion as created_at, and NULL is bound at
        // index 7 when there is no date.
        val _tmp_2: Long? = __converters.dateToTimestamp(entity.shipped_at)
        if (_tmp_2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_2)
        }
        val _tmp_3: Int = if (entity.show_voucher) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        // status is written as a plain integer from Int and read back with toInt().
        statement.bindLong(9, entity.status.toLong())
        statement.bindText(10, entity.status_text)
        // Nullable text columns get SQL NULL when the Kotlin value is null. This pattern repeats
        // for every String? field through index 23 and again for bonusType and triggerType.
        val _tmp_4: String? = entity.voucher_barcode_title
        if (_tmp_4 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_4)
        }
        val _tmp_5: String? = entity.voucher_card_img
        if (_tmp_5 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_5)
        }
        val _tmp_6: String? = entity.voucher_card_number
        if (_tmp_6 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_6)
        }
        val _tmp_7: String? = entity.voucher_card_number_title
        if (_tmp_7 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_7)
        }
        val _tmp_8: Int = if (entity.voucher_has_barcode) 1 else 0
        statement.bindLong(15, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.voucher_has_pdf) 1 else 0
        statement.bindLong(16, _tmp_9.toLong())
        val _tmp_10: String? = entity.voucher_pin
        if (_tmp_10 == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmp_10)
        }
        val _tmp_11: String? = entity.voucher_pin_title
        if (_tmp_11 == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmp_11)
        }
        val _tmp_12: Int = if (entity.voucher_show_barcode) 1 else 0
        statement.bindLong(19, _tmp_12.toLong())
        val _tmp_13: Int = if (entity.voucher_show_card_number) 1 else 0
        statement.bindLong(20, _tmp_13.toLong())
        val _tmp_14: Int = if (entity.voucher_show_pdf) 1 else 0
        statement.bindLong(21, _tmp_14.toLong())
        val _tmp_15: Int = if (entity.voucher_show_pin) 1 else 0
        statement.bindLong(22, _tmp_15.toLong())
        val _tmp_16: String? = entity.voucher_url
        if (_tmp_16 == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmp_16)
        }
        // A NULL remaining_balance is kept distinct from 0. The bonus query's filter
        // remaining_balance > 0 excludes both, because in SQLite a comparison with NULL is never
        // true.
        val _tmp_17: Int? = entity.remaining_balance
        if (_tmp_17 == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmp_17.toLong())
        }
        // A NULL bonus_id means the row can never match getRedemptionByBonusIdAndRedeemable, since
        // bonus_id = ? is not true for NULL.
        val _tmp_18: Int? = entity.bonus_id
        if (_tmp_18 == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmp_18.toLong())
        }
        // The additional-information list is turned into a single text value by its converter, and
        // a null result stores NULL. The read side parses the column with toAdditionalInfoList, so
        // both functions must agree on the format.
        val _tmp_19: String? =
            AdditionalInformationListConverter.fromAdditionalInfoList(entity.additionalInformationList)
        if (_tmp_19 == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmp_19)
        }
        // The button list is serialized the same way as the list above and is parsed back with
        // toRedemptionButtonList.
        val _tmp_20: String? =
            RedemptionButtonListConverter.fromRedemptionButtonList(entity.buttonList)
        if (_tmp_20 == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmp_20)
        }
        // The accordion list uses its own converter pair, fromAccordionButtonList here and
        // toAccordionButtonList on read.
        val _tmp_21: String? =
            RedemptionAccordionListConverter.fromAccordionButtonList(entity.accordionList)
        if (_tmp_21 == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmp_21)
        }
        // bonusType and triggerType are stored as raw text with no conversion.
        val _tmp_22: String? = entity.bonusType
        if (_tmp_22 == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmp_22)
        }
        val _tmp_23: String? = entity.triggerType
        if (_tmp_23 == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmp_23)
        }
      }
    }, object : EntityDeleteOrUpdateAdapter<RedemptionEntity>() {
      // The UPDATE writes all 30 columns, including id set to the same value it is matched on, so
      // an update never moves a row to another key. The 31st placeholder is the WHERE id. An id
      // with no row updates nothing and raises no error.
      protected override fun createQuery(): String = "UPDATE `RedemptionEntity` SET `id` = ?,`amount_text` = ?,`created_at` = ?,`digital` = ?,`name` = ?,`requiredAmount` = ?,`shipped_at` = ?,`show_voucher` = ?,`status` = ?,`status_text` = ?,`voucher_barcode_title` = ?,`voucher_card_img` = ?,`voucher_card_number` = ?,`voucher_card_number_title` = ?,`voucher_has_barcode` = ?,`voucher_has_pdf` = ?,`voucher_pin` = ?,`voucher_pin_title` = ?,`voucher_show_barcode` = ?,`voucher_show_card_number` = ?,`voucher_show_pdf` = ?,`voucher_show_pin` = ?,`voucher_url` = ?,`remaining_balance` = ?,`bonus_id` = ?,`additionalInformationList` = ?,`buttonList` = ?,`accordionList` = ?,`bonusType` = ?,`triggerType` = ? WHERE `id` = ?"

      // Indexes 1 to 30 repeat the insert binding exactly. A column change must be applied to both
      // binds, or the insert and update paths would write different data for the same entity.
      protected override fun bind(statement: SQLiteStatement, entity: RedemptionEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.amount_text)
        val _tmp: Long? = __converters.dateToTimestamp(entity.created_at)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        val _tmp_1: Int = if (entity.digital) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        statement.bindText(5, entity.name)
        statement.bindLong(6, entity.requiredAmount.toLong())
        val _tmp_2: Long? = __converters.dateToTimestamp(entity.shipped_at)
        if (_tmp_2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_2)
        }
        val _tmp_3: Int = if (entity.show_voucher) 1 else 0
        statement.bindLong(8, _tmp_3.toLong())
        statement.bindLong(9, entity.status.toLong())
        statement.bindText(10, entity.status_text)
        val _tmp_4: String? = entity.voucher_barcode_title
        if (_tmp_4 == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmp_4)
        }
        val _tmp_5: String? = entity.voucher_card_img
        if (_tmp_5 == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmp_5)
        }
        val _tmp_6: String? = entity.voucher_card_number
        if (_tmp_6 == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmp_6)
        }
        val _tmp_7: String? = entity.voucher_card_number_title
        if (_tmp_7 == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmp_7)
        }
        val _tmp_8: Int = if (entity.voucher_has_barcode) 1 else 0
        statement.bindLong(15, _tmp_8.toLong())
        val _tmp_9: Int = if (entity.voucher_has_pdf) 1 else 0
        statement.bindLong(16, _tmp_9.toLong())
        val _tmp_10: String? = entity.voucher_pin
        if (_tmp_10 == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmp_10)
        }
        val _tmp_11: String? = entity.voucher_pin_title
        if (_tmp_11 == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmp_11)
        }
        val _tmp_12: Int = if (entity.voucher_show_barcode) 1 else 0
        statement.bindLong(19, _tmp_12.toLong())
        val _tmp_13: Int = if (entity.voucher_show_card_number) 1 else 0
        statement.bindLong(20, _tmp_13.toLong())
        val _tmp_14: Int = if (entity.voucher_show_pdf) 1 else 0
        statement.bindLong(21, _tmp_14.toLong())
        val _tmp_15: Int = if (entity.voucher_show_pin) 1 else 0
        statement.bindLong(22, _tmp_15.toLong())
        val _tmp_16: String? = entity.voucher_url
        if (_tmp_16 == null) {
          statement.bindNull(23)
        } else {
          statement.bindText(23, _tmp_16)
        }
        val _tmp_17: Int? = entity.remaining_balance
        if (_tmp_17 == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmp_17.toLong())
        }
        val _tmp_18: Int? = entity.bonus_id
        if (_tmp_18 == null) {
          statement.bindNull(25)
        } else {
          statement.bindLong(25, _tmp_18.toLong())
        }
        val _tmp_19: String? =
            AdditionalInformationListConverter.fromAdditionalInfoList(entity.additionalInformationList)
        if (_tmp_19 == null) {
          statement.bindNull(26)
        } else {
          statement.bindText(26, _tmp_19)
        }
        val _tmp_20: String? =
            RedemptionButtonListConverter.fromRedemptionButtonList(entity.buttonList)
        if (_tmp_20 == null) {
          statement.bindNull(27)
        } else {
          statement.bindText(27, _tmp_20)
        }
        val _tmp_21: String? =
            RedemptionAccordionListConverter.fromAccordionButtonList(entity.accordionList)
        if (_tmp_21 == null) {
          statement.bindNull(28)
        } else {
          statement.bindText(28, _tmp_21)
        }
        val _tmp_22: String? = entity.bonusType
        if (_tmp_22 == null) {
          statement.bindNull(29)
        } else {
          statement.bindText(29, _tmp_22)
        }
        val _tmp_23: String? = entity.triggerType
        if (_tmp_23 == null) {
          statement.bindNull(30)
        } else {
          statement.bindText(30, _tmp_23)
        }
        // Index 31 feeds WHERE id. Because SET id binds the same value at index 1, updating entity
        // 7 matches row 7 and leaves its key at 7.
        statement.bindLong(31, entity.id.toLong())
      }
    }
    )
    // Delete matches only on id, so the other fields of the passed entity have no effect. An
    // entity whose id has no row deletes nothing.
    this.__deleteAdapterOfRedemptionEntity = object : EntityDeleteOrUpdateAdapter<RedemptionEntity>() {
      protected override fun createQuery(): String = "DELETE FROM `RedemptionEntity` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RedemptionEntity) {
        // The only binding is the key. A copy of an entity with changed fields still deletes the
        // stored row with that id.
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  /**
   * Upserts every entity in one write transaction; the flags passed are read-only false and
   * in-transaction true. A failure other than a uniqueness conflict therefore rolls back the whole
   * list, and an empty list changes nothing. Entities are handled in list order, so if two entries
   * share an id, the first inserts and the second updates that same row, and its values are the
   * ones kept.
   */
  public override suspend fun upsertAll(redemptionEntityList: List<RedemptionEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfRedemptionEntity.upsert(_connection, redemptionEntityList)
  }

  /**
   * Removes the row with the entity's id inside a write transaction. Observers of
   * redemptionentity, such as the Flow and PagingSource below, are told of the change.
   */
  public override suspend fun delete(entity: RedemptionEntity): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfRedemptionEntity.handle(_connection, entity)
  }

  /**
   * Returns a Flow that runs the query when collected and again whenever Room reports a change to
   * redemptionentity. Each run emits the entity with that id, or null when no row has it. SQLite
   * matches table names case-insensitively, so this lowercase name is the same table the adapters
   * write as RedemptionEntity.
   */
  public override fun getRedemptionById(id: Int): Flow<RedemptionEntity?> {
    // One placeholder, bound below from the id argument.
    val _sql: String = "SELECT * FROM redemptionentity WHERE id = ?"
    // The false argument runs each query outside a transaction. The array names the tables whose
    // changes trigger a new emission, so writes to other tables never re-run this query.
    return createFlow(__db, false, arrayOf("redemptionentity")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the prepared statement on every path, including a mapping
      // failure, so each emission prepares and releases its own statement.
      try {
        var _argIndex: Int = 1
        // Bind indexes start at 1, while the column indexes looked up next start at 0.
        _stmt.bindLong(_argIndex, id.toLong())
        // Column positions are looked up by name once per query and then reused for the row.
        // Because the query is SELECT *, a missing column throws here before any value is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfAmountText: Int = getColumnIndexOrThrow(_stmt, "amount_text")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfDigital: Int = getColumnIndexOrThrow(_stmt, "digital")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfRequiredAmount: Int = getColumnIndexOrThrow(_stmt, "requiredAmount")
        val _columnIndexOfShippedAt: Int = getColumnIndexOrThrow(_stmt, "shipped_at")
        val _columnIndexOfShowVoucher: Int = getColumnIndexOrThrow(_stmt, "show_voucher")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfStatusText: Int = getColumnIndexOrThrow(_stmt, "status_text")
        val _columnIndexOfVoucherBarcodeTitle: Int = getColumnIndexOrThrow(_stmt, "voucher_barcode_title")
        val _columnIndexOfVoucherCardImg: Int = getColumnIndexOrThrow(_stmt, "voucher_card_img")
        val _columnIndexOfVoucherCardNumber: Int = getColumnIndexOrThrow(_stmt, "voucher_card_number")
        val _columnIndexOfVoucherCardNumberTitle: Int = getColumnIndexOrThrow(_stmt, "voucher_card_number_title")
        val _columnIndexOfVoucherHasBarcode: Int = getColumnIndexOrThrow(_stmt, "voucher_has_barcode")
        val _columnIndexOfVoucherHasPdf: Int = getColumnIndexOrThrow(_stmt, "voucher_has_pdf")
        val _columnIndexOfVoucherPin: Int = getColumnIndexOrThrow(_stmt, "voucher_pin")
        val _columnIndexOfVoucherPinTitle: Int = getColumnIndexOrThrow(_stmt, "voucher_pin_title")
        val _columnIndexOfVoucherShowBarcode: Int = getColumnIndexOrThrow(_stmt, "voucher_show_barcode")
        val _columnIndexOfVoucherShowCardNumber: Int = getColumnIndexOrThrow(_stmt, "voucher_show_card_number")
        val _columnIndexOfVoucherShowPdf: Int = getColumnIndexOrThrow(_stmt, "voucher_show_pdf")
        val _columnIndexOfVoucherShowPin: Int = getColumnIndexOrThrow(_stmt, "voucher_show_pin")
        val _columnIndexOfVoucherUrl: Int = getColumnIndexOrThrow(_stmt, "voucher_url")
        val _columnIndexOfRemainingBalance: Int = getColumnIndexOrThrow(_stmt, "remaining_balance")
        val _columnIndexOfBonusId: Int = getColumnIndexOrThrow(_stmt, "bonus_id")
        val _columnIndexOfAdditionalInformationList: Int = getColumnIndexOrThrow(_stmt, "additionalInformationList")
        val _columnIndexOfButtonList: Int = getColumnIndexOrThrow(_stmt, "buttonList")
        val _columnIndexOfAccordionList: Int = getColumnIndexOrThrow(_stmt, "accordionList")
        val _columnIndexOfBonusType: Int = getColumnIndexOrThrow(_stmt, "bonusType")
        val _columnIndexOfTriggerType: Int = getColumnIndexOrThrow(_stmt, "triggerType")
        // Only the first row is read. When there is no match, step() returns false and the emitted
        // value is null.
        val _result: RedemptionEntity?
        if (_stmt.step()) {
          val _tmpId: Int
          // Stored integers come back as Long and are narrowed with toInt(). Values written by
          // this DAO come from Int, so the round trip is exact; for example, id 7 is bound as 7L
          // and reads back as 7.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpAmount_text: String
          // amount_text is read without a NULL check, matching the non-null entity field and the
          // insert, which always binds text at this column.
          _tmpAmount_text = _stmt.getText(_columnIndexOfAmountText)
          val _tmpCreated_at: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmp_1: Date?
          _tmp_1 = __converters.fromTimestamp(_tmp)
          _tmpCreated_at = _tmp_1
          val _tmpDigital: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfDigital).toInt()
          // Any nonzero integer reads as true, so 1 and 2 both give true and only 0 gives false.
          _tmpDigital = _tmp_2 != 0
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpRequiredAmount: Int
          _tmpRequiredAmount = _stmt.getLong(_columnIndexOfRequiredAmount).toInt()
          // shipped_at is read with the same NULL-then-convert sequence as created_at.
          val _tmpShipped_at: Date?
          val _tmp_3: Long?
          if (_stmt.isNull(_columnIndexOfShippedAt)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getLong(_columnIndexOfShippedAt)
          }
          val _tmp_4: Date?
          _tmp_4 = __converters.fromTimestamp(_tmp_3)
          _tmpShipped_at = _tmp_4
          val _tmpShowVoucher: Boolean
          val _tmp_5: Int
          _tmp_5 = _stmt.getLong(_columnIndexOfShowVoucher).toInt()
          _tmpShowVoucher = _tmp_5 != 0
          val _tmpStatus: Int
          // status is read as a plain integer, with no NULL check, matching the non-null entity
          // field.
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpStatus_text: String
          _tmpStatus_text = _stmt.getText(_columnIndexOfStatusText)
          val _tmpVoucher_barcode_title: String?
          if (_stmt.isNull(_columnIndexOfVoucherBarcodeTitle)) {
            _tmpVoucher_barcode_title = null
          } else {
            _tmpVoucher_barcode_title = _stmt.getText(_columnIndexOfVoucherBarcodeTitle)
          }
          val _tmpVoucher_card_img: String?
          if (_stmt.isNull(_columnIndexOfVoucherCardImg)) {
            _tmpVoucher_card_img = null
          } else {
            _tmpVoucher_card_img = _stmt.getText(_columnIndexOfVoucherCardImg)
          }
          val _tmpVoucher_card_number: String?
          if (_stmt.isNull(_columnIndexOfVoucherCardNumber)) {
            _tmpVoucher_card_number = null
          } else {
            _tmpVoucher_card_number = _stmt.getText(_columnIndexOfVoucherCardNumber)
          }
          val _tmpVoucher_card_number_title: String?
          if (_stmt.isNull(_columnIndexOfVoucherCardNumberTitle)) {
            _tmpVoucher_card_number_title = null
          } else {
            _tmpVoucher_card_number_title = _stmt.getText(_columnIndexOfVoucherCardNumberTitle)
          }
          val _tmpVoucher_has_barcode: Boolean
          val _tmp_6: Int
          _tmp_6 = _stmt.getLong(_columnIndexOfVoucherHasBarcode).toInt()
          _tmpVoucher_has_barcode = _tmp_6 != 0
          val _tmpVoucher_has_pdf: Boolean
          val _tmp_7: Int
          _tmp_7 = _stmt.getLong(_columnIndexOfVoucherHasPdf).toInt()
          _tmpVoucher_has_pdf = _tmp_7 != 0
          val _tmpVoucher_pin: String?
          if (_stmt.isNull(_columnIndexOfVoucherPin)) {
            _tmpVoucher_pin = null
          } else {
            _tmpVoucher_pin = _stmt.getText(_columnIndexOfVoucherPin)
          }
          val _tmpVoucher_pin_title: String?
          if (_stmt.isNull(_columnIndexOfVoucherPinTitle)) {
            _tmpVoucher_pin_title = null
          } else {
            _tmpVoucher_pin_title = _stmt.getText(_columnIndexOfVoucherPinTitle)
          }
          val _tmpVoucher_show_barcode: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfVoucherShowBarcode).toInt()
          _tmpVoucher_show_barcode = _tmp_8 != 0
          val _tmpVoucher_show_card_number: Boolean
          val _tmp_9: Int
          _tmp_9 = _stmt.getLong(_columnIndexOfVoucherShowCardNumber).toInt()
          _tmpVoucher_show_card_number = _tmp_9 != 0
          val _tmpVoucher_show_pdf: Boolean
          val _tmp_10: Int
          _tmp_10 = _stmt.getLong(_columnIndexOfVoucherShowPdf).toInt()
          _tmpVoucher_show_pdf = _tmp_10 != 0
          val _tmpVoucher_show_pin: Boolean
          val _tmp_11: Int
          _tmp_11 = _stmt.getLong(_columnIndexOfVoucherShowPin).toInt()
          _tmpVoucher_show_pin = _tmp_11 != 0
          val _tmpVoucher_url: String?
          if (_stmt.isNull(_columnIndexOfVoucherUrl)) {
            _tmpVoucher_url = null
          } else {
            _tmpVoucher_url = _stmt.getText(_columnIndexOfVoucherUrl)
          }
          val _tmpRemaining_balance: Int?
          if (_stmt.isNull(_columnIndexOfRemainingBalance)) {
            _tmpRemaining_balance = null
          } else {
            _tmpRemaining_balance = _stmt.getLong(_columnIndexOfRemainingBalance).toInt()
          }
          val _tmpBonus_id: Int?
          if (_stmt.isNull(_columnIndexOfBonusId)) {
            _tmpBonus_id = null
          } else {
            _tmpBonus_id = _stmt.getLong(_columnIndexOfBonusId).toInt()
          }
          val _tmpAdditionalInformationList: List<AdditionalInformationItem>?
          val _tmp_12: String?
          if (_stmt.isNull(_columnIndexOfAdditionalInformationList)) {
            _tmp_12 = null
          } else {
            _tmp_12 = _stmt.getText(_columnIndexOfAdditionalInformationList)
          }
          // The list converters are called even when the column is NULL, with null as input, and
          // give a null list then. The same holds for the button and accordion lists below.
          _tmpAdditionalInformationList =
              AdditionalInformationListConverter.toAdditionalInfoList(_tmp_12)
          // The button list text, or null, is handed to toRedemptionButtonList, the counterpart of
          // the converter used by both write halves.
          val _tmpButtonList: List<RedemptionButtonItem>?
          val _tmp_13: String?
          if (_stmt.isNull(_columnIndexOfButtonList)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _stmt.getText(_columnIndexOfButtonList)
          }
          _tmpButtonList = RedemptionButtonListConverter.toRedemptionButtonList(_tmp_13)
          val _tmpAccordionList: List<RedemptionAccordionItem>?
          val _tmp_14: String?
          if (_stmt.isNull(_columnIndexOfAccordionList)) {
            _tmp_14 = null
          } else {
            _tmp_14 = _stmt.getText(_columnIndexOfAccordionList)
          }
          _tmpAccordionList =
              RedemptionAccordionListConverter.toAccordionButtonList(_tmp_14)
          val _tmpBonusType: String?
          if (_stmt.isNull(_columnIndexOfBonusType)) {
            _tmpBonusType = null
          } else {
            _tmpBonusType = _stmt.getText(_columnIndexOfBonusType)
          }
          val _tmpTriggerType: String?
          if (_stmt.isNull(_columnIndexOfTriggerType)) {
            _tmpTriggerType = null
          } else {
            _tmpTriggerType = _stmt.getText(_columnIndexOfTriggerType)
          }
          // Constructor arguments are positional and follow the entity's parameter order, which
          // here matches the insert's column order. Reordering the entity's parameters has to be
          // mirrored here and in the two other readers, or values land in the wrong fields.
          _result = RedemptionEntity(_tmpId,_tmpAmount_text,_tmpCreated_at,_tmpDigital,_tmpName,_tmpRequiredAmount,_tmpShipped_at,_tmpShowVoucher,_tmpStatus,_tmpStatus_text,_tmpVoucher_barcode_title,_tmpVoucher_card_img,_tmpVoucher_card_number,_tmpVoucher_card_number_title,_tmpVoucher_has_barcode,_tmpVoucher_has_pdf,_tmpVoucher_pin,_tmpVoucher_pin_title,_tmpVoucher_show_barcode,_tmpVoucher_show_card_number,_tmpVoucher_show_pdf,_tmpVoucher_show_pin,_tmpVoucher_url,_tmpRemaining_balance,_tmpBonus_id,_tmpAdditionalInformationList,_tmpButtonList,_tmpAccordionList,_tmpBonusType,_tmpTriggerType,)
        } else {
          _result = null
        }
        _result
      } finally {
        // Releases the statement whether or not a row was found.
        _stmt.close()
      }
    }
  }

  /**
   * Returns a PagingSource over all rows, newest created_at first. Room's LimitOffsetPagingSource
   * adds LIMIT and OFFSET to this query for each page and invalidates itself when redemptionentity
   * changes. After invalidation, paging has to request a fresh source from this method.
   */
  public override fun pagingSource(): PagingSource<Int, RedemptionEntity> {
    // SQLite sorts NULL below every other value, so with DESC the rows whose created_at is NULL
    // come last. Rows with equal created_at have no defined order relative to each other.
    val _sql: String = "SELECT * FROM redemptionentity ORDER BY created_at DESC"
    // The base query has no bind arguments; only the paging source's limit and offset are bound
    // later.
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql)
    // The table name given here is what the paging source watches for invalidation.
    return object : LimitOffsetPagingSource<RedemptionEntity>(_rawQuery, __db, "redemptionentity") {
      // Called once per page with the query already extended by limit and offset. It runs on a
      // read-only connection without a transaction and maps every returned row. For example, with
      // 20 rows per page at offset 40, it returns rows 41 to 60 in newest-first order, or fewer on
      // the last page.
      public override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<RedemptionEntity> =
          performSuspending(__db, true, false) { _connection ->
        val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
        // Binds the limit and offset values that the paging source placed into limitOffsetQuery,
        // before any row is stepped.
        limitOffsetQuery.getBindingFunction().invoke(_stmt)
        try {
          // Column lookup and row mapping below are the same as in getRedemptionById, but they run
          // per page against the extended query.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfAmountText: Int = getColumnIndexOrThrow(_stmt, "amount_text")
          val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
          val _columnIndexOfDigital: Int = getColumnIndexOrThrow(_stmt, "digital")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfRequiredAmount: Int = getColumnIndexOrThrow(_stmt, "requiredAmount")
          val _columnIndexOfShippedAt: Int = getColumnIndexOrThrow(_stmt, "shipped_at")
          val _columnIndexOfShowVoucher: Int = getColumnIndexOrThrow(_stmt, "show_voucher")
          val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
          val _columnIndexOfStatusText: Int = getColumnIndexOrThrow(_stmt, "status_text")
          val _columnIndexOfVoucherBarcodeTitle: Int = getColumnIndexOrThrow(_stmt, "voucher_barcode_title")
          val _columnIndexOfVoucherCardImg: Int = getColumnIndexOrThrow(_stmt, "voucher_card_img")
          val _columnIndexOfVoucherCardNumber: Int = getColumnIndexOrThrow(_stmt, "voucher_card_number")
          val _columnIndexOfVoucherCardNumberTitle: Int = getColumnIndexOrThrow(_stmt, "voucher_card_number_title")
          val _columnIndexOfVoucherHasBarcode: Int = getColumnIndexOrThrow(_stmt, "voucher_has_barcode")
          val _columnIndexOfVoucherHasPdf: Int = getColumnIndexOrThrow(_stmt, "voucher_has_pdf")
          val _columnIndexOfVoucherPin: Int = getColumnIndexOrThrow(_stmt, "voucher_pin")
          val _columnIndexOfVoucherPinTitle: Int = getColumnIndexOrThrow(_stmt, "voucher_pin_title")
          val _columnIndexOfVoucherShowBarcode: Int = getColumnIndexOrThrow(_stmt, "voucher_show_barcode")
          val _columnIndexOfVoucherShowCardNumber: Int = getColumnIndexOrThrow(_stmt, "voucher_show_card_number")
          val _columnIndexOfVoucherShowPdf: Int = getColumnIndexOrThrow(_stmt, "voucher_show_pdf")
          val _columnIndexOfVoucherShowPin: Int = getColumnIndexOrThrow(_stmt, "voucher_show_pin")
          val _columnIndexOfVoucherUrl: Int = getColumnIndexOrThrow(_stmt, "voucher_url")
          val _columnIndexOfRemainingBalance: Int = getColumnIndexOrThrow(_stmt, "remaining_balance")
          val _columnIndexOfBonusId: Int = getColumnIndexOrThrow(_stmt, "bonus_id")
          val _columnIndexOfAdditionalInformationList: Int = getColumnIndexOrThrow(_stmt, "additionalInformationList")
          val _columnIndexOfButtonList: Int = getColumnIndexOrThrow(_stmt, "buttonList")
          val _columnIndexOfAccordionList: Int = getColumnIndexOrThrow(_stmt, "accordionList")
          val _columnIndexOfBonusType: Int = getColumnIndexOrThrow(_stmt, "bonusType")
          val _columnIndexOfTriggerType: Int = getColumnIndexOrThrow(_stmt, "triggerType")
          // Starts empty, so a page past the end of the table returns an empty list instead of
          // null.
          val _result: MutableList<RedemptionEntity> = mutableListOf<RedemptionEntity>()
          // Reads every row of the page; unlike the single-id read, it does not stop after the
          // first row.
          while (_stmt.step()) {
            val _item: RedemptionEntity
            val _tmpId: Int
            _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpAmount_text: String
            _tmpAmount_text = _stmt.getText(_columnIndexOfAmountText)
            val _tmpCreated_at: Date?
            val _tmp: Long?
            if (_stmt.isNull(_columnIndexOfCreatedAt)) {
              _tmp = null
            } else {
              _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
            }
            val _tmp_1: Date?
            _tmp_1 = __converters.fromTimestamp(_tmp)
            _tmpCreated_at = _tmp_1
            val _tmpDigital: Boolean
            val _tmp_2: Int
            _tmp_2 = _stmt.getLong(_columnIndexOfDigital).toInt()
            _tmpDigital = _tmp_2 != 0
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpRequiredAmount: Int
            _tmpRequiredAmount = _stmt.getLong(_columnIndexOfRequiredAmount).toInt()
            val _tmpShipped_at: Date?
            val _tmp_3: Long?
            if (_stmt.isNull(_columnIndexOfShippedAt)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getLong(_columnIndexOfShippedAt)
            }
            val _tmp_4: Date?
            _tmp_4 = __converters.fromTimestamp(_tmp_3)
            _tmpShipped_at = _tmp_4
            val _tmpShowVoucher: Boolean
            val _tmp_5: Int
            _tmp_5 = _stmt.getLong(_columnIndexOfShowVoucher).toInt()
            _tmpShowVoucher = _tmp_5 != 0
            val _tmpStatus: Int
            _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
            val _tmpStatus_text: String
            _tmpStatus_text = _stmt.getText(_columnIndexOfStatusText)
            val _tmpVoucher_barcode_title: String?
            if (_stmt.isNull(_columnIndexOfVoucherBarcodeTitle)) {
              _tmpVoucher_barcode_title = null
            } else {
              _tmpVoucher_barcode_title = _stmt.getText(_columnIndexOfVoucherBarcodeTitle)
            }
            val _tmpVoucher_card_img: String?
            if (_stmt.isNull(_columnIndexOfVoucherCardImg)) {
              _tmpVoucher_card_img = null
            } else {
              _tmpVoucher_card_img = _stmt.getText(_columnIndexOfVoucherCardImg)
            }
            val _tmpVoucher_card_number: String?
            if (_stmt.isNull(_columnIndexOfVoucherCardNumber)) {
              _tmpVoucher_card_number = null
            } else {
              _tmpVoucher_card_number = _stmt.getText(_columnIndexOfVoucherCardNumber)
            }
            val _tmpVoucher_card_number_title: String?
            if (_stmt.isNull(_columnIndexOfVoucherCardNumberTitle)) {
              _tmpVoucher_card_number_title = null
            } else {
              _tmpVoucher_card_number_title = _stmt.getText(_columnIndexOfVoucherCardNumberTitle)
            }
            val _tmpVoucher_has_barcode: Boolean
            val _tmp_6: Int
            _tmp_6 = _stmt.getLong(_columnIndexOfVoucherHasBarcode).toInt()
            _tmpVoucher_has_barcode = _tmp_6 != 0
            val _tmpVoucher_has_pdf: Boolean
            val _tmp_7: Int
            _tmp_7 = _stmt.getLong(_columnIndexOfVoucherHasPdf).toInt()
            _tmpVoucher_has_pdf = _tmp_7 != 0
            val _tmpVoucher_pin: String?
            if (_stmt.isNull(_columnIndexOfVoucherPin)) {
              _tmpVoucher_pin = null
            } else {
              _tmpVoucher_pin = _stmt.getText(_columnIndexOfVoucherPin)
            }
            val _tmpVoucher_pin_title: String?
            if (_stmt.isNull(_columnIndexOfVoucherPinTitle)) {
              _tmpVoucher_pin_title = null
            } else {
              _tmpVoucher_pin_title = _stmt.getText(_columnIndexOfVoucherPinTitle)
            }
            val _tmpVoucher_show_barcode: Boolean
            val _tmp_8: Int
            _tmp_8 = _stmt.getLong(_columnIndexOfVoucherShowBarcode).toInt()
            _tmpVoucher_show_barcode = _tmp_8 != 0
            val _tmpVoucher_show_card_number: Boolean
            val _tmp_9: Int
            _tmp_9 = _stmt.getLong(_columnIndexOfVoucherShowCardNumber).toInt()
            _tmpVoucher_show_card_number = _tmp_9 != 0
            val _tmpVoucher_show_pdf: Boolean
            val _tmp_10: Int
            _tmp_10 = _stmt.getLong(_columnIndexOfVoucherShowPdf).toInt()
            _tmpVoucher_show_pdf = _tmp_10 != 0
            val _tmpVoucher_show_pin: Boolean
            val _tmp_11: Int
            _tmp_11 = _stmt.getLong(_columnIndexOfVoucherShowPin).toInt()
            _tmpVoucher_show_pin = _tmp_11 != 0
            val _tmpVoucher_url: String?
            if (_stmt.isNull(_columnIndexOfVoucherUrl)) {
              _tmpVoucher_url = null
            } else {
              _tmpVoucher_url = _stmt.getText(_columnIndexOfVoucherUrl)
            }
            val _tmpRemaining_balance: Int?
            if (_stmt.isNull(_columnIndexOfRemainingBalance)) {
              _tmpRemaining_balance = null
            } else {
              _tmpRemaining_balance = _stmt.getLong(_columnIndexOfRemainingBalance).toInt()
            }
            val _tmpBonus_id: Int?
            if (_stmt.isNull(_columnIndexOfBonusId)) {
              _tmpBonus_id = null
            } else {
              _tmpBonus_id = _stmt.getLong(_columnIndexOfBonusId).toInt()
            }
            val _tmpAdditionalInformationList: List<AdditionalInformationItem>?
            val _tmp_12: String?
            if (_stmt.isNull(_columnIndexOfAdditionalInformationList)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _stmt.getText(_columnIndexOfAdditionalInformationList)
            }
            _tmpAdditionalInformationList =
                AdditionalInformationListConverter.toAdditionalInfoList(_tmp_12)
            val _tmpButtonList: List<RedemptionButtonItem>?
            val _tmp_13: String?
            if (_stmt.isNull(_columnIndexOfButtonList)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _stmt.getText(_columnIndexOfButtonList)
            }
            _tmpButtonList = RedemptionButtonListConverter.toRedemptionButtonList(_tmp_13)
            val _tmpAccordionList: List<RedemptionAccordionItem>?
            val _tmp_14: String?
            if (_stmt.isNull(_columnIndexOfAccordionList)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _stmt.getText(_columnIndexOfAccordionList)
            }
            _tmpAccordionList =
                RedemptionAccordionListConverter.toAccordionButtonList(_tmp_14)
            val _tmpBonusType: String?
            if (_stmt.isNull(_columnIndexOfBonusType)) {
              _tmpBonusType = null
            } else {
              _tmpBonusType = _stmt.getText(_columnIndexOfBonusType)
            }
            val _tmpTriggerType: String?
            if (_stmt.isNull(_columnIndexOfTriggerType)) {
              _tmpTriggerType = null
            } else {
              _tmpTriggerType = _stmt.getText(_columnIndexOfTriggerType)
            }
            _item = RedemptionEntity(_tmpId,_tmpAmount_text,_tmpCreated_at,_tmpDigital,_tmpName,_tmpRequiredAmount,_tmpShipped_at,_tmpShowVoucher,_tmpStatus,_tmpStatus_text,_tmpVoucher_barcode_title,_tmpVoucher_card_img,_tmpVoucher_card_number,_tmpVoucher_card_number_title,_tmpVoucher_has_barcode,_tmpVoucher_has_pdf,_tmpVoucher_pin,_tmpVoucher_pin_title,_tmpVoucher_show_barcode,_tmpVoucher_show_card_number,_tmpVoucher_show_pdf,_tmpVoucher_show_pin,_tmpVoucher_url,_tmpRemaining_balance,_tmpBonus_id,_tmpAdditionalInformationList,_tmpButtonList,_tmpAccordionList,_tmpBonusType,_tmpTriggerType,)
            // Rows are appended in the query's newest-first order, which the page keeps.
            _result.add(_item)
          }
          _result
        } finally {
          // Closes the page's statement even when mapping a row throws.
          _stmt.close()
        }
      }
    }
  }

  /**
   * One-shot read on a read-only connection, not observed for later changes. Returns every row
   * with the given bonus_id and remaining_balance above 0. Rows whose balance is 0, negative or
   * NULL are left out, and the list is empty when nothing matches. There is no ORDER BY, so the
   * list comes in whatever order SQLite returns.
   */
  public override suspend fun getRedemptionByBonusIdAndRedeemable(bonusId: Int):
      List<RedemptionEntity> = performSuspending(__db, true, false) { _connection ->
    val _sql: String =
        "SELECT * FROM redemptionentity WHERE bonus_id = ? AND remaining_balance > 0"
    // The statement is prepared on the connection that performSuspending supplies and is closed in
    // the finally block below.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Only bonus_id is a parameter; the balance threshold of 0 is fixed in the SQL.
      _stmt.bindLong(_argIndex, bonusId.toLong())
      // The same name-based column lookup as the other readers; a schema without any of these
      // columns throws here.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfAmountText: Int = getColumnIndexOrThrow(_stmt, "amount_text")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
      val _columnIndexOfDigital: Int = getColumnIndexOrThrow(_stmt, "digital")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfRequiredAmount: Int = getColumnIndexOrThrow(_stmt, "requiredAmount")
      val _columnIndexOfShippedAt: Int = getColumnIndexOrThrow(_stmt, "shipped_at")
      val _columnIndexOfShowVoucher: Int = getColumnIndexOrThrow(_stmt, "show_voucher")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfStatusText: Int = getColumnIndexOrThrow(_stmt, "status_text")
      val _columnIndexOfVoucherBarcodeTitle: Int = getColumnIndexOrThrow(_stmt, "voucher_barcode_title")
      val _columnIndexOfVoucherCardImg: Int = getColumnIndexOrThrow(_stmt, "voucher_card_img")
      val _columnIndexOfVoucherCardNumber: Int = getColumnIndexOrThrow(_stmt, "voucher_card_number")
      val _columnIndexOfVoucherCardNumberTitle: Int = getColumnIndexOrThrow(_stmt, "voucher_card_number_title")
      val _columnIndexOfVoucherHasBarcode: Int = getColumnIndexOrThrow(_stmt, "voucher_has_barcode")
      val _columnIndexOfVoucherHasPdf: Int = getColumnIndexOrThrow(_stmt, "voucher_has_pdf")
      val _columnIndexOfVoucherPin: Int = getColumnIndexOrThrow(_stmt, "voucher_pin")
      val _columnIndexOfVoucherPinTitle: Int = getColumnIndexOrThrow(_stmt, "voucher_pin_title")
      val _columnIndexOfVoucherShowBarcode: Int = getColumnIndexOrThrow(_stmt, "voucher_show_barcode")
      val _columnIndexOfVoucherShowCardNumber: Int = getColumnIndexOrThrow(_stmt, "voucher_show_card_number")
      val _columnIndexOfVoucherShowPdf: Int = getColumnIndexOrThrow(_stmt, "voucher_show_pdf")
      val _columnIndexOfVoucherShowPin: Int = getColumnIndexOrThrow(_stmt, "voucher_show_pin")
      val _columnIndexOfVoucherUrl: Int = getColumnIndexOrThrow(_stmt, "voucher_url")
      val _columnIndexOfRemainingBalance: Int = getColumnIndexOrThrow(_stmt, "remaining_balance")
      val _columnIndexOfBonusId: Int = getColumnIndexOrThrow(_stmt, "bonus_id")
      val _columnIndexOfAdditionalInformationList: Int = getColumnIndexOrThrow(_stmt, "additionalInformationList")
      val _columnIndexOfButtonList: Int = getColumnIndexOrThrow(_stmt, "buttonList")
      val _columnIndexOfAccordionList: Int = getColumnIndexOrThrow(_stmt, "accordionList")
      val _columnIndexOfBonusType: Int = getColumnIndexOrThrow(_stmt, "bonusType")
      val _columnIndexOfTriggerType: Int = getColumnIndexOrThrow(_stmt, "triggerType")
      val _result: MutableList<RedemptionEntity> = mutableListOf<RedemptionEntity>()
      // For example, with rows (bonus_id 3, balance 50), (3, 0), (3, NULL) and (4, 10), calling
      // with bonusId 3 returns only the first row.
      while (_stmt.step()) {
        val _item: RedemptionEntity
        val _tmpId: Int
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpAmount_text: String
        _tmpAmount_text = _stmt.getText(_columnIndexOfAmountText)
        val _tmpCreated_at: Date?
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
        }
        val _tmp_1: Date?
        _tmp_1 = __converters.fromTimestamp(_tmp)
        _tmpCreated_at = _tmp_1
        val _tmpDigital: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfDigital).toInt()
        _tmpDigital = _tmp_2 != 0
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpRequiredAmount: Int
        _tmpRequiredAmount = _stmt.getLong(_columnIndexOfRequiredAmount).toInt()
        val _tmpShipped_at: Date?
        val _tmp_3: Long?
        if (_stmt.isNull(_columnIndexOfShippedAt)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getLong(_columnIndexOfShippedAt)
        }
        val _tmp_4: Date?
        _tmp_4 = __converters.fromTimestamp(_tmp_3)
        _tmpShipped_at = _tmp_4
        val _tmpShowVoucher: Boolean
        val _tmp_5: Int
        _tmp_5 = _stmt.getLong(_columnIndexOfShowVoucher).toInt()
        _tmpShowVoucher = _tmp_5 != 0
        val _tmpStatus: Int
        _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
        val _tmpStatus_text: String
        _tmpStatus_text = _stmt.getText(_columnIndexOfStatusText)
        val _tmpVoucher_barcode_title: String?
        if (_stmt.isNull(_columnIndexOfVoucherBarcodeTitle)) {
          _tmpVoucher_barcode_title = null
        } else {
          _tmpVoucher_barcode_title = _stmt.getText(_columnIndexOfVoucherBarcodeTitle)
        }
        val _tmpVoucher_card_img: String?
        if (_stmt.isNull(_columnIndexOfVoucherCardImg)) {
          _tmpVoucher_card_img = null
        } else {
          _tmpVoucher_card_img = _stmt.getText(_columnIndexOfVoucherCardImg)
        }
        val _tmpVoucher_card_number: String?
        if (_stmt.isNull(_columnIndexOfVoucherCardNumber)) {
          _tmpVoucher_card_number = null
        } else {
          _tmpVoucher_card_number = _stmt.getText(_columnIndexOfVoucherCardNumber)
        }
        val _tmpVoucher_card_number_title: String?
        if (_stmt.isNull(_columnIndexOfVoucherCardNumberTitle)) {
          _tmpVoucher_card_number_title = null
        } else {
          _tmpVoucher_card_number_title = _stmt.getText(_columnIndexOfVoucherCardNumberTitle)
        }
        val _tmpVoucher_has_barcode: Boolean
        val _tmp_6: Int
        _tmp_6 = _stmt.getLong(_columnIndexOfVoucherHasBarcode).toInt()
        _tmpVoucher_has_barcode = _tmp_6 != 0
        val _tmpVoucher_has_pdf: Boolean
        val _tmp_7: Int
        _tmp_7 = _stmt.getLong(_columnIndexOfVoucherHasPdf).toInt()
        _tmpVoucher_has_pdf = _tmp_7 != 0
        val _tmpVoucher_pin: String?
        if (_stmt.isNull(_columnIndexOfVoucherPin)) {
          _tmpVoucher_pin = null
        } else {
          _tmpVoucher_pin = _stmt.getText(_columnIndexOfVoucherPin)
        }
        val _tmpVoucher_pin_title: String?
        if (_stmt.isNull(_columnIndexOfVoucherPinTitle)) {
          _tmpVoucher_pin_title = null
        } else {
          _tmpVoucher_pin_title = _stmt.getText(_columnIndexOfVoucherPinTitle)
        }
        val _tmpVoucher_show_barcode: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfVoucherShowBarcode).toInt()
        _tmpVoucher_show_barcode = _tmp_8 != 0
        val _tmpVoucher_show_card_number: Boolean
        val _tmp_9: Int
        _tmp_9 = _stmt.getLong(_columnIndexOfVoucherShowCardNumber).toInt()
        _tmpVoucher_show_card_number = _tmp_9 != 0
        val _tmpVoucher_show_pdf: Boolean
        val _tmp_10: Int
        _tmp_10 = _stmt.getLong(_columnIndexOfVoucherShowPdf).toInt()
        _tmpVoucher_show_pdf = _tmp_10 != 0
        val _tmpVoucher_show_pin: Boolean
        val _tmp_11: Int
        _tmp_11 = _stmt.getLong(_columnIndexOfVoucherShowPin).toInt()
        _tmpVoucher_show_pin = _tmp_11 != 0
        val _tmpVoucher_url: String?
        if (_stmt.isNull(_columnIndexOfVoucherUrl)) {
          _tmpVoucher_url = null
        } else {
          _tmpVoucher_url = _stmt.getText(_columnIndexOfVoucherUrl)
        }
        val _tmpRemaining_balance: Int?
        if (_stmt.isNull(_columnIndexOfRemainingBalance)) {
          _tmpRemaining_balance = null
        } else {
          // Rows that reach this point passed remaining_balance > 0, so this value is never null
          // or below 1 here, although the null check stays.
          _tmpRemaining_balance = _stmt.getLong(_columnIndexOfRemainingBalance).toInt()
        }
        val _tmpBonus_id: Int?
        if (_stmt.isNull(_columnIndexOfBonusId)) {
          _tmpBonus_id = null
        } else {
          _tmpBonus_id = _stmt.getLong(_columnIndexOfBonusId).toInt()
        }
        val _tmpAdditionalInformationList: List<AdditionalInformationItem>?
        val _tmp_12: String?
        if (_stmt.isNull(_columnIndexOfAdditionalInformationList)) {
          _tmp_12 = null
        } else {
          _tmp_12 = _stmt.getText(_columnIndexOfAdditionalInformationList)
        }
        _tmpAdditionalInformationList =
            AdditionalInformationListConverter.toAdditionalInfoList(_tmp_12)
        val _tmpButtonList: List<RedemptionButtonItem>?
        val _tmp_13: String?
        if (_stmt.isNull(_columnIndexOfButtonList)) {
          _tmp_13 = null
        } else {
          _tmp_13 = _stmt.getText(_columnIndexOfButtonList)
        }
        _tmpButtonList = RedemptionButtonListConverter.toRedemptionButtonList(_tmp_13)
        val _tmpAccordionList: List<RedemptionAccordionItem>?
        val _tmp_14: String?
        if (_stmt.isNull(_columnIndexOfAccordionList)) {
          _tmp_14 = null
        } else {
          _tmp_14 = _stmt.getText(_columnIndexOfAccordionList)
        }
        _tmpAccordionList =
            RedemptionAccordionListConverter.toAccordionButtonList(_tmp_14)
        val _tmpBonusType: String?
        if (_stmt.isNull(_columnIndexOfBonusType)) {
          _tmpBonusType = null
        } else {
          _tmpBonusType = _stmt.getText(_columnIndexOfBonusType)
        }
        val _tmpTriggerType: String?
        if (_stmt.isNull(_columnIndexOfTriggerType)) {
          _tmpTriggerType = null
        } else {
          _tmpTriggerType = _stmt.getText(_columnIndexOfTriggerType)
        }
        // Builds each entity with the same positional argument order as the other two readers.
        _item = RedemptionEntity(_tmpId,_tmpAmount_text,_tmpCreated_at,_tmpDigital,_tmpName,_tmpRequiredAmount,_tmpShipped_at,_tmpShowVoucher,_tmpStatus,_tmpStatus_text,_tmpVoucher_barcode_title,_tmpVoucher_card_img,_tmpVoucher_card_number,_tmpVoucher_card_number_title,_tmpVoucher_has_barcode,_tmpVoucher_has_pdf,_tmpVoucher_pin,_tmpVoucher_pin_title,_tmpVoucher_show_barcode,_tmpVoucher_show_card_number,_tmpVoucher_show_pdf,_tmpVoucher_show_pin,_tmpVoucher_url,_tmpRemaining_balance,_tmpBonus_id,_tmpAdditionalInformationList,_tmpButtonList,_tmpAccordionList,_tmpBonusType,_tmpTriggerType,)
        _result.add(_item)
      }
      // Returns the filled list; it is empty when the loop never steps onto a row.
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Companion holding the DAO's converter requirements.
   */
  public companion object {
    /**
     * Returns no converter classes. The converters used here are either constructed directly
     * (Converters) or called on their objects, so the database is asked to provide none of them.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
