package de.ixvorix.bonus.dao

import androidx.room.Embedded
import androidx.room.Relation
import de.ixvorix.bonus.models.entities.ConversationEntity
import de.ixvorix.bonus.models.entities.ConversationParticipantEntity

/** The conversation plus all of its participants. */
data class ConversationWithParticipants(
    @Embedded val conversation: ConversationEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "conversation_id",
    )
    val participants: List<ConversationParticipantEntity>,
)
