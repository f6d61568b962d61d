/*
 * Holds one attachment's metadata as read-only values; messageId links it to a message, and
 * thumbnailUrl and localSourceUrl may be null.
 */
package de.ixvorix.bonus.models.entities

data class ConversationAttachmentEntity(
    val id: Long,
    val messageId: Long,
    val originalName: String,
    val mimeType: String,
    val size: Long,
    val url: String,
    val thumbnailUrl: String?,
    val sortOrder: Int,
    val localSourceUrl: String?
)
