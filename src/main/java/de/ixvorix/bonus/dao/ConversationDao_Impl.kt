/*
 * Room-backed storage of conversations and their participants. bindConversation, bindText and
 * bindDate write the 21 conversation columns in one order that the INSERT and the UPDATE share.
 * text, long and date read nullable columns by name. query, observe and execute wrap prepare,
 * bind, step and close for one-off reads, table-watching Flows and single writes. List rows and
 * the detail view are built in Kotlin: the conversation Flow is mapped, and lastMessage and
 * getParticipants run as separate queries for each conversation. replaceParticipants runs the
 * interface's default body inside one transaction.
 */
package de.ixvorix.bonus.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import de.ixvorix.bonus.dao.converter.Converters
import de.ixvorix.bonus.models.entities.ConversationEntity
import de.ixvorix.bonus.models.entities.ConversationParticipantEntity
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class ConversationDao_Impl(
    __db: RoomDatabase,
) : ConversationDao {
  private val __db: RoomDatabase

  /**
   * Converts the Date columns to and from the nullable Long stored in SQLite; bindDate and date
   * use it.
   */
  private val __converters: Converters = Converters()

  private val __insertAdapterOfConversationParticipantEntity: EntityInsertAdapter<ConversationParticipantEntity>

  /**
   * Used by upsert and upsertAll: the adapter first tries the INSERT and, when the id already
   * exists, runs the UPDATE for that entity instead.
   */
  private val __upsertAdapterOfConversationEntity: EntityUpsertAdapter<ConversationEntity>
  init {
    this.__db = __db
    // REPLACE on the primary key localId; a localId of 0 is bound as NULL and gets a new id.
    this.__insertAdapterOfConversationParticipantEntity = object : EntityInsertAdapter<ConversationParticipantEntity>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ConversationParticipantEntity` (`localId`,`conversationId`,`userId`,`name`,`avatarUrl`,`role`,`colorHex`,`active`,`joinedAt`,`leftAt`,`lastReadChatMessageId`,`lastReceivedChatMessageId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ConversationParticipantEntity) {
        statement.bindLong(1, entity.localId)
        statement.bindLong(2, entity.conversationId)
        statement.bindLong(3, entity.userId)
        bindText(statement, 4, entity.name)
        bindText(statement, 5, entity.avatarUrl)
        bindText(statement, 6, entity.role)
        bindText(statement, 7, entity.colorHex)
        // Booleans are stored as 1 or 0, and readParticipant turns them back by comparing with 0.
        statement.bindLong(8, if (entity.active) 1L else 0L)
        bindDate(statement, 9, entity.joinedAt)
        bindDate(statement, 10, entity.leftAt)
        statement.bindLong(11, entity.lastReadChatMessageId)
        statement.bindLong(12, entity.lastReceivedChatMessageId)
      }
    }
    this.__upsertAdapterOfConversationEntity = EntityUpsertAdapter<ConversationEntity>(object :
        EntityInsertAdapter<ConversationEntity>() {
      // A plain INSERT with no conflict clause, so an existing id raises the constraint error on
      // which the upsert adapter falls back to the UPDATE.
      protected override fun createQuery(): String =
          "INSERT INTO `ConversationEntity` (`id`,`isDirect`,`title`,`customTitle`,`imgUrl`,`access`,`allowLeave`,`createdBy`,`unreadMessageCount`,`mutedUntil`,`updatedAt`,`deletedAt`,`lastMessageText`,`lastMessageType`,`lastMessageCreatedAt`,`lastMessageSenderId`,`lastMessageAttachmentCount`,`lastMessageAttachmentType`,`lastOpenedAt`,`messagesSyncCursor`,`messagesNextBefore`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ConversationEntity) {
        bindConversation(statement, entity)
      }
    }, object : EntityDeleteOrUpdateAdapter<ConversationEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `ConversationEntity` SET `id` = ?,`isDirect` = ?,`title` = ?,`customTitle` = ?,`imgUrl` = ?,`access` = ?,`allowLeave` = ?,`createdBy` = ?,`unreadMessageCount` = ?,`mutedUntil` = ?,`updatedAt` = ?,`deletedAt` = ?,`lastMessageText` = ?,`lastMessageType` = ?,`lastMessageCreatedAt` = ?,`lastMessageSenderId` = ?,`lastMessageAttachmentCount` = ?,`lastMessageAttachmentType` = ?,`lastOpenedAt` = ?,`messagesSyncCursor` = ?,`messagesNextBefore` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ConversationEntity) {
        bindConversation(statement, entity)
        // bindConversation fills positions 1 to 21 for the SET list, and the id is bound again at
        // 22 for the WHERE clause.
        statement.bindLong(22, entity.id)
      }
    })
  }

  /**
   * Binds NULL for a null string, since bindText itself takes only a non-null value.
   */
  private fun bindText(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) statement.bindNull(index) else statement.bindText(index, value)
  }

  private fun bindDate(statement: SQLiteStatement, index: Int, value: Date?) {
    val _tmp: Long? = __converters.dateToTimestamp(value)
    if (_tmp == null) statement.bindNull(index) else statement.bindLong(index, _tmp)
  }

  /**
   * Positions 1 to 21 must match the column lists of both the INSERT and the UPDATE, so adding a
   * column means changing both queries and this method together.
   */
  private fun bindConversation(statement: SQLiteStatement, entity: ConversationEntity) {
    statement.bindLong(1, entity.id)
    statement.bindLong(2, if (entity.isDirect) 1L else 0L)
    bindText(statement, 3, entity.title)
    bindText(statement, 4, entity.customTitle)
    bindText(statement, 5, entity.imgUrl)
    statement.bindText(6, entity.access)
    statement.bindLong(7, if (entity.allowLeave) 1L else 0L)
    statement.bindLong(8, entity.createdBy)
    statement.bindLong(9, entity.unreadMessageCount.toLong())
    bindDate(statement, 10, entity.mutedUntil)
    bindDate(statement, 11, entity.updatedAt)
    bindDate(statement, 12, entity.deletedAt)
    bindText(statement, 13, entity.lastMessageText)
    bindText(statement, 14, entity.lastMessageType)
    bindDate(statement, 15, entity.lastMessageCreatedAt)
    statement.bindLong(16, entity.lastMessageSenderId)
    statement.bindLong(17, entity.lastMessageAttachmentCount.toLong())
    bindText(statement, 18, entity.lastMessageAttachmentType)
    bindDate(statement, 19, entity.lastOpenedAt)
    bindText(statement, 20, entity.messagesSyncCursor)
    bindText(statement, 21, entity.messagesNextBefore)
  }

  /**
   * Looks up the column index by name on every call; a column missing from the result set throws
   * instead of returning null.
   */
  private fun text(_stmt: SQLiteStatement, column: String): String? {
    val index = getColumnIndexOrThrow(_stmt, column)
    return if (_stmt.isNull(index)) null else _stmt.getText(index)
  }

  private fun long(_stmt: SQLiteStatement, column: String): Long? {
    val index = getColumnIndexOrThrow(_stmt, column)
    return if (_stmt.isNull(index)) null else _stmt.getLong(index)
  }

  private fun date(_stmt: SQLiteStatement, column: String): Date? = __converters.fromTimestamp(long(_stmt, column))

  /**
   * Fields read with !! throw NullPointerException when their column holds NULL, and a NULL
   * updatedAt raises IllegalStateException through error.
   */
  private fun readConversation(_stmt: SQLiteStatement): ConversationEntity = ConversationEntity(
      id = long(_stmt, "id")!!,
      isDirect = long(_stmt, "isDirect") != 0L,
      title = text(_stmt, "title"),
      customTitle = text(_stmt, "customTitle"),
      imgUrl = text(_stmt, "imgUrl"),
      access = text(_stmt, "access")!!,
      allowLeave = long(_stmt, "allowLeave") != 0L,
      createdBy = long(_stmt, "createdBy")!!,
      unreadMessageCount = long(_stmt, "unreadMessageCount")!!.toInt(),
      mutedUntil = date(_stmt, "mutedUntil"),
      updatedAt = date(_stmt, "updatedAt") ?: error("Expected NON-NULL 'java.util.Date', but it was NULL."),
      deletedAt = date(_stmt, "deletedAt"),
      lastMessageText = text(_stmt, "lastMessageText"),
      lastMessageType = text(_stmt, "lastMessageType"),
      lastMessageCreatedAt = date(_stmt, "lastMessageCreatedAt"),
      lastMessageSenderId = long(_stmt, "lastMessageSenderId")!!,
      lastMessageAttachmentCount = long(_stmt, "lastMessageAttachmentCount")!!.toInt(),
      lastMessageAttachmentType = text(_stmt, "lastMessageAttachmentType"),
      lastOpenedAt = date(_stmt, "lastOpenedAt"),
      messagesSyncCursor = text(_stmt, "messagesSyncCursor"),
      messagesNextBefore = text(_stmt, "messagesNextBefore"),
  )

  private fun readParticipant(_stmt: SQLiteStatement): ConversationParticipantEntity = ConversationParticipantEntity(
      localId = long(_stmt, "localId")!!,
      conversationId = long(_stmt, "conversationId")!!,
      userId = long(_stmt, "userId")!!,
      name = text(_stmt, "name"),
      avatarUrl = text(_stmt, "avatarUrl"),
      role = text(_stmt, "role"),
      colorHex = text(_stmt, "colorHex"),
      active = long(_stmt, "active") != 0L,
      joinedAt = date(_stmt, "joinedAt"),
      leftAt = date(_stmt, "leftAt"),
      lastReadChatMessageId = long(_stmt, "lastReadChatMessageId")!!,
      lastReceivedChatMessageId = long(_stmt, "lastReceivedChatMessageId")!!,
  )

  /**
   * Steps the statement until it is exhausted; a result with no rows gives an empty list.
   */
  private fun <T> readAll(_stmt: SQLiteStatement, read: (SQLiteStatement) -> T): List<T> {
    val _result: MutableList<T> = mutableListOf()
    while (_stmt.step()) _result.add(read(_stmt))
    return _result
  }

  /**
   * Runs read-only without a transaction, and the finally closes the statement even when bind or
   * read throws.
   */
  private suspend fun <T> query(_sql: String, bind: (SQLiteStatement) -> Unit, read: (SQLiteStatement) -> T): T =
      performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      bind(_stmt)
      read(_stmt)
    } finally {
      _stmt.close()
    }
  }

  /**
   * createFlow runs the block again whenever any table in tables changes and emits each new
   * result; the false means the block is not run in a transaction.
   */
  private fun <T> observe(_sql: String, tables: Array<String>, bind: (SQLiteStatement) -> Unit, read: (SQLiteStatement) -> T): Flow<T> =
      createFlow(__db, false, tables) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      bind(_stmt)
      read(_stmt)
    } finally {
      _stmt.close()
    }
  }

  /**
   * One step runs the write inside a write transaction; how many rows changed is not reported, so
   * an unknown id is silently a no-op.
   */
  private suspend fun execute(_sql: String, bind: (SQLiteStatement) -> Unit) {
    performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        bind(_stmt)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun upsert(conversation: ConversationEntity): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfConversationEntity.upsert(_connection, conversation)
  }

  public override suspend fun upsertAll(conversations: List<ConversationEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfConversationEntity.upsert(_connection, conversations)
  }

  /**
   * COALESCE sorts by lastOpenedAt where it is set and by updatedAt otherwise. For example, A
   * (never opened, updated 10:00) comes before B (opened 9:00).
   */
  public override fun observeAll(): Flow<List<ConversationEntity>> = observe(
      "SELECT * FROM ConversationEntity ORDER BY COALESCE(lastOpenedAt, updatedAt) DESC",
      arrayOf("ConversationEntity"), {}) { readAll(it, ::readConversation) }

  /**
   * The SQL reads only ConversationEntity, but all three tables are watched so that new messages
   * or participant changes also trigger a new emission. The map then runs lastMessage and
   * getParticipants for each conversation, so n conversations cost 2n further queries per
   * emission.
   */
  public override fun observeListRows(): Flow<List<ConversationListRow>> = observe(
      "SELECT * FROM ConversationEntity ORDER BY COALESCE(lastOpenedAt, updatedAt) DESC",
      arrayOf("ConversationEntity", "ConversationMessageEntity", "ConversationParticipantEntity"), {}) { _stmt ->
    readAll(_stmt, ::readConversation)
  }.map { conversations -> conversations.map { ConversationListRow(it, lastMessage(it.id), getParticipants(it.id)) } }

  /**
   * Emits null when no conversation has this id; participants are read again by a second query
   * each time either watched table changes.
   */
  public override fun observeWithParticipants(id: Long): Flow<ConversationWithParticipants?> = observe(
      "SELECT * FROM ConversationEntity WHERE id = ? LIMIT 1", arrayOf("ConversationEntity", "ConversationParticipantEntity"),
      { it.bindLong(1, id) }) { if (it.step()) readConversation(it) else null }
      .map { conversation -> conversation?.let { ConversationWithParticipants(it, getParticipants(it.id)) } }

  /** The newest message of the conversation, for its list row. */
  private suspend fun lastMessage(conversationId: Long): LastMessageColumns? = query(
      "SELECT id, userId, type, sendState, createdAt FROM ConversationMessageEntity WHERE chatConversationId = ? AND deletedAt IS NULL ORDER BY createdAt DESC, id DESC LIMIT 1",
      { it.bindLong(1, conversationId) }) { row ->
    if (!row.step()) null
    else LastMessageColumns(long(row, "id")!!, long(row, "userId")!!, text(row, "type")!!, text(row, "sendState"), date(row, "createdAt")!!)
  }

  /**
   * Watches only ConversationEntity, so participant or message changes do not trigger a new
   * emission here.
   */
  public override fun observeById(id: Long): Flow<ConversationEntity?> = observe(
      "SELECT * FROM ConversationEntity WHERE id = ? LIMIT 1", arrayOf("ConversationEntity"),
      { it.bindLong(1, id) }) { if (it.step()) readConversation(it) else null }

  /**
   * Returns null when no row has this id.
   */
  public override suspend fun getById(id: Long): ConversationEntity? = query(
      "SELECT * FROM ConversationEntity WHERE id = ? LIMIT 1", { it.bindLong(1, id) }) {
    if (it.step()) readConversation(it) else null
  }

  /**
   * lastOpenedAt drives the sort order of observeAll, observeListRows and getLastOpenedAts, so
   * this moves the conversation within those lists.
   */
  public override suspend fun updateLastOpenedAt(conversationId: Long, at: Date): Unit =
      execute("UPDATE ConversationEntity SET lastOpenedAt = ? WHERE id = ?") {
    bindDate(it, 1, at)
    it.bindLong(2, conversationId)
  }

  /**
   * Counts conversations, not messages: one conversation with 5 unread messages adds 1.
   */
  public override fun observeUnreadConversationCount(): Flow<Int> = observe(
      "SELECT COUNT(*) FROM ConversationEntity WHERE unreadMessageCount > 0",
      arrayOf("ConversationEntity"), {}) { if (it.step()) it.getLong(0).toInt() else 0 }

  /**
   * Overwrites the count with the given value; it neither adds to nor subtracts from the stored
   * count.
   */
  public override suspend fun updateUnreadCount(conversationId: Long, count: Int): Unit =
      execute("UPDATE ConversationEntity SET unreadMessageCount = ? WHERE id = ?") {
    it.bindLong(1, count.toLong())
    it.bindLong(2, conversationId)
  }

  /**
   * A null mutedUntil stores NULL in the column.
   */
  public override suspend fun updateMutedUntil(conversationId: Long, mutedUntil: Date?): Unit =
      execute("UPDATE ConversationEntity SET mutedUntil = ? WHERE id = ?") {
    bindDate(it, 1, mutedUntil)
    it.bindLong(2, conversationId)
  }

  /**
   * Sorted by userId, then by localId, so the rows of one user stay together in a fixed order.
   */
  public override suspend fun getParticipants(conversationId: Long): List<ConversationParticipantEntity> = query(
      "SELECT * FROM ConversationParticipantEntity WHERE conversationId = ? ORDER BY userId, localId",
      { it.bindLong(1, conversationId) }) { readAll(it, ::readParticipant) }

  /**
   * Removes every participant row of the conversation and leaves the conversation row as it is.
   */
  public override suspend fun deleteParticipants(conversationId: Long): Unit =
      execute("DELETE FROM ConversationParticipantEntity WHERE conversationId = ?") { it.bindLong(1, conversationId) }

  /**
   * REPLACE works on localId; rows with localId 0 always get a new id, so inserting the same list
   * twice without deleting first stores two copies.
   */
  public override suspend fun insertParticipants(participants: List<ConversationParticipantEntity>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfConversationParticipantEntity.insert(_connection, participants)
  }

  /**
   * Sets the pointer to chatMessageId without comparing it with the stored value, so a smaller id
   * moves it back; every row matching the conversation and user is changed.
   */
  public override suspend fun advanceReadPointer(conversationId: Long, userId: Long, chatMessageId: Long): Unit =
      execute("UPDATE ConversationParticipantEntity SET lastReadChatMessageId = ? WHERE conversationId = ? AND userId = ?") {
    it.bindLong(1, chatMessageId)
    it.bindLong(2, conversationId)
    it.bindLong(3, userId)
  }

  /**
   * Like advanceReadPointer, this stores the given id as it is, for every row of that conversation
   * and user.
   */
  public override suspend fun advanceReceivedPointer(conversationId: Long, userId: Long, chatMessageId: Long): Unit =
      execute("UPDATE ConversationParticipantEntity SET lastReceivedChatMessageId = ? WHERE conversationId = ? AND userId = ?") {
    it.bindLong(1, chatMessageId)
    it.bindLong(2, conversationId)
    it.bindLong(3, userId)
  }

  /**
   * Removes only the ConversationEntity row with this id; an unknown id changes nothing.
   */
  public override suspend fun deleteById(id: Long): Unit =
      execute("DELETE FROM ConversationEntity WHERE id = ?") { it.bindLong(1, id) }

  /**
   * Wraps the interface's default body in performInTransactionSuspending, so its steps commit
   * together or are all rolled back.
   */
  public override suspend fun replaceParticipants(conversationId: Long, participants: List<ConversationParticipantEntity>): Unit =
      performInTransactionSuspending(__db) {
    super.replaceParticipants(conversationId, participants)
  }

  /**
   * Returns the same order as observeAll; lastOpenedAt is null for conversations never opened.
   */
  public override suspend fun getLastOpenedAts(): List<ConversationLastOpened> = query(
      "SELECT id, lastOpenedAt FROM ConversationEntity ORDER BY COALESCE(lastOpenedAt, updatedAt) DESC", {}) {
    readAll(it) { row -> ConversationLastOpened(long(row, "id")!!, date(row, "lastOpenedAt")) }
  }

  /**
   * A null value stores NULL in messagesSyncCursor.
   */
  public override suspend fun updateMessagesSyncCursor(conversationId: Long, value: String?): Unit =
      execute("UPDATE ConversationEntity SET messagesSyncCursor = ? WHERE id = ?") {
    bindText(it, 1, value)
    it.bindLong(2, conversationId)
  }

  /**
   * A null value stores NULL in messagesNextBefore.
   */
  public override suspend fun updateMessagesNextBefore(conversationId: Long, value: String?): Unit =
      execute("UPDATE ConversationEntity SET messagesNextBefore = ? WHERE id = ?") {
    bindText(it, 1, value)
    it.bindLong(2, conversationId)
  }

  public companion object {
    /**
     * Lists no converter classes that Room must supply; this class creates its own Converters
     * instance.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
