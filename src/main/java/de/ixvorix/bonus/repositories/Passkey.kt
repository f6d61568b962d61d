/*
 * Serializable passkey record whose two timestamps decode through DateSerializer; its getters
 * render either timestamp as locale-formatted text, or null when the date is absent or cannot be
 * formatted.
 */
package de.ixvorix.bonus.repositories

import android.content.res.Resources
import de.ixvorix.bonus.models.serializers.DateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.text.DateFormat
import java.util.Date

@Serializable
data class Passkey(
    val id: Int? = null,
    val name: String? = null,
    @SerialName("last_used_at")
    @Serializable(with = DateSerializer::class)
    val lastUsedAt: Date? = null,
    @SerialName("created_at")
    @Serializable(with = DateSerializer::class)
    val createdAt: Date? = null
) {
    private fun formatDate(date: Date): String? {
        return try {
            // Uses a medium date style with a short time style, in the first locale of the
            // system-wide configuration.
            val dateFormat: DateFormat = DateFormat.getDateTimeInstance(
                DateFormat.MEDIUM,
                DateFormat.SHORT,
                Resources.getSystem().configuration.locales[0]
            )
            return dateFormat.format(date)
        } catch (e: Exception) {
            // Any exception during formatting returns null, the same result the getters give for a
            // missing date.
            null
        }
    }

    fun getCreatedAtDate(): String? {
        return createdAt?.let { formatDate(it) }
    }

    fun getLastUsedAtDate(): String? {
        return lastUsedAt?.let { formatDate(it) }
    }
}
