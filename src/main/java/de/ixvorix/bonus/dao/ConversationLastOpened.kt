package de.ixvorix.bonus.dao

import java.util.Date

/**
 * Projection row for [ConversationDao.getLastOpenedAts].
 */
data class ConversationLastOpened(
    val id: Long,
    val lastOpenedAt: Date?,
)
