/*
 * Pairs one message with its attachments; Room fills the list by matching each attachment's
 * message_id to the message's id.
 */
package de.ixvorix.bonus.dao

import androidx.room.Embedded
import androidx.room.Relation
import de.ixvorix.bonus.models.entities.ConversationAttachmentEntity
import de.ixvorix.bonus.models.entities.ConversationMessageEntity

data class MessageWithAttachments(
    @Embedded val message: ConversationMessageEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "message_id",
    )
    val attachments: List<ConversationAttachmentEntity>,
)
