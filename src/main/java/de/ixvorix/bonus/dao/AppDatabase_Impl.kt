/*
 * Defines the Room database that stores bonus, task, redemption, dashboard, analytics and
 * conversation data in nine tables with three secondary indexes. Room drives it through the open
 * delegate while opening the file: createAllTables builds the schema on a new file, onPreMigrate
 * and onPostMigrate wrap migrations, onValidateSchema compares every table's live shape with the
 * expected one, and onOpen starts change tracking. The same nine table names appear in
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * so adding, renaming or removing a table means changing all five places together. Each DAO
 * accessor hands out one lazily built instance that is bound to this database.
 */
package de.ixvorix.bonus.dao

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "ClassName")
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Each DAO is created on its first request and then reused for the life of this database object.
   * Kotlin's lazy is synchronized by default, so two threads asking at the same moment still get
   * one shared instance. The DAO receives this database as its constructor argument.
   */
  private val _bonusDao: Lazy<BonusDao> = lazy {
    BonusDao_Impl(this)
  }

  private val _taskDao: Lazy<TaskDao> = lazy {
    TaskDao_Impl(this)
  }

  private val _redemptionDao: Lazy<RedemptionDao> = lazy {
    RedemptionDao_Impl(this)
  }

  private val _dashboardItemDao: Lazy<DashboardItemDao> = lazy {
    DashboardItemDao_Impl(this)
  }

  private val _analyticsDao: Lazy<AnalyticsDao> = lazy {
    AnalyticsDao_Impl(this)
  }

  private val _conversationDao: Lazy<ConversationDao> = lazy {
    ConversationDao_Impl(this)
  }

  /**
   * This field follows the same lazy pattern as the six above it. A DAO whose accessor is never
   * called is never constructed, so opening the database does not pay for it.
   */
  private val _conversationMessageDao: Lazy<ConversationMessageDao> = lazy {
    ConversationMessageDao_Impl(this)
  }

  /**
   * Builds the delegate that Room consults while opening the file. The two hash strings identify
   * this schema. The first one must equal the identity_hash that createAllTables writes into
   * room_master_table, because Room compares the stored value with these strings on open.
   */
  @Suppress("DEPRECATION")
  override fun createOpenDelegate(): RoomOpenDelegate {
    // The first argument, 9, is the schema version that Room records in the file and compares on
    // open to decide whether migrations must run. Any change to a table's shape has to move this
    // version and the hashes together with the SQL below.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(9, "172b4f7bced256cc26e73861792af3a0", "fb13890ffe8ca97adf37ce4bc9064ae6") {
      // Runs when the file is new. Because every statement uses IF NOT EXISTS, a table or index
      // that is already present is skipped instead of raising an error.
      public override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `BonusEntity` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `imgUrl` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `TaskEntity` (`id` INTEGER NOT NULL, `amount` INTEGER NOT NULL, `approvedAt` INTEGER NOT NULL, `approvedAtMonthYear` INTEGER NOT NULL, `approvedByFullName` TEXT, `desc` TEXT NOT NULL, `gamification_img` TEXT, `name` TEXT NOT NULL, `note` TEXT, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Columns declared without NOT NULL accept null, and onValidateSchema expects exactly this
        // nullability for each column. Editing one side without the other makes validation fail on
        // the next open.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `RedemptionEntity` (`id` INTEGER NOT NULL, `amount_text` TEXT NOT NULL, `created_at` INTEGER, `digital` INTEGER NOT NULL, `name` TEXT NOT NULL, `requiredAmount` INTEGER NOT NULL, `shipped_at` INTEGER, `show_voucher` INTEGER NOT NULL, `status` INTEGER NOT NULL, `status_text` TEXT NOT NULL, `voucher_barcode_title` TEXT, `voucher_card_img` TEXT, `voucher_card_number` TEXT, `voucher_card_number_title` TEXT, `voucher_has_barcode` INTEGER NOT NULL, `voucher_has_pdf` INTEGER NOT NULL, `voucher_pin` TEXT, `voucher_pin_title` TEXT, `voucher_show_barcode` INTEGER NOT NULL, `voucher_show_card_number` INTEGER NOT NULL, `voucher_show_pdf` INTEGER NOT NULL, `voucher_show_pin` INTEGER NOT NULL, `voucher_url` TEXT, `remaining_balance` INTEGER, `bonus_id` INTEGER, `additionalInformationList` TEXT, `buttonList` TEXT, `accordionList` TEXT, `bonusType` TEXT, `triggerType` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `DashboardItemEntity` (`id` INTEGER NOT NULL, `type` TEXT, `bonusesType` TEXT, `poolType` TEXT, `object` TEXT, `rank` INTEGER, PRIMARY KEY(`id`))")
        // AUTOINCREMENT means SQLite never hands out an id again after its row is deleted. The
        // DEFAULT clauses fill status, retryCount and createdAt whenever an insert leaves them
        // out. The createdAt default is whole seconds multiplied by 1000, so 12 seconds becomes
        // 12000, and a default value always ends in 000.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AnalyticsEventEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `properties` TEXT, `sessionId` TEXT, `companyId` TEXT, `status` TEXT NOT NULL DEFAULT 'pending', `retryCount` INTEGER NOT NULL DEFAULT 0, `createdAt` INTEGER DEFAULT (strftime('%s','now') * 1000))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ConversationEntity` (`id` INTEGER NOT NULL, `isDirect` INTEGER NOT NULL, `title` TEXT, `customTitle` TEXT, `imgUrl` TEXT, `access` TEXT NOT NULL, `allowLeave` INTEGER NOT NULL, `createdBy` INTEGER NOT NULL, `unreadMessageCount` INTEGER NOT NULL, `mutedUntil` INTEGER, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, `lastMessageText` TEXT, `lastMessageType` TEXT, `lastMessageCreatedAt` INTEGER, `lastMessageSenderId` INTEGER NOT NULL, `lastMessageAttachmentCount` INTEGER NOT NULL, `lastMessageAttachmentType` TEXT, `lastOpenedAt` INTEGER, `messagesSyncCursor` TEXT, `messagesNextBefore` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ConversationMessageEntity` (`id` INTEGER NOT NULL, `chatConversationId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `clientUuid` TEXT, `type` TEXT NOT NULL, `text` TEXT, `systemType` TEXT, `parentChatMessageId` INTEGER, `sendState` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `deletedAt` INTEGER, PRIMARY KEY(`id`))")
        // The index orders entries by chatConversationId first and createdAt second. A query that
        // filters on one conversation can therefore read its messages in createdAt order straight
        // from the index.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ConversationMessageEntity_chatConversationId_createdAt` ON `ConversationMessageEntity` (`chatConversationId`, `createdAt`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ConversationAttachmentEntity` (`id` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `originalName` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `size` INTEGER NOT NULL, `url` TEXT NOT NULL, `thumbnailUrl` TEXT, `sortOrder` INTEGER NOT NULL, `localSourceUrl` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ConversationAttachmentEntity_messageId` ON `ConversationAttachmentEntity` (`messageId`)")
        // Rows are keyed by localId rather than by conversationId and userId. Nothing in this
        // schema stops two rows from having the same conversationId and userId pair.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ConversationParticipantEntity` (`localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `name` TEXT, `avatarUrl` TEXT, `role` TEXT, `colorHex` TEXT, `active` INTEGER NOT NULL, `joinedAt` INTEGER, `leftAt` INTEGER, `lastReadChatMessageId` INTEGER NOT NULL, `lastReceivedChatMessageId` INTEGER NOT NULL)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ConversationParticipantEntity_conversationId` ON `ConversationParticipantEntity` (`conversationId`)")
        // room_master_table records which schema wrote the file. It is kept apart from the entity
        // tables, and dropAllTables does not remove it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE with a fixed id overwrites the single row on every run instead of
        // adding a second one.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '172b4f7bced256cc26e73861792af3a0')")
      }

      // Drops the nine entity tables in the same order they are created. SQLite removes each
      // table's indexes along with it. No table declares a foreign key, so the drop order has no
      // constraints to satisfy.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `BonusEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `TaskEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `RedemptionEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `DashboardItemEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `AnalyticsEventEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `ConversationEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `ConversationMessageEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `ConversationAttachmentEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `ConversationParticipantEntity`")
      }

      // Left empty: creating a new file runs no statements beyond those in createAllTables.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts table-change tracking on every open. Observers of the tables listed in
      // createInvalidationTracker are notified of writes only after this call has run.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Removes any FTS sync triggers before migration SQL runs, so that statements which alter
      // tables do not fire them.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // Left empty: migrations are not followed by any extra step.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Checks the tables in the same order createAllTables builds them. The first table whose
      // live shape differs returns a failure that names the entity and prints the expected and
      // found TableInfo, and the tables after it are not checked. Success, with a null message, is
      // returned only when all nine tables match.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // LinkedHashMap keeps the columns in insertion order, which is the order they print in a
        // failure message. Map equality ignores that order, so the order does not affect the
        // comparison itself.
        val _columnsBonusEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        // The arguments are the column name, the type affinity, not-null, the primary-key
        // position, and the default. id is the only key column, so its position is 1, and every
        // other column uses 0.
        _columnsBonusEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsBonusEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsBonusEntity.put("imgUrl", TableInfo.Column("imgUrl", "TEXT", true, 0, null, 1))
        val _foreignKeysBonusEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBonusEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBonusEntity: TableInfo = TableInfo("BonusEntity", _columnsBonusEntity, _foreignKeysBonusEntity, _indicesBonusEntity)
        // Reads the actual columns, foreign keys and indexes of the named table from the open
        // connection. If the table is missing, the result has no columns and cannot equal the
        // expected TableInfo.
        val _existingBonusEntity: TableInfo = TableInfo.read(connection, "BonusEntity")
        // Any difference in columns, foreign keys or indexes fails the check. For example, an
        // expected not-null flag of true against a column that was created without NOT NULL is
        // enough.
        if (!_infoBonusEntity.equals(_existingBonusEntity)) {
          // trimMargin removes the leading "|" margins. The message reads entity name and class,
          // then the Expected block, then the Found block.
          return RoomOpenDelegate.ValidationResult(false, """
              |BonusEntity(de.ixvorix.bonus.models.entities.BonusEntity).
              | Expected:
              |""".trimMargin() + _infoBonusEntity + """
              |
              | Found:
              |""".trimMargin() + _existingBonusEntity)
        }
        // Every table goes through the same four steps: build the expected columns, add empty
        // foreign keys and the expected indexes, read the live table, and compare the two.
        val _columnsTaskEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsTaskEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsTaskEntity.put("amount", TableInfo.Column("amount", "INTEGER", true, 0, null, 1))
        _columnsTaskEntity.put("approvedAt", TableInfo.Column("approvedAt", "INTEGER", true, 0, null, 1))
        _columnsTaskEntity.put("approvedAtMonthYear", TableInfo.Column("approvedAtMonthYear", "INTEGER", true, 0, null, 1))
        // approvedByFullName, gamification_img and note are expected as nullable (false) because
        // their CREATE columns lack NOT NULL. All other TaskEntity columns must reject null.
        _columnsTaskEntity.put("approvedByFullName", TableInfo.Column("approvedByFullName", "TEXT", false, 0, null, 1))
        _columnsTaskEntity.put("desc", TableInfo.Column("desc", "TEXT", true, 0, null, 1))
        _columnsTaskEntity.put("gamification_img", TableInfo.Column("gamification_img", "TEXT", false, 0, null, 1))
        _columnsTaskEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsTaskEntity.put("note", TableInfo.Column("note", "TEXT", false, 0, null, 1))
        _columnsTaskEntity.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, 1))
        val _foreignKeysTaskEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTaskEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTaskEntity: TableInfo = TableInfo("TaskEntity", _columnsTaskEntity, _foreignKeysTaskEntity, _indicesTaskEntity)
        val _existingTaskEntity: TableInfo = TableInfo.read(connection, "TaskEntity")
        if (!_infoTaskEntity.equals(_existingTaskEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |TaskEntity(de.ixvorix.bonus.models.entities.TaskEntity).
              | Expected:
              |""".trimMargin() + _infoTaskEntity + """
              |
              | Found:
              |""".trimMargin() + _existingTaskEntity)
        }
        // All 30 columns of the RedemptionEntity CREATE statement must appear in this map. An
        // extra column in the file, such as one added by hand, also makes the maps unequal and
        // fails the check.
        val _columnsRedemptionEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsRedemptionEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsRedemptionEntity.put("amount_text", TableInfo.Column("amount_text", "TEXT", true, 0, null, 1))
        _columnsRedemptionEntity.put("created_at", TableInfo.Column("created_at", "INTEGER", false, 0, null, 1))
        _columnsRedemptionEntity.put("digital", TableInfo.Column("digital", "INTEGER", true, 0, null, 1))
        _columnsRedemptionEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsRedemptionEntity.put("requiredAmount", TableInfo.Column("requiredAmount", "INTEGER", true, 0, null, 1))
        _columnsRedemptionEntity.put("shipped_at", TableInfo.Column("shipped_at", "INTEGER", false, 0, null, 1))
        _columnsRedemptionEntity.put("show_voucher", TableInfo.Column("show_voucher", "INTEGER", true, 0, null, 1))
        _columnsRedemptionEntity.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, 1))
        _columnsRedemptionEntity.put("status_text", TableInfo.Column("status_text", "TEXT", true, 0, null, 1))
        _columnsRedemptionEntity.put("voucher_barcode_title", TableInfo.Column("voucher_barcode_title", "TEXT", false, 0, null, 1))
        _columnsRedemptionEntity.put("voucher_card_img", TableInfo.Column("voucher_card_img", "TEXT", false, 0, null, 1))
        _columnsRedemptionEntity.put("voucher_card_number", TableInfo.Column("voucher_card_number", "TEXT", false, 0, null, 1))
        _columnsRedemptionEntity.put("voucher_card_number_title", TableInfo.Column("voucher_card_number_title", "TEXT", false, 0, null, 1))
        _columnsRedemptionEntity.put("voucher_has_barcode", TableInfo.Column("voucher_has_barcode", "INTEGER", true, 0, null, 1))
        _columnsRedemptionEntity.put("voucher_has_pdf", TableInfo.Column("voucher_has_pdf", "INTEGER", true, 0, null, 1))
        _columnsRedemptionEntity.put("voucher_pin", TableInfo.Column("voucher_pin", "TEXT", false, 0, null, 1))
        _columnsRedemptionEntity.put("voucher_pin_title", TableInfo.Column("voucher_pin_title", "TEXT", false, 0, null, 1))
        _columnsRedemptionEntity.put("voucher_show_barcode", TableInfo.Column("voucher_show_barcode", "INTEGER", true, 0, null, 1))
        _columnsRedemptionEntity.put("voucher_show_card_number", TableInfo.Column("voucher_show_card_number", "INTEGER", true, 0, null, 1))
        _columnsRedemptionEntity.put("voucher_show_pdf", TableInfo.Column("voucher_show_pdf", "INTEGER", true, 0, null, 1))
        _columnsRedemptionEntity.put("voucher_show_pin", TableInfo.Column("voucher_show_pin", "INTEGER", true, 0, null, 1))
        _columnsRedemptionEntity.put("voucher_url", TableInfo.Column("voucher_url", "TEXT", false, 0, null, 1))
        _columnsRedemptionEntity.put("remaining_balance", TableInfo.Column("remaining_balance", "INTEGER", false, 0, null, 1))
        // bonus_id is a plain nullable integer with no foreign key, so the database does not check
        // its value against BonusEntity.id.
        _columnsRedemptionEntity.put("bonus_id", TableInfo.Column("bonus_id", "INTEGER", false, 0, null, 1))
        _columnsRedemptionEntity.put("additionalInformationList", TableInfo.Column("additionalInformationList", "TEXT", false, 0, null, 1))
        _columnsRedemptionEntity.put("buttonList", TableInfo.Column("buttonList", "TEXT", false, 0, null, 1))
        _columnsRedemptionEntity.put("accordionList", TableInfo.Column("accordionList", "TEXT", false, 0, null, 1))
        _columnsRedemptionEntity.put("bonusType", TableInfo.Column("bonusType", "TEXT", false, 0, null, 1))
        _columnsRedemptionEntity.put("triggerType", TableInfo.Column("triggerType", "TEXT", false, 0, null, 1))
        val _foreignKeysRedemptionEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRedemptionEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRedemptionEntity: TableInfo = TableInfo("RedemptionEntity", _columnsRedemptionEntity, _foreignKeysRedemptionEntity, _indicesRedemptionEntity)
        val _existingRedemptionEntity: TableInfo = TableInfo.read(connection, "RedemptionEntity")
        if (!_infoRedemptionEntity.equals(_existingRedemptionEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |RedemptionEntity(de.ixvorix.bonus.models.entities.RedemptionEntity).
              | Expected:
              |""".trimMargin() + _infoRedemptionEntity + """
              |
              | Found:
              |""".trimMargin() + _existingRedemptionEntity)
        }
        // Only id is not-null in DashboardItemEntity. Every other column, including rank, may be
        // null.
        val _columnsDashboardItemEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsDashboardItemEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsDashboardItemEntity.put("type", TableInfo.Column("type", "TEXT", false, 0, null, 1))
        _columnsDashboardItemEntity.put("bonusesType", TableInfo.Column("bonusesType", "TEXT", false, 0, null, 1))
        _columnsDashboardItemEntity.put("poolType", TableInfo.Column("poolType", "TEXT", false, 0, null, 1))
        _columnsDashboardItemEntity.put("object", TableInfo.Column("object", "TEXT", false, 0, null, 1))
        _columnsDashboardItemEntity.put("rank", TableInfo.Column("rank", "INTEGER", false, 0, null, 1))
        val _foreignKeysDashboardItemEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDashboardItemEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDashboardItemEntity: TableInfo = TableInfo("DashboardItemEntity", _columnsDashboardItemEntity, _foreignKeysDashboardItemEntity, _indicesDashboardItemEntity)
        val _existingDashboardItemEntity: TableInfo = TableInfo.read(connection, "DashboardItemEntity")
        if (!_infoDashboardItemEntity.equals(_existingDashboardItemEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |DashboardItemEntity(de.ixvorix.bonus.models.entities.DashboardItemEntity).
              | Expected:
              |""".trimMargin() + _infoDashboardItemEntity + """
              |
              | Found:
              |""".trimMargin() + _existingDashboardItemEntity)
        }
        val _columnsAnalyticsEventEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsAnalyticsEventEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsAnalyticsEventEntity.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsAnalyticsEventEntity.put("properties", TableInfo.Column("properties", "TEXT", false, 0, null, 1))
        _columnsAnalyticsEventEntity.put("sessionId", TableInfo.Column("sessionId", "TEXT", false, 0, null, 1))
        _columnsAnalyticsEventEntity.put("companyId", TableInfo.Column("companyId", "TEXT", false, 0, null, 1))
        // The expected defaults are written as the same SQL text used in the CREATE statement's
        // DEFAULT clauses, with 'pending' keeping its quotes. Changing a default in one place and
        // not the other breaks validation.
        _columnsAnalyticsEventEntity.put("status", TableInfo.Column("status", "TEXT", true, 0, "'pending'", 1))
        _columnsAnalyticsEventEntity.put("retryCount", TableInfo.Column("retryCount", "INTEGER", true, 0, "0", 1))
        // createdAt is nullable but still carries a default. An explicit null insert stores null,
        // while an omitted value gets the milliseconds expression.
        _columnsAnalyticsEventEntity.put("createdAt", TableInfo.Column("createdAt", "INTEGER", false, 0, "(strftime('%s','now') * 1000)", 1))
        val _foreignKeysAnalyticsEventEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAnalyticsEventEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAnalyticsEventEntity: TableInfo = TableInfo("AnalyticsEventEntity", _columnsAnalyticsEventEntity, _foreignKeysAnalyticsEventEntity, _indicesAnalyticsEventEntity)
        val _existingAnalyticsEventEntity: TableInfo = TableInfo.read(connection, "AnalyticsEventEntity")
        if (!_infoAnalyticsEventEntity.equals(_existingAnalyticsEventEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |AnalyticsEventEntity(de.ixvorix.bonus.models.entities.AnalyticsEventEntity).
              | Expected:
              |""".trimMargin() + _infoAnalyticsEventEntity + """
              |
              | Found:
              |""".trimMargin() + _existingAnalyticsEventEntity)
        }
        // ConversationEntity has 21 columns here, matching its CREATE statement. The two sync
        // fields, messagesSyncCursor and messagesNextBefore, are nullable TEXT.
        val _columnsConversationEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsConversationEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsConversationEntity.put("isDirect", TableInfo.Column("isDirect", "INTEGER", true, 0, null, 1))
        _columnsConversationEntity.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsConversationEntity.put("customTitle", TableInfo.Column("customTitle", "TEXT", false, 0, null, 1))
        _columnsConversationEntity.put("imgUrl", TableInfo.Column("imgUrl", "TEXT", false, 0, null, 1))
        _columnsConversationEntity.put("access", TableInfo.Column("access", "TEXT", true, 0, null, 1))
        _columnsConversationEntity.put("allowLeave", TableInfo.Column("allowLeave", "INTEGER", true, 0, null, 1))
        _columnsConversationEntity.put("createdBy", TableInfo.Column("createdBy", "INTEGER", true, 0, null, 1))
        _columnsConversationEntity.put("unreadMessageCount", TableInfo.Column("unreadMessageCount", "INTEGER", true, 0, null, 1))
        _columnsConversationEntity.put("mutedUntil", TableInfo.Column("mutedUntil", "INTEGER", false, 0, null, 1))
        _columnsConversationEntity.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1))
        _columnsConversationEntity.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null, 1))
        _columnsConversationEntity.put("lastMessageText", TableInfo.Column("lastMessageText", "TEXT", false, 0, null, 1))
        _columnsConversationEntity.put("lastMessageType", TableInfo.Column("lastMessageType", "TEXT", false, 0, null, 1))
        _columnsConversationEntity.put("lastMessageCreatedAt", TableInfo.Column("lastMessageCreatedAt", "INTEGER", false, 0, null, 1))
        // lastMessageSenderId and lastMessageAttachmentCount are not-null, while the other
        // lastMessage columns accept null. A row must therefore carry numbers for these two even
        // when the last message's text, type and time are null.
        _columnsConversationEntity.put("lastMessageSenderId", TableInfo.Column("lastMessageSenderId", "INTEGER", true, 0, null, 1))
        _columnsConversationEntity.put("lastMessageAttachmentCount", TableInfo.Column("lastMessageAttachmentCount", "INTEGER", true, 0, null, 1))
        _columnsConversationEntity.put("lastMessageAttachmentType", TableInfo.Column("lastMessageAttachmentType", "TEXT", false, 0, null, 1))
        _columnsConversationEntity.put("lastOpenedAt", TableInfo.Column("lastOpenedAt", "INTEGER", false, 0, null, 1))
        _columnsConversationEntity.put("messagesSyncCursor", TableInfo.Column("messagesSyncCursor", "TEXT", false, 0, null, 1))
        _columnsConversationEntity.put("messagesNextBefore", TableInfo.Column("messagesNextBefore", "TEXT", false, 0, null, 1))
        val _foreignKeysConversationEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesConversationEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoConversationEntity: TableInfo = TableInfo("ConversationEntity", _columnsConversationEntity, _foreignKeysConversationEntity, _indicesConversationEntity)
        val _existingConversationEntity: TableInfo = TableInfo.read(connection, "ConversationEntity")
        if (!_infoConversationEntity.equals(_existingConversationEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ConversationEntity(de.ixvorix.bonus.models.entities.ConversationEntity).
              | Expected:
              |""".trimMargin() + _infoConversationEntity + """
              |
              | Found:
              |""".trimMargin() + _existingConversationEntity)
        }
        val _columnsConversationMessageEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsConversationMessageEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsConversationMessageEntity.put("chatConversationId", TableInfo.Column("chatConversationId", "INTEGER", true, 0, null, 1))
        _columnsConversationMessageEntity.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, 1))
        _columnsConversationMessageEntity.put("clientUuid", TableInfo.Column("clientUuid", "TEXT", false, 0, null, 1))
        _columnsConversationMessageEntity.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsConversationMessageEntity.put("text", TableInfo.Column("text", "TEXT", false, 0, null, 1))
        _columnsConversationMessageEntity.put("systemType", TableInfo.Column("systemType", "TEXT", false, 0, null, 1))
        _columnsConversationMessageEntity.put("parentChatMessageId", TableInfo.Column("parentChatMessageId", "INTEGER", false, 0, null, 1))
        _columnsConversationMessageEntity.put("sendState", TableInfo.Column("sendState", "TEXT", false, 0, null, 1))
        _columnsConversationMessageEntity.put("createdAt", TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1))
        _columnsConversationMessageEntity.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1))
        _columnsConversationMessageEntity.put("deletedAt", TableInfo.Column("deletedAt", "INTEGER", false, 0, null, 1))
        val _foreignKeysConversationMessageEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesConversationMessageEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        // The expected index is not unique and lists chatConversationId then createdAt, both ASC.
        // Column order counts, so an index built with the columns swapped fails validation.
        _indicesConversationMessageEntity.add(TableInfo.Index("index_ConversationMessageEntity_chatConversationId_createdAt", false, listOf("chatConversationId", "createdAt"), listOf("ASC", "ASC")))
        val _infoConversationMessageEntity: TableInfo = TableInfo("ConversationMessageEntity", _columnsConversationMessageEntity, _foreignKeysConversationMessageEntity, _indicesConversationMessageEntity)
        val _existingConversationMessageEntity: TableInfo = TableInfo.read(connection, "ConversationMessageEntity")
        if (!_infoConversationMessageEntity.equals(_existingConversationMessageEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ConversationMessageEntity(de.ixvorix.bonus.models.entities.ConversationMessageEntity).
              | Expected:
              |""".trimMargin() + _infoConversationMessageEntity + """
              |
              | Found:
              |""".trimMargin() + _existingConversationMessageEntity)
        }
        val _columnsConversationAttachmentEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsConversationAttachmentEntity.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsConversationAttachmentEntity.put("messageId", TableInfo.Column("messageId", "INTEGER", true, 0, null, 1))
        _columnsConversationAttachmentEntity.put("originalName", TableInfo.Column("originalName", "TEXT", true, 0, null, 1))
        _columnsConversationAttachmentEntity.put("mimeType", TableInfo.Column("mimeType", "TEXT", true, 0, null, 1))
        _columnsConversationAttachmentEntity.put("size", TableInfo.Column("size", "INTEGER", true, 0, null, 1))
        _columnsConversationAttachmentEntity.put("url", TableInfo.Column("url", "TEXT", true, 0, null, 1))
        _columnsConversationAttachmentEntity.put("thumbnailUrl", TableInfo.Column("thumbnailUrl", "TEXT", false, 0, null, 1))
        _columnsConversationAttachmentEntity.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1))
        _columnsConversationAttachmentEntity.put("localSourceUrl", TableInfo.Column("localSourceUrl", "TEXT", false, 0, null, 1))
        val _foreignKeysConversationAttachmentEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesConversationAttachmentEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        // The attachment index covers messageId alone and is not unique, so several attachments
        // can share one message id.
        _indicesConversationAttachmentEntity.add(TableInfo.Index("index_ConversationAttachmentEntity_messageId", false, listOf("messageId"), listOf("ASC")))
        val _infoConversationAttachmentEntity: TableInfo = TableInfo("ConversationAttachmentEntity", _columnsConversationAttachmentEntity, _foreignKeysConversationAttachmentEntity, _indicesConversationAttachmentEntity)
        val _existingConversationAttachmentEntity: TableInfo = TableInfo.read(connection, "ConversationAttachmentEntity")
        if (!_infoConversationAttachmentEntity.equals(_existingConversationAttachmentEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ConversationAttachmentEntity(de.ixvorix.bonus.models.entities.ConversationAttachmentEntity).
              | Expected:
              |""".trimMargin() + _infoConversationAttachmentEntity + """
              |
              | Found:
              |""".trimMargin() + _existingConversationAttachmentEntity)
        }
        // The key here is localId, at position 1, instead of an id column. It matches the
        // AUTOINCREMENT primary key in the CREATE statement.
        val _columnsConversationParticipantEntity: MutableMap<String, TableInfo.Column> = LinkedHashMap()
        _columnsConversationParticipantEntity.put("localId", TableInfo.Column("localId", "INTEGER", true, 1, null, 1))
        _columnsConversationParticipantEntity.put("conversationId", TableInfo.Column("conversationId", "INTEGER", true, 0, null, 1))
        _columnsConversationParticipantEntity.put("userId", TableInfo.Column("userId", "INTEGER", true, 0, null, 1))
        _columnsConversationParticipantEntity.put("name", TableInfo.Column("name", "TEXT", false, 0, null, 1))
        _columnsConversationParticipantEntity.put("avatarUrl", TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1))
        _columnsConversationParticipantEntity.put("role", TableInfo.Column("role", "TEXT", false, 0, null, 1))
        _columnsConversationParticipantEntity.put("colorHex", TableInfo.Column("colorHex", "TEXT", false, 0, null, 1))
        _columnsConversationParticipantEntity.put("active", TableInfo.Column("active", "INTEGER", true, 0, null, 1))
        _columnsConversationParticipantEntity.put("joinedAt", TableInfo.Column("joinedAt", "INTEGER", false, 0, null, 1))
        _columnsConversationParticipantEntity.put("leftAt", TableInfo.Column("leftAt", "INTEGER", false, 0, null, 1))
        _columnsConversationParticipantEntity.put("lastReadChatMessageId", TableInfo.Column("lastReadChatMessageId", "INTEGER", true, 0, null, 1))
        _columnsConversationParticipantEntity.put("lastReceivedChatMessageId", TableInfo.Column("lastReceivedChatMessageId", "INTEGER", true, 0, null, 1))
        val _foreignKeysConversationParticipantEntity: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesConversationParticipantEntity: MutableSet<TableInfo.Index> = mutableSetOf()
        // Like the other indexes, its name must equal the name used in createAllTables, because
        // the index name is part of the comparison.
        _indicesConversationParticipantEntity.add(TableInfo.Index("index_ConversationParticipantEntity_conversationId", false, listOf("conversationId"), listOf("ASC")))
        val _infoConversationParticipantEntity: TableInfo = TableInfo("ConversationParticipantEntity", _columnsConversationParticipantEntity, _foreignKeysConversationParticipantEntity, _indicesConversationParticipantEntity)
        val _existingConversationParticipantEntity: TableInfo = TableInfo.read(connection, "ConversationParticipantEntity")
        if (!_infoConversationParticipantEntity.equals(_existingConversationParticipantEntity)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ConversationParticipantEntity(de.ixvorix.bonus.models.entities.ConversationParticipantEntity).
              | Expected:
              |""".trimMargin() + _infoConversationParticipantEntity + """
              |
              | Found:
              |""".trimMargin() + _existingConversationParticipantEntity)
        }
        // Reached only after every one of the nine tables has matched.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Both maps are empty: no FTS shadow table and no database view are declared in this schema. The
   * name list must cover every table whose changes observers should see. A table left out of it
   * does not trigger updates for queries that read from it.
   */
  @Suppress("DEPRECATION")
  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, MutableSet<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "BonusEntity", "TaskEntity", "RedemptionEntity", "DashboardItemEntity", "AnalyticsEventEntity", "ConversationEntity", "ConversationMessageEntity", "ConversationAttachmentEntity", "ConversationParticipantEntity")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, so that Room can
   * check that those converters were supplied. Only the seven DAOs that have accessors in this
   * class are listed.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = mapOf(BonusDao::class to BonusDao_Impl.getRequiredConverters(), TaskDao::class to TaskDao_Impl.requiredConverters, RedemptionDao::class to RedemptionDao_Impl.getRequiredConverters(), DashboardItemDao::class to DashboardItemDao_Impl.getRequiredConverters(), AnalyticsDao::class to AnalyticsDao_Impl.getRequiredConverters(), ConversationDao::class to ConversationDao_Impl.getRequiredConverters(), ConversationMessageDao::class to ConversationMessageDao_Impl.getRequiredConverters())

  /**
   * Returns an empty set: no auto-migration spec classes are required.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  /**
   * Returns an empty list, so this class performs no version step automatically.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

  /**
   * Returns the lazily built BonusDao, and the same instance is returned on every call.
   */
  public override fun bonusDao(): BonusDao = _bonusDao.value

  public override fun taskDao(): TaskDao = _taskDao.value

  public override fun redemptionDao(): RedemptionDao = _redemptionDao.value

  public override fun dashboardItemDao(): DashboardItemDao = _dashboardItemDao.value

  public override fun analyticsDao(): AnalyticsDao = _analyticsDao.value

  public override fun conversationDao(): ConversationDao = _conversationDao.value

  /**
   * Like the other accessors, this one returns the DAO that is created on the first call and
   * shared afterwards.
   */
  public override fun conversationMessageDao(): ConversationMessageDao = _conversationMessageDao.value

  /**
   * Deletes the rows of all nine tables while leaving the tables and indexes in place. false tells
   * performClear that no foreign keys need handling, which matches the empty foreign key sets in
   * onValidateSchema. The list must stay in step with the tables created above.
   */
  public override fun clearAllTables() {
    performClear(false, "BonusEntity", "TaskEntity", "RedemptionEntity", "DashboardItemEntity", "AnalyticsEventEntity", "ConversationEntity", "ConversationMessageEntity", "ConversationAttachmentEntity", "ConversationParticipantEntity")
  }
}
