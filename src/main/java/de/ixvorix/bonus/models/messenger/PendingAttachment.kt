package de.ixvorix.bonus.models.messenger

/**
 * A picked image or document waiting to be sent, copied to [localPath].
 */
data class PendingAttachment(
    val id: String,
    val isImage: Boolean,
    val localPath: String,
    val originalName: String,
    val mimeType: String,
    val sizeBytes: Long,
)
