package de.ixvorix.bonus.dao

import java.util.Date

/** Columns of a conversation's last message. */
data class LastMessageColumns(
    val id: Long,
    val userId: Long,
    val type: String,
    val sendState: String?,
    val createdAt: Date,
)
