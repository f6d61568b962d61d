/*
 * Holds one messenger conversation decoded from JSON by kotlinx.serialization, mapping snake_case
 * keys onto Kotlin properties and nesting last-message, participant and settings objects.
 */
package de.ixvorix.bonus.models.messenger

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property except id has a default, so JSON missing those keys still decodes; an object with
 * only id gives access "full", createdBy 0, unreadMessageCount 0 and no participants.
 */
@Serializable
data class ConversationDto(
    val id: Long,
    @SerialName("is_direct")
    val isDirect: Boolean = false,
    val title: String? = null,
    @SerialName("custom_title")
    val customTitle: String? = null,
    @SerialName("img_url")
    val imgUrl: String? = null,
    val access: String = "full",
    @SerialName("created_by")
    val createdBy: Long = 0L,
    @SerialName("unread_message_count")
    val unreadMessageCount: Int = 0,
    @SerialName("muted_until")
    val mutedUntil: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("deleted_at")
    val deletedAt: String? = null,
    @SerialName("last_message")
    val lastMessage: LastMessageDto? = null,
    val participants: List<ParticipantDto> = emptyList(),
    val settings: ConversationSettingsDto? = null,
)
