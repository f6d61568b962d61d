/*
 * Helpers that turn conversation and message rows into what the messenger screens show: the avatar
 * URL, the person a direct chat stands for, list timestamps, day separators, mute state, the
 * history-only flag and read ticks on the user's own messages. The date helpers share one Calendar
 * per call, and each helper overwrites its time before reading it. So their results depend only on
 * the arguments, not on call order. The two public read-status functions map an entity or a
 * last-message row onto one private check that compares the message id with the read and received
 * counters of the other participants.
 */
package de.ixvorix.bonus.ui.messenger

import android.content.Context
import de.ixvorix.bonus.R
import de.ixvorix.bonus.dao.LastMessageColumns
import de.ixvorix.bonus.models.entities.ConversationEntity
import de.ixvorix.bonus.models.entities.ConversationMessageEntity
import de.ixvorix.bonus.models.entities.ConversationParticipantEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Avatar: `conversations.img_url` > andere Person (nur DM). */
fun conversationDisplayAvatarUrl(
    conversation: ConversationEntity,
    participants: List<ConversationParticipantEntity>,
    userId: Long,
): String? {
    // A non-empty image set on the conversation wins for every conversation type; an empty string
    // counts as no image.
    conversation.imgUrl?.takeIf { it.isNotEmpty() }?.let { return it }
    // Group chats without their own image get null and never fall back to a member's avatar.
    if (!conversation.isDirect) return null
    return displayParticipant(participants, userId)?.avatarUrl
}

/** Erste andere Person (nach Name sortiert), sonst der erste Teilnehmer. */
fun displayParticipant(participants: List<ConversationParticipantEntity>, userId: Long): ConversationParticipantEntity? {
    // Null names sort as the empty string, so they come before named participants.
    val remote = participants.filter { it.userId != userId }.sortedBy { it.name ?: "" }
    // If only the user is listed, the user is returned; an empty list gives null.
    return remote.firstOrNull() ?: participants.firstOrNull()
}

fun formatConversationTimestamp(context: Context, date: Date?): String {
    val d = date ?: return ""
    val calendar = Calendar.getInstance()
    val today = Date()
    // Checks run from most to least recent. For example, a date three days ago that is not
    // yesterday gives the weekday name.
    return when {
        isSameDay(calendar, d, today) -> SimpleDateFormat("HH:mm", Locale.getDefault()).format(d)
        isYesterday(calendar, d, today) -> context.getString(R.string.conversation_timestamp_yesterday)
        // Innerhalb der letzten 7 Tage: Wochentag statt absolutem Datum.
        // Naechste Zeitschwelle ist das aktuelle Jahr.
        daysBetween(d, today) < 7 -> SimpleDateFormat("EEEE", Locale.getDefault()).format(d)
        // Reached only when at least seven full 24-hour spans have passed, e.g. ten days ago in
        // the same year gives "d.M.yy".
        isSameYear(calendar, d, today) -> SimpleDateFormat("d.M.yy", Locale.getDefault()).format(d)
        else -> SimpleDateFormat("d.M.yyyy", Locale.getDefault()).format(d)
    }
}

/** Tageslabel: Heute, Gestern oder Datum. */
fun formatDayLabel(context: Context, date: Date): String {
    // Same cascade as the list timestamp, without the weekday step.
    val calendar = Calendar.getInstance()
    val today = Date()
    return when {
        isSameDay(calendar, date, today) -> context.getString(R.string.today)
        isYesterday(calendar, date, today) -> context.getString(R.string.yesterday)
        isSameYear(calendar, date, today) -> SimpleDateFormat("EE d. MMMM", Locale.getDefault()).format(date)
        else -> SimpleDateFormat("EE d. MMMM yyyy", Locale.getDefault()).format(date)
    }
}

fun formatMessageTime(date: Date): String = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)

/**
 * Mute-Status einer Konversation prüfen:
 * - mutedUntil == null → nicht gemutet
 * - mutedUntil in der Zukunft → gemutet
 * - mutedUntil in der Vergangenheit → nicht gemutet
 */
