/*
 * Stores and reads chat messages and their file attachments in two SQLite tables through Room,
 * implementing ConversationMessageDao. Writes go through two upsert adapters built in init, or
 * through hand-bound DELETE and UPDATE statements, each run by performSuspending inside a write
 * transaction. Reads map each result row back into entity objects column by column, turning
 * epoch-long columns into Date through one shared Converters instance. Reads that also return
 * attachments scan the message rows twice: they collect message ids, load all attachments for
 * those ids in batches of at most 999, and then pair each message with its list. observeMessages
 * wraps the same steps in a Flow that runs again when either table changes.
 */
package de.ixvorix.bonus.dao

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import de.ixvorix.bonus.dao.converter.Converters
import de.ixvorix.bonus.models.entities.ConversationAttachmentEntity
import de.ixvorix.bonus.models.entities.ConversationMessageEntity
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Holds one RoomDatabase and two upsert adapters that are set up once in init. Each DAO method
 * opens its own connection through performSuspending or createFlow, so the methods can be called
 * in any order and none depends on state left behind by another.
 */
public class ConversationMessageDao_Impl(
  __db: RoomDatabase,
) : ConversationMessageDao {
  /**
   * Every statement runs against this database. It is assigned in init from the constructor
   * parameter of the same name, which this field shadows.
   */
  private val __db: RoomDatabase

  /**
   * Used both when binding, where dateToTimestamp turns a Date into a Long, and when reading,
   * where fromTimestamp turns a Long back into a Date. The three date columns of a message all
   * pass through it.
   */
  private val __converters: Converters = Converters()

  /**
   * Pairs the message INSERT adapter with the message UPDATE adapter. One call inserts rows with
   * new ids and overwrites rows whose id already exists.
   */
  private val __upsertAdapterOfConversationMessageEntity: EntityUpsertAdapter<ConversationMessageEntity>

  /**
   * Does the same insert-or-update pairing for attachment rows, keyed on the attachment id.
   */
  private val __upsertAdapterOfConversationAttachmentEntity: EntityUpsertAdapter<ConversationAttachmentEntity>
  init {
    this.__db = __db
    // The insert statement is a plain INSERT with no OR clause. A primary-key clash therefore
    // raises a constraint error, and that error is what makes the upsert adapter fall back to the
    // update adapter for that entity.
    this.__upsertAdapterOfConversationMessageEntity = EntityUpsertAdapter<ConversationMessageEntity>(object :
        EntityInsertAdapter<ConversationMessageEntity>() {
      // This column list fixes the positions 1 to 12 that bind uses below. Adding or reordering a
      // column means changing both this list and every bindX index in bind.
      protected override fun createQuery(): String =
          "INSERT INTO `ConversationMessageEntity` (`id`,`chatConversationId`,`userId`,`clientUuid`,`type`,`text`,`systemType`,`parentChatMessageId`,`sendState`,`createdAt`,`updatedAt`,`deletedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // id, chatConversationId, userId and type are bound directly. Each nullable field is checked
      // first, because bindText and bindLong take non-null values, so a null field has to go
      // through bindNull instead.
      protected override fun bind(statement: SQLiteStatement, entity: ConversationMessageEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.chatConversationId)
        statement.bindLong(3, entity.userId)
        if (entity.clientUuid == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.clientUuid)
        }
        statement.bindText(5, entity.type)
        if (entity.text == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.text)
        }
        if (entity.systemType == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.systemType)
        }
        if (entity.parentChatMessageId == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.parentChatMessageId)
        }
        if (entity.sendState == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, entity.sendState)
        }
        // Dates are stored as Long, and a null result from the converter writes SQL NULL. Every
        // reader below throws if createdAt or updatedAt comes back NULL, so those two must convert
        // to non-null values when written.
        val _tmp: Long? = __converters.dateToTimestamp(entity.createdAt)
        if (_tmp == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp)
        }
        val _tmp_1: Long? = __converters.dateToTimestamp(entity.updatedAt)
        if (_tmp_1 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_1)
        }
        val _tmp_2: Long? = __converters.dateToTimestamp(entity.deletedAt)
        if (_tmp_2 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_2)
        }
      }
    }
    , object : EntityDeleteOrUpdateAdapter<ConversationMessageEntity>() {
      // The WHERE clause matches on id, and the SET list rewrites id as well. Because bind
      // supplies entity.id for both, the primary key never changes through this path.
      protected override fun createQuery(): String =
          "UPDATE `ConversationMessageEntity` SET `id` = ?,`chatConversationId` = ?,`userId` = ?,`clientUuid` = ?,`type` = ?,`text` = ?,`systemType` = ?,`parentChatMessageId` = ?,`sendState` = ?,`createdAt` = ?,`updatedAt` = ?,`deletedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ConversationMessageEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.chatConversationId)
        statement.bindLong(3, entity.userId)
        if (entity.clientUuid == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, entity.clientUuid)
        }
        statement.bindText(5, entity.type)
        if (entity.text == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, entity.text)
        }
        if (entity.systemType == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.systemType)
        }
        if (entity.parentChatMessageId == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, entity.parentChatMessageId)
        }
        if (entity.sendState == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, entity.sendState)
        }
        val _tmp: Long? = __converters.dateToTimestamp(entity.createdAt)
        if (_tmp == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp)
        }
        val _tmp_1: Long? = __converters.dateToTimestamp(entity.updatedAt)
        if (_tmp_1 == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmp_1)
        }
        val _tmp_2: Long? = __converters.dateToTimestamp(entity.deletedAt)
        if (_tmp_2 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_2)
        }
        // Parameter 13 fills the WHERE id = ?, the one placeholder that comes after the twelve SET
        // columns.
        statement.bindLong(13, entity.id)
      }
    }
    )
    // Attachments use the same insert-then-update pairing, with nine columns. messageId is the
    // column that ties each attachment to a message row.
    this.__upsertAdapterOfConversationAttachmentEntity = EntityUpsertAdapter<ConversationAttachmentEntity>(object :
        EntityInsertAdapter<ConversationAttachmentEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `ConversationAttachmentEntity` (`id`,`messageId`,`originalName`,`mimeType`,`size`,`url`,`thumbnailUrl`,`sortOrder`,`localSourceUrl`) VALUES (?,?,?,?,?,?,?,?,?)"

      // originalName, mimeType and url are bound as non-null text. Only thumbnailUrl and
      // localSourceUrl can be written as NULL.
      protected override fun bind(statement: SQLiteStatement, entity: ConversationAttachmentEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.messageId)
        statement.bindText(3, entity.originalName)
        statement.bindText(4, entity.mimeType)
        statement.bindLong(5, entity.size)
        statement.bindText(6, entity.url)
        if (entity.thumbnailUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.thumbnailUrl)
        }
        // sortOrder is an Int widened to Long for binding. Both attachment readers narrow it back
        // with toInt().
        statement.bindLong(8, entity.sortOrder.toLong())
        if (entity.localSourceUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, entity.localSourceUrl)
        }
      }
    }
    , object : EntityDeleteOrUpdateAdapter<ConversationAttachmentEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `ConversationAttachmentEntity` SET `id` = ?,`messageId` = ?,`originalName` = ?,`mimeType` = ?,`size` = ?,`url` = ?,`thumbnailUrl` = ?,`sortOrder` = ?,`localSourceUrl` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ConversationAttachmentEntity) {
        statement.bindLong(1, entity.id)
        statement.bindLong(2, entity.messageId)
        statement.bindText(3, entity.originalName)
        statement.bindText(4, entity.mimeType)
        statement.bindLong(5, entity.size)
        statement.bindText(6, entity.url)
        if (entity.thumbnailUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, entity.thumbnailUrl)
        }
        statement.bindLong(8, entity.sortOrder.toLong())
        if (entity.localSourceUrl == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, entity.localSourceUrl)
        }
        // Parameter 10 is the WHERE key, again entity.id, so the update targets the attachment
        // that has the same id.
        statement.bindLong(10, entity.id)
      }
    }
    )
  }

  /**
   * Runs with isReadOnly false and inTransaction true. The insert attempt and any fallback update
   * therefore commit together or not at all.
   */
  public override suspend fun upsert(entity: ConversationMessageEntity) {
    return performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfConversationMessageEntity.upsert(_connection, entity)
    }
  }

  /**
   * Upserts the whole list in one transaction, so an exception on any entity rolls back the writes
   * already made for the earlier ones. An empty list performs no writes.
   */
  public override suspend fun upsertAll(entities: List<ConversationMessageEntity>) {
    return performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfConversationMessageEntity.upsert(_connection, entities)
    }
  }

  /**
   * Attachments are written on their own. Nothing in this method checks that each messageId refers
   * to an existing message row.
   */
  public override suspend fun upsertAttachments(attachments: List<ConversationAttachmentEntity>) {
    return performSuspending(__db, false, true) { _connection ->
      __upsertAdapterOfConversationAttachmentEntity.upsert(_connection, attachments)
    }
  }

  /**
   * Builds one ? per id, so the SQL text depends on the list size: three ids give "WHERE id IN
   * (?,?,?)". Ids are bound from index 1 in list order. An empty list gives IN (), which SQLite
   * accepts and which matches no row. The attachment rows of these messages are left in place;
   * deleteAttachmentsForMessages removes those.
   */
  public override suspend fun deleteByIds(ids: List<Long>) {
    val _stmtBuilder: StringBuilder = StringBuilder("DELETE FROM ConversationMessageEntity WHERE id IN (")
    appendPlaceholders(_stmtBuilder, ids.size)
    _stmtBuilder.append(")")
    val _sql: String = _stmtBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // The finally block closes the statement even when step() throws, for example on a
      // constraint failure, so the prepared statement is not left open on the connection.
      try {
        var _argIndex: Int = 1
        for (_item: Long in ids) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        // A DELETE returns no rows, so a single step() runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every message row of one conversation, soft-deleted ones included. Attachment rows are
   * not touched. Call deleteAttachmentsForConversation first: its subquery finds the attachments
   * through these same message rows and matches nothing once they are gone.
   */
  public override suspend fun deleteForConversation(chatConversationId: Long) {
    val _sql: String = "DELETE FROM ConversationMessageEntity WHERE chatConversationId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, chatConversationId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes one row by primary key. An id that does not exist deletes nothing and raises no error.
   */
  public override suspend fun deleteById(id: Long) {
    val _sql: String = "DELETE FROM ConversationMessageEntity WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns a Flow that re-runs the whole block whenever either listed table changes, so an
   * attachment upsert alone also emits a fresh list. The block runs in a transaction (the second
   * argument is true), which keeps the two passes over the message rows and the attachment query
   * reading the same data.
   */
  public override fun observeMessages(chatConversationId: Long): Flow<List<MessageWithAttachments>> =
      createFlow(__db, true, arrayOf("ConversationAttachmentEntity", "ConversationMessageEntity")) { _connection ->
    val _sql: String =
        "SELECT * FROM ConversationMessageEntity WHERE chatConversationId = ? AND deletedAt IS NULL ORDER BY createdAt DESC, id DESC"
    // Rows with deletedAt set are hidden, and the rest come newest first. id DESC breaks ties on
    // createdAt: two messages with the same timestamp and ids 7 and 9 are listed 9 then 7.
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, chatConversationId)
      // Column positions are looked up by name because SELECT * leaves their order to the table
      // definition. A missing column throws here, before any row is read.
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfChatConversationId: Int = getColumnIndexOrThrow(_stmt, "chatConversationId")
      val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
      val _columnIndexOfClientUuid: Int = getColumnIndexOrThrow(_stmt, "clientUuid")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _columnIndexOfSystemType: Int = getColumnIndexOrThrow(_stmt, "systemType")
      val _columnIndexOfParentChatMessageId: Int = getColumnIndexOrThrow(_stmt, "parentChatMessageId")
      val _columnIndexOfSendState: Int = getColumnIndexOrThrow(_stmt, "sendState")
      val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
      val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
      val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
      // Maps each message id to its attachment list. The lists created here are the same objects
      // that the relation fetch fills and that are then placed in the results.
      val _collectionRelationship: LongSparseArray<MutableList<ConversationAttachmentEntity>> =
          LongSparseArray<MutableList<ConversationAttachmentEntity>>()
      // The first pass only collects ids. It creates one empty list per message, so a message
      // without attachments still gets an empty list instead of a missing entry.
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
        if (!_collectionRelationship.containsKey(_tmpKey)) {
          _collectionRelationship.put(_tmpKey, ArrayList<ConversationAttachmentEntity>())
        }
      }
      // reset() rewinds the statement and keeps its bound parameter, so the second loop walks the
      // same rows again from the start.
      _stmt.reset()
      // Fills the lists stored in _collectionRelationship. This must happen before the second
      // pass, which reads those lists.
      __fetchRelationshipConversationAttachmentEntityAsdeValueappBonusModelsEntitiesConversationAttachmentEntity(_connection, _collectionRelationship)
      val _result: MutableList<MessageWithAttachments> = ArrayList<MessageWithAttachments>()
      // The second pass builds one entry per row in the query's order, so the result list runs
      // newest first.
      while (_stmt.step()) {
        val _item: MessageWithAttachments
        val _tmpEntity: ConversationMessageEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpChatConversationId: Long
        _tmpChatConversationId = _stmt.getLong(_columnIndexOfChatConversationId)
        val _tmpUserId: Long
        _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
        val _tmpClientUuid: String?
        if (_stmt.isNull(_columnIndexOfClientUuid)) {
          _tmpClientUuid = null
        } else {
          _tmpClientUuid = _stmt.getText(_columnIndexOfClientUuid)
        }
        val _tmpType: String
        _tmpType = _stmt.getText(_columnIndexOfType)
        val _tmpText: String?
        if (_stmt.isNull(_columnIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = _stmt.getText(_columnIndexOfText)
        }
        val _tmpSystemType: String?
        if (_stmt.isNull(_columnIndexOfSystemType)) {
          _tmpSystemType = null
        } else {
          _tmpSystemType = _stmt.getText(_columnIndexOfSystemType)
        }
        val _tmpParentChatMessageId: Long?
        if (_stmt.isNull(_columnIndexOfParentChatMessageId)) {
          _tmpParentChatMessageId = null
        } else {
          _tmpParentChatMessageId = _stmt.getLong(_columnIndexOfParentChatMessageId)
        }
        val _tmpSendState: String?
        if (_stmt.isNull(_columnIndexOfSendState)) {
          _tmpSendState = null
        } else {
          _tmpSendState = _stmt.getText(_columnIndexOfSendState)
        }
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfCreatedAt)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
        }
        val _tmpCreatedAt: Date
        // createdAt is read as a nullable Long, but the entity needs a Date. A NULL column, or a
        // converter that returns null, throws IllegalStateException with this message and aborts
        // the whole query; the same rule applies to updatedAt just below.
        _tmpCreatedAt = __converters.fromTimestamp(_tmp) ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        val _tmp_1: Long?
        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getLong(_columnIndexOfUpdatedAt)
        }
        val _tmpUpdatedAt: Date
        _tmpUpdatedAt = __converters.fromTimestamp(_tmp_1) ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        val _tmp_2: Long?
        if (_stmt.isNull(_columnIndexOfDeletedAt)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getLong(_columnIndexOfDeletedAt)
        }
        val _tmpDeletedAt: Date?
        _tmpDeletedAt = __converters.fromTimestamp(_tmp_2)
        _tmpEntity = ConversationMessageEntity(_tmpId,_tmpChatConversationId,_tmpUserId,_tmpClientUuid,_tmpType,_tmpText,_tmpSystemType,_tmpParentChatMessageId,_tmpSendState,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
        val _tmpAttachmentsCollectionId: List<ConversationAttachmentEntity>
        val _key: Long
        _key = _stmt.getLong(_columnIndexOfId)
        // The key was added to the map in the first pass, and both passes read the same rows
        // inside one transaction, so checkNotNull finds an entry here. The list taken from the map
        // is the one handed to MessageWithAttachments.
        _tmpAttachmentsCollectionId = checkNotNull(_collectionRelationship.get(_key))
        _item = MessageWithAttachments(_tmpEntity, _tmpAttachmentsCollectionId)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Uses the same two-pass relation read as observeMessages, cut to one row by LIMIT 1 and run
   * once instead of as a Flow. It is read-only but runs inside a transaction, so the id pass, the
   * attachment fetch and the build pass all see the same row. It returns null when the
   * conversation has no message with deletedAt NULL.
   */
  public override suspend fun getNewestVisibleMessage(chatConversationId: Long): MessageWithAttachments? {
    return performSuspending(__db, true, true) { _connection ->
      val _sql: String =
          "SELECT * FROM ConversationMessageEntity WHERE chatConversationId = ? AND deletedAt IS NULL ORDER BY createdAt DESC, id DESC LIMIT 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, chatConversationId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChatConversationId: Int = getColumnIndexOrThrow(_stmt, "chatConversationId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfClientUuid: Int = getColumnIndexOrThrow(_stmt, "clientUuid")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfSystemType: Int = getColumnIndexOrThrow(_stmt, "systemType")
        val _columnIndexOfParentChatMessageId: Int = getColumnIndexOrThrow(_stmt, "parentChatMessageId")
        val _columnIndexOfSendState: Int = getColumnIndexOrThrow(_stmt, "sendState")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _collectionRelationship: LongSparseArray<MutableList<ConversationAttachmentEntity>> =
            LongSparseArray<MutableList<ConversationAttachmentEntity>>()
        // LIMIT 1 means at most one id goes into the map. An empty result leaves the map empty,
        // and the relation fetch then returns at once.
        while (_stmt.step()) {
          val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
          if (!_collectionRelationship.containsKey(_tmpKey)) {
            _collectionRelationship.put(_tmpKey, ArrayList<ConversationAttachmentEntity>())
          }
        }
        _stmt.reset()
        __fetchRelationshipConversationAttachmentEntityAsdeValueappBonusModelsEntitiesConversationAttachmentEntity(_connection, _collectionRelationship)
        val _result: MessageWithAttachments?
        if (_stmt.step()) {
          val _tmpEntity: ConversationMessageEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpChatConversationId: Long
          _tmpChatConversationId = _stmt.getLong(_columnIndexOfChatConversationId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpClientUuid: String?
          if (_stmt.isNull(_columnIndexOfClientUuid)) {
            _tmpClientUuid = null
          } else {
            _tmpClientUuid = _stmt.getText(_columnIndexOfClientUuid)
          }
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          val _tmpSystemType: String?
          if (_stmt.isNull(_columnIndexOfSystemType)) {
            _tmpSystemType = null
          } else {
            _tmpSystemType = _stmt.getText(_columnIndexOfSystemType)
          }
          val _tmpParentChatMessageId: Long?
          if (_stmt.isNull(_columnIndexOfParentChatMessageId)) {
            _tmpParentChatMessageId = null
          } else {
            _tmpParentChatMessageId = _stmt.getLong(_columnIndexOfParentChatMessageId)
          }
          val _tmpSendState: String?
          if (_stmt.isNull(_columnIndexOfSendState)) {
            _tmpSendState = null
          } else {
            _tmpSendState = _stmt.getText(_columnIndexOfSendState)
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAt: Date
          _tmpCreatedAt = __converters.fromTimestamp(_tmp) ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpUpdatedAt: Date
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_1) ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          val _tmpDeletedAt: Date?
          _tmpDeletedAt = __converters.fromTimestamp(_tmp_2)
          _tmpEntity = ConversationMessageEntity(_tmpId,_tmpChatConversationId,_tmpUserId,_tmpClientUuid,_tmpType,_tmpText,_tmpSystemType,_tmpParentChatMessageId,_tmpSendState,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
          val _tmpAttachmentsCollectionId: List<ConversationAttachmentEntity>
          val _key: Long
          _key = _stmt.getLong(_columnIndexOfId)
          _tmpAttachmentsCollectionId = checkNotNull(_collectionRelationship.get(_key))
          _result = MessageWithAttachments(_tmpEntity, _tmpAttachmentsCollectionId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads one message's attachments ordered by sortOrder ascending; rows with equal sortOrder come
   * back in no fixed order. It runs read-only with no transaction, since only one query is
   * involved. An unknown messageId gives an empty list.
   */
  public override suspend fun getAttachmentsForMessage(messageId: Long): List<ConversationAttachmentEntity> {
    val _sql: String =
        "SELECT * FROM ConversationAttachmentEntity WHERE messageId = ? ORDER BY sortOrder"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, messageId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, "messageId")
        val _columnIndexOfOriginalName: Int = getColumnIndexOrThrow(_stmt, "originalName")
        val _columnIndexOfMimeType: Int = getColumnIndexOrThrow(_stmt, "mimeType")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfUrl: Int = getColumnIndexOrThrow(_stmt, "url")
        val _columnIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_stmt, "thumbnailUrl")
        val _columnIndexOfSortOrder: Int = getColumnIndexOrThrow(_stmt, "sortOrder")
        val _columnIndexOfLocalSourceUrl: Int = getColumnIndexOrThrow(_stmt, "localSourceUrl")
        val _result: MutableList<ConversationAttachmentEntity> =
            ArrayList<ConversationAttachmentEntity>()
        while (_stmt.step()) {
          val _item: ConversationAttachmentEntity
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpMessageId: Long
          _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId)
          val _tmpOriginalName: String
          _tmpOriginalName = _stmt.getText(_columnIndexOfOriginalName)
          val _tmpMimeType: String
          _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(_columnIndexOfUrl)
          val _tmpThumbnailUrl: String?
          if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
            _tmpThumbnailUrl = null
          } else {
            _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
          }
          val _tmpSortOrder: Int
          // Narrows sortOrder from Long back to Int, matching the toLong() used when binding.
          _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
          val _tmpLocalSourceUrl: String?
          if (_stmt.isNull(_columnIndexOfLocalSourceUrl)) {
            _tmpLocalSourceUrl = null
          } else {
            _tmpLocalSourceUrl = _stmt.getText(_columnIndexOfLocalSourceUrl)
          }
          _item = ConversationAttachmentEntity(_tmpId,_tmpMessageId,_tmpOriginalName,_tmpMimeType,_tmpSize,_tmpUrl,_tmpThumbnailUrl,_tmpSortOrder,_tmpLocalSourceUrl)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes all attachments of one message. The message row itself stays.
   */
  public override suspend fun deleteAttachmentsForMessage(messageId: Long) {
    val _sql: String = "DELETE FROM ConversationAttachmentEntity WHERE messageId = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, messageId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The subquery resolves the conversation's message ids at the moment of the delete, so this must
   * run while those message rows still exist. Soft-deleted messages are included, because the
   * subquery does not look at deletedAt.
   */
  public override suspend fun deleteAttachmentsForConversation(chatConversationId: Long) {
    val _sql: String =
        "DELETE FROM ConversationAttachmentEntity WHERE messageId IN (SELECT id FROM ConversationMessageEntity WHERE chatConversationId = ?)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, chatConversationId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds one placeholder per id, as deleteByIds does, but matches attachments by messageId. An
   * empty list gives IN () and deletes nothing.
   */
  public override suspend fun deleteAttachmentsForMessages(messageIds: List<Long>) {
    val _stmtBuilder: StringBuilder =
        StringBuilder("DELETE FROM ConversationAttachmentEntity WHERE messageId IN (")
    appendPlaceholders(_stmtBuilder, messageIds.size)
    _stmtBuilder.append(")")
    val _sql: String = _stmtBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in messageIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAttachmentById(id: Long) {
    val _sql: String = "DELETE FROM ConversationAttachmentEntity WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Collects the local source paths of the attachments that belong to the given messages, skipping
   * attachments that have none. A message with several attachments contributes several paths,
   * duplicates are kept, and there is no ORDER BY. The IS NOT NULL filter is why getText(0) below
   * needs no null check.
   */
  public override suspend fun getLocalSourcePaths(messageIds: List<Long>): List<String> {
    val _stmtBuilder: StringBuilder =
        StringBuilder("SELECT localSourceUrl FROM ConversationAttachmentEntity WHERE messageId IN (")
    appendPlaceholders(_stmtBuilder, messageIds.size)
    _stmtBuilder.append(") AND localSourceUrl IS NOT NULL")
    val _sql: String = _stmtBuilder.toString()
    return performSuspending(__db, true, false) { __connection ->
      val _stmt: SQLiteStatement = __connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: Long in messageIds) {
          _stmt.bindLong(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<String> = ArrayList<String>()
        while (_stmt.step()) {
          val _item_1: String
          _item_1 = _stmt.getText(0)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Changes only sendState. Passing null writes NULL, which also makes the row a candidate for
   * getPrunableMessageIds, since that query filters on sendState IS NULL. An id with no matching
   * row changes nothing and raises no error.
   */
  public override suspend fun updateSendState(id: Long, sendState: String?) {
    val _sql: String = "UPDATE ConversationMessageEntity SET sendState = ? WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        if (sendState == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, sendState)
        }
        // Moves on to parameter 2 for the WHERE id, whichever branch bound parameter 1.
        _argIndex++
        _stmt.bindLong(_argIndex, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the smallest id across all conversations, negative ids included; ids -3, 5 and 12 give
   * -3. MIN over an empty table still returns one row holding NULL, so the isNull branch produces
   * null. The outer else runs only if no row comes back at all.
   */
  public override suspend fun getMinMessageId(): Long? {
    val _sql: String = "SELECT MIN(id) FROM ConversationMessageEntity"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        if (_stmt.step()) {
          val _tmp: Long?
          if (!_stmt.isNull(0)) {
            _tmp = _stmt.getLong(0)
          } else {
            _tmp = null
          }
          _tmp
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fetches one row by primary key with no filter on deletedAt, so soft-deleted messages are
   * returned too. It uses no transaction, because only one query runs and no attachments are
   * loaded.
   */
  public override suspend fun getById(id: Long): ConversationMessageEntity? {
    val _sql: String = "SELECT * FROM ConversationMessageEntity WHERE id = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChatConversationId: Int = getColumnIndexOrThrow(_stmt, "chatConversationId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfClientUuid: Int = getColumnIndexOrThrow(_stmt, "clientUuid")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfSystemType: Int = getColumnIndexOrThrow(_stmt, "systemType")
        val _columnIndexOfParentChatMessageId: Int = getColumnIndexOrThrow(_stmt, "parentChatMessageId")
        val _columnIndexOfSendState: Int = getColumnIndexOrThrow(_stmt, "sendState")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: ConversationMessageEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpChatConversationId: Long
          _tmpChatConversationId = _stmt.getLong(_columnIndexOfChatConversationId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpClientUuid: String?
          if (_stmt.isNull(_columnIndexOfClientUuid)) {
            _tmpClientUuid = null
          } else {
            _tmpClientUuid = _stmt.getText(_columnIndexOfClientUuid)
          }
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          val _tmpSystemType: String?
          if (_stmt.isNull(_columnIndexOfSystemType)) {
            _tmpSystemType = null
          } else {
            _tmpSystemType = _stmt.getText(_columnIndexOfSystemType)
          }
          val _tmpParentChatMessageId: Long?
          if (_stmt.isNull(_columnIndexOfParentChatMessageId)) {
            _tmpParentChatMessageId = null
          } else {
            _tmpParentChatMessageId = _stmt.getLong(_columnIndexOfParentChatMessageId)
          }
          val _tmpSendState: String?
          if (_stmt.isNull(_columnIndexOfSendState)) {
            _tmpSendState = null
          } else {
            _tmpSendState = _stmt.getText(_columnIndexOfSendState)
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAt: Date
          _tmpCreatedAt = __converters.fromTimestamp(_tmp) ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpUpdatedAt: Date
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_1) ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          val _tmpDeletedAt: Date?
          _tmpDeletedAt = __converters.fromTimestamp(_tmp_2)
          _result = ConversationMessageEntity(_tmpId,_tmpChatConversationId,_tmpUserId,_tmpClientUuid,_tmpType,_tmpText,_tmpSystemType,_tmpParentChatMessageId,_tmpSendState,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Finds a message by clientUuid. LIMIT 1 with no ORDER BY means that when several rows share the
   * value, which of them is returned is not fixed. Rows with a NULL clientUuid never match,
   * because the bound value is non-null and NULL = value is not true in SQL.
   */
  public override suspend fun getByClientUuid(clientUuid: String): ConversationMessageEntity? {
    val _sql: String = "SELECT * FROM ConversationMessageEntity WHERE clientUuid = ? LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, clientUuid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChatConversationId: Int = getColumnIndexOrThrow(_stmt, "chatConversationId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfClientUuid: Int = getColumnIndexOrThrow(_stmt, "clientUuid")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfSystemType: Int = getColumnIndexOrThrow(_stmt, "systemType")
        val _columnIndexOfParentChatMessageId: Int = getColumnIndexOrThrow(_stmt, "parentChatMessageId")
        val _columnIndexOfSendState: Int = getColumnIndexOrThrow(_stmt, "sendState")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: ConversationMessageEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpChatConversationId: Long
          _tmpChatConversationId = _stmt.getLong(_columnIndexOfChatConversationId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpClientUuid: String?
          if (_stmt.isNull(_columnIndexOfClientUuid)) {
            _tmpClientUuid = null
          } else {
            _tmpClientUuid = _stmt.getText(_columnIndexOfClientUuid)
          }
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          val _tmpSystemType: String?
          if (_stmt.isNull(_columnIndexOfSystemType)) {
            _tmpSystemType = null
          } else {
            _tmpSystemType = _stmt.getText(_columnIndexOfSystemType)
          }
          val _tmpParentChatMessageId: Long?
          if (_stmt.isNull(_columnIndexOfParentChatMessageId)) {
            _tmpParentChatMessageId = null
          } else {
            _tmpParentChatMessageId = _stmt.getLong(_columnIndexOfParentChatMessageId)
          }
          val _tmpSendState: String?
          if (_stmt.isNull(_columnIndexOfSendState)) {
            _tmpSendState = null
          } else {
            _tmpSendState = _stmt.getText(_columnIndexOfSendState)
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAt: Date
          _tmpCreatedAt = __converters.fromTimestamp(_tmp) ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpUpdatedAt: Date
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_1) ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          val _tmpDeletedAt: Date?
          _tmpDeletedAt = __converters.fromTimestamp(_tmp_2)
          _result = ConversationMessageEntity(_tmpId,_tmpChatConversationId,_tmpUserId,_tmpClientUuid,_tmpType,_tmpText,_tmpSystemType,_tmpParentChatMessageId,_tmpSendState,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Works like getByClientUuid but only considers rows with a negative id. There is no LIMIT; the
   * single step() reads the first row returned and leaves any others unread.
   */
  public override suspend fun getTempByClientUuid(clientUuid: String): ConversationMessageEntity? {
    val _sql: String = "SELECT * FROM ConversationMessageEntity WHERE clientUuid = ? AND id < 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, clientUuid)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfChatConversationId: Int = getColumnIndexOrThrow(_stmt, "chatConversationId")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfClientUuid: Int = getColumnIndexOrThrow(_stmt, "clientUuid")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
        val _columnIndexOfSystemType: Int = getColumnIndexOrThrow(_stmt, "systemType")
        val _columnIndexOfParentChatMessageId: Int = getColumnIndexOrThrow(_stmt, "parentChatMessageId")
        val _columnIndexOfSendState: Int = getColumnIndexOrThrow(_stmt, "sendState")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "createdAt")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updatedAt")
        val _columnIndexOfDeletedAt: Int = getColumnIndexOrThrow(_stmt, "deletedAt")
        val _result: ConversationMessageEntity?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpChatConversationId: Long
          _tmpChatConversationId = _stmt.getLong(_columnIndexOfChatConversationId)
          val _tmpUserId: Long
          _tmpUserId = _stmt.getLong(_columnIndexOfUserId)
          val _tmpClientUuid: String?
          if (_stmt.isNull(_columnIndexOfClientUuid)) {
            _tmpClientUuid = null
          } else {
            _tmpClientUuid = _stmt.getText(_columnIndexOfClientUuid)
          }
          val _tmpType: String
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpText: String?
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText)
          }
          val _tmpSystemType: String?
          if (_stmt.isNull(_columnIndexOfSystemType)) {
            _tmpSystemType = null
          } else {
            _tmpSystemType = _stmt.getText(_columnIndexOfSystemType)
          }
          val _tmpParentChatMessageId: Long?
          if (_stmt.isNull(_columnIndexOfParentChatMessageId)) {
            _tmpParentChatMessageId = null
          } else {
            _tmpParentChatMessageId = _stmt.getLong(_columnIndexOfParentChatMessageId)
          }
          val _tmpSendState: String?
          if (_stmt.isNull(_columnIndexOfSendState)) {
            _tmpSendState = null
          } else {
            _tmpSendState = _stmt.getText(_columnIndexOfSendState)
          }
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAt: Date
          _tmpCreatedAt = __converters.fromTimestamp(_tmp) ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmp_1: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpUpdatedAt: Date
          _tmpUpdatedAt = __converters.fromTimestamp(_tmp_1) ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfDeletedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfDeletedAt)
          }
          val _tmpDeletedAt: Date?
          _tmpDeletedAt = __converters.fromTimestamp(_tmp_2)
          _result = ConversationMessageEntity(_tmpId,_tmpChatConversationId,_tmpUserId,_tmpClientUuid,_tmpType,_tmpText,_tmpSystemType,_tmpParentChatMessageId,_tmpSendState,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the largest positive id in the conversation among rows that are not soft-deleted;
   * negative ids are never counted. For example, ids -2, 10 and 15, with 15 deleted, give 10. With
   * no qualifying row, MAX yields NULL and the method returns null.
   */
  public override suspend fun getNewestServerMessageId(chatConversationId: Long): Long? {
    val _sql: String =
        "SELECT MAX(id) FROM ConversationMessageEntity WHERE chatConversationId = ? AND id > 0 AND deletedAt IS NULL"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, chatConversationId)
        if (_stmt.step()) {
          val _tmp: Long?
          if (!_stmt.isNull(0)) {
            _tmp = _stmt.getLong(0)
          } else {
            _tmp = null
          }
          _tmp
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the smallest positive id in the conversation. Unlike getNewestServerMessageId, this
   * query does not check deletedAt, so a soft-deleted row can be the answer: ids -4, 3 (deleted)
   * and 8 give 3.
   */
  public override suspend fun getOldestServerMessageId(chatConversationId: Long): Long? {
    val _sql: String =
        "SELECT MIN(id) FROM ConversationMessageEntity WHERE chatConversationId = ? AND id > 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, chatConversationId)
        if (_stmt.step()) {
          val _tmp: Long?
          if (!_stmt.isNull(0)) {
            _tmp = _stmt.getLong(0)
          } else {
            _tmp = null
          }
          _tmp
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists the ids that fall beyond the keepRecent newest rows. Only rows with a positive id and
   * sendState NULL are considered, ordered newest first, and OFFSET skips the first keepRecent of
   * them. LIMIT -1 sets no upper bound in SQLite. With 120 such rows, keepRecent 50 returns the 70
   * oldest ids (newest of them first), 0 returns all 120, and 200 returns none. Soft-deleted rows
   * are not excluded.
   */
  public override suspend fun getPrunableMessageIds(chatConversationId: Long, keepRecent: Int):
      List<Long> {
    val _sql: String =
        "SELECT id FROM ConversationMessageEntity WHERE chatConversationId = ? AND id > 0 AND sendState IS NULL ORDER BY createdAt DESC, id DESC LIMIT -1 OFFSET ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, chatConversationId)
        // OFFSET is the second placeholder; chatConversationId took the first.
        _argIndex = 2
        _stmt.bindLong(_argIndex, keepRecent.toLong())
        val _result: MutableList<Long> = ArrayList<Long>()
        while (_stmt.step()) {
          val _item: Long
          _item = _stmt.getLong(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills the lists already stored in _map with the attachments whose messageId is one of the
   * map's keys. It returns nothing, and callers read the results from those same lists. Keys that
   * have no attachments keep their empty list.
   */
  private fun __fetchRelationshipConversationAttachmentEntityAsdeValueappBonusModelsEntitiesConversationAttachmentEntity(_connection: SQLiteConnection,
      _map: LongSparseArray<MutableList<ConversationAttachmentEntity>>) {
    // With no keys there is nothing to look up, so no statement is prepared.
    if (_map.size() == 0) {
      return
    }
    // Split large key sets into chunks of 999 bound parameters.
    if (_map.size() > 999) {
      // For example, 2500 keys run as three batches of 999, 999 and 502. Each batch map holds the
      // same list objects as _map, so the recursive calls add to the caller's lists. Each
      // recursive call sees at most 999 keys and takes the single-query path below.
      val _tmpInputSize: LongSparseArray<MutableList<ConversationAttachmentEntity>> =
          LongSparseArray<MutableList<ConversationAttachmentEntity>>(999)
      var _tmpInputCount: Int = 0
      for (i: Int in 0..<_map.size()) {
        _tmpInputSize.put(_map.keyAt(i), _map.valueAt(i))
        _tmpInputCount++
        if (_tmpInputCount == 999) {
          __fetchRelationshipConversationAttachmentEntityAsdeValueappBonusModelsEntitiesConversationAttachmentEntity(_connection, _tmpInputSize)
          // clear() empties the batch map so it can be reused. The lists it referred to stay in
          // _map along with the attachments just added.
          _tmpInputSize.clear()
          _tmpInputCount = 0
        }
      }
      // Sends the last, partial batch. It is skipped when the key count is an exact multiple of
      // 999.
      if (_tmpInputCount > 0) {
        __fetchRelationshipConversationAttachmentEntityAsdeValueappBonusModelsEntitiesConversationAttachmentEntity(_connection, _tmpInputSize)
      }
      return
    }
    // Because the columns are named explicitly, the indices below can be fixed at 0 to 8 instead
    // of looked up by name.
    val _stringBuilder: StringBuilder = StringBuilder("SELECT `id`,`messageId`,`originalName`,`mimeType`,`size`,`url`,`thumbnailUrl`,`sortOrder`,`localSourceUrl` FROM `ConversationAttachmentEntity` WHERE `messageId` IN (")
    val _inputSize: Int = _map.size()
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    var _argIndex: Int = 1
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Keys are bound in the map's index order, which for LongSparseArray is ascending key order.
    // The IN match does not depend on that order.
    for (i: Int in 0..<_map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      // This looked-up index is used to read messageId and find the owning list; the entity's own
      // messageId is read from the fixed index 1.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "messageId")
      if (_itemKeyIndex == -1) {
        return
      }
      val _columnIndexOfId: Int = 0
      val _columnIndexOfMessageId: Int = 1
      val _columnIndexOfOriginalName: Int = 2
      val _columnIndexOfMimeType: Int = 3
      val _columnIndexOfSize: Int = 4
      val _columnIndexOfUrl: Int = 5
      val _columnIndexOfThumbnailUrl: Int = 6
      val _columnIndexOfSortOrder: Int = 7
      val _columnIndexOfLocalSourceUrl: Int = 8
      // This query has no ORDER BY, so attachments are added to each list in whatever order SQLite
      // returns them, not by sortOrder as getAttachmentsForMessage does.
      while (_stmt.step()) {
        val _tmpKey: Long
        _tmpKey = _stmt.getLong(_itemKeyIndex)
        // A row whose messageId has no entry in _map is skipped. The IN list is built only from
        // the map's keys, so each returned row is expected to find its list.
        val _tmpRelation: MutableList<ConversationAttachmentEntity> = _map.get(_tmpKey) ?: continue
        val _item_1: ConversationAttachmentEntity
        val _tmpId: Long
        _tmpId = _stmt.getLong(_columnIndexOfId)
        val _tmpMessageId: Long
        _tmpMessageId = _stmt.getLong(_columnIndexOfMessageId)
        val _tmpOriginalName: String
        _tmpOriginalName = _stmt.getText(_columnIndexOfOriginalName)
        val _tmpMimeType: String
        _tmpMimeType = _stmt.getText(_columnIndexOfMimeType)
        val _tmpSize: Long
        _tmpSize = _stmt.getLong(_columnIndexOfSize)
        val _tmpUrl: String
        _tmpUrl = _stmt.getText(_columnIndexOfUrl)
        val _tmpThumbnailUrl: String?
        if (_stmt.isNull(_columnIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null
        } else {
          _tmpThumbnailUrl = _stmt.getText(_columnIndexOfThumbnailUrl)
        }
        val _tmpSortOrder: Int
        _tmpSortOrder = _stmt.getLong(_columnIndexOfSortOrder).toInt()
        val _tmpLocalSourceUrl: String?
        if (_stmt.isNull(_columnIndexOfLocalSourceUrl)) {
          _tmpLocalSourceUrl = null
        } else {
          _tmpLocalSourceUrl = _stmt.getText(_columnIndexOfLocalSourceUrl)
        }
        _item_1 = ConversationAttachmentEntity(_tmpId,_tmpMessageId,_tmpOriginalName,_tmpMimeType,_tmpSize,_tmpUrl,_tmpThumbnailUrl,_tmpSortOrder,_tmpLocalSourceUrl)
        _tmpRelation.add(_item_1)
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * getRequiredConverters returns an empty list. The converters this class uses come from its own
   * __converters field and are not supplied from outside.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
