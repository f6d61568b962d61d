package de.ixvorix.bonus.dao

import androidx.room.Embedded
import androidx.room.Relation
import de.ixvorix.bonus.models.entities.ConversationEntity
import de.ixvorix.bonus.models.entities.ConversationParticipantEntity

/** A conversation list item: the conversation, its last message columns and its participants. */
data class ConversationListRow(
    @Embedded val conversation: ConversationEntity,
    @Embedded(prefix = "lm_") val lastMessage: LastMessageColumns?,
    @Relation(parentColumn = "id", entityColumn = "conversationId")
    val participants: List<ConversationParticipantEntity>,
)