fun isConversationMuted(conversation: ConversationEntity): Boolean {
    val mutedUntil = conversation.mutedUntil ?: return false // null → nicht gemutet
    return mutedUntil.after(Date())                          // Zukunft → gemutet
}

/**
 * Lese-Häkchen für eigene Nachrichten, abgeleitet aus `last_read_chat_message_id` /
 * `last_received_chat_message_id` der anderen aktiven Teilnehmer.
 */
fun messageReadStatus(
    message: ConversationMessageEntity,
    participants: List<ConversationParticipantEntity>,
    userId: Long,
): MessageReadStatus? =
    messageReadStatus(message.id, message.userId, message.type, message.createdAt, participants, userId)

/**
 * Any non-null sendState gives no ticks.
 */
fun lastMessageReadStatus(
    last: LastMessageColumns?,
    participants: List<ConversationParticipantEntity>,
    userId: Long,
): MessageReadStatus? =
    if (last == null || last.sendState != null) null
    else messageReadStatus(last.id, last.userId, last.type, last.createdAt, participants, userId)

private fun messageReadStatus(
    msgId: Long,
    senderId: Long,
    type: String?,
    createdAt: Date?,
    participants: List<ConversationParticipantEntity>,
    userId: Long,
): MessageReadStatus? {
    // User id 0 or another sender gives no status.
    if (userId == 0L || senderId != userId) return null
    if (type == "system") return null
    // A non-positive id can't be compared with the participants' counters, so the message counts
    // as only sent.
    if (msgId <= 0) return MessageReadStatus.SENT

    // Inactive members, the user, and anyone who joined after the message was created are left
    // out. A null createdAt lets every joined member count.
    val others = participants.filter { p ->
        p.active &&
            p.userId != userId &&
            // Nur Teilnehmer, die beim Senden der Nachricht bereits beigetreten waren;
            // joined_at == null zählt als von Anfang an dabei.
            (p.joinedAt == null || createdAt == null || !p.joinedAt.after(createdAt))
        }
    // With nobody left to read it, the message stays SENT.
    if (others.isEmpty()) return MessageReadStatus.SENT

    // Every remaining participant must have read up to this id. For msgId 50, read counters of 50
    // and 49 fail this check, but received counters of 55 and 50 still give DELIVERED.
    val read = others.all { it.lastReadChatMessageId >= msgId }
    if (read) return MessageReadStatus.READ

    val received = others.all { it.lastReceivedChatMessageId >= msgId }
    return if (received) MessageReadStatus.DELIVERED else MessageReadStatus.SENT
}

/** Konversation ist nur noch im Verlauf lesbar (`access == "history_only"`). */
fun isHistoryOnly(conversation: ConversationEntity): Boolean =
    conversation.access == "history_only"

/**
 * Integer division truncates, so 6 days 23 hours gives 6. Future dates give a negative value.
 */
private fun daysBetween(first: Date, second: Date): Long =
    (second.time - first.time) / (1000L * 60 * 60 * 24)

/**
 * Overwrites the passed calendar and compares day of year plus year in the calendar's time zone.
 */
private fun isSameDay(calendar: Calendar, date: Date, today: Date): Boolean {
    calendar.time = date
    val day = calendar.get(Calendar.DAY_OF_YEAR)
    val year = calendar.get(Calendar.YEAR)
    calendar.time = today
    return day == calendar.get(Calendar.DAY_OF_YEAR) && year == calendar.get(Calendar.YEAR)
}

private fun isSameYear(calendar: Calendar, date: Date, today: Date): Boolean {
    calendar.time = date
    val year = calendar.get(Calendar.YEAR)
    calendar.time = today
    return year == calendar.get(Calendar.YEAR)
}

/**
 * Subtracting a day through Calendar rolls the year, so 1 January gives 31 December of the
 * previous year.
 */
private fun isYesterday(calendar: Calendar, date: Date, today: Date): Boolean {
    calendar.time = today
    calendar.add(Calendar.DAY_OF_YEAR, -1)
    val yesterday = calendar.time
    return isSameDay(Calendar.getInstance(), date, yesterday)
}
