/*
 * Records one user's membership in a conversation, with join and leave times and the ids of the
 * last read and received messages; localId defaults to 0 when not given.
 */
package de.ixvorix.bonus.models.entities

import java.util.Date

data class ConversationParticipantEntity(
    val localId: Long = 0L,
    val conversationId: Long,
    val userId: Long,
    val name: String?,
    val avatarUrl: String?,
    val role: String?,
    val colorHex: String?,
    val active: Boolean,
    val joinedAt: Date?,
    val leftAt: Date?,
    val lastReadChatMessageId: Long,
    val lastReceivedChatMessageId: Long,
)
