package de.ixvorix.bonus.ui.messenger

import de.ixvorix.bonus.dao.MessageWithAttachments
import java.util.Date

/**
 * A row of the chat list: a message, a system message or a day-separator header.
 */
sealed interface ChatRow {
    /**
     * The prefixes d, m and s keep keys unique across row kinds, so a header and a message with
     * equal numbers never share a key.
     */
    val key: String

    data class DayHeader(val day: Date) : ChatRow {
        override val key = "d${day.time}"
    }

    data class Message(
        val item: MessageWithAttachments,
        val isFirstInRun: Boolean,
        val isLastInRun: Boolean,
    ) : ChatRow {
        override val key = "m${item.message.id}"
    }

    data class SystemMessage(val item: MessageWithAttachments) : ChatRow {
        override val key = "s${item.message.id}"
    }
}
