/*
 * Room converter pair that turns a list of RedemptionButtonItem into a JSON string for storage and
 * parses it back when a row is read.
 */
package de.ixvorix.bonus.dao.converter

import androidx.room.TypeConverter
import de.ixvorix.bonus.models.redemption.RedemptionButtonItem
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object RedemptionButtonListConverter {
    private val json = Json { ignoreUnknownKeys = true }

    @TypeConverter
    @JvmStatic
    fun fromRedemptionButtonList(list: List<RedemptionButtonItem>?): String? {
        // A null list becomes a null column value, and a null column becomes a null list, not an
        // empty one.
        return list?.let { json.encodeToString(it) }
    }

    @TypeConverter
    @JvmStatic
    fun toRedemptionButtonList(value: String?): List<RedemptionButtonItem>? {
        return value?.let { json.decodeFromString(it) }
    }
}
