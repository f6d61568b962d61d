/*
 * Orders attachments by ascending sortOrder.
 */
package de.ixvorix.bonus.ui.messenger

import de.ixvorix.bonus.models.entities.ConversationAttachmentEntity

class SortOrderComparator : Comparator<ConversationAttachmentEntity> {
    /**
     * Ties return zero, so a stable sort keeps tied items in their input order.
     */
    override fun compare(a: ConversationAttachmentEntity, b: ConversationAttachmentEntity): Int =
        compareValues(a.sortOrder, b.sortOrder)
}
