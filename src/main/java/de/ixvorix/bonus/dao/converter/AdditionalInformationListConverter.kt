/*
 * Lets Room keep a list of AdditionalInformationItem in a single text column as a JSON string,
 * encoding it on write and decoding it on read; a null list maps to a null column and back.
 */
package de.ixvorix.bonus.dao.converter

import androidx.room.TypeConverter
import de.ixvorix.bonus.models.redemption.AdditionalInformationItem
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object AdditionalInformationListConverter {
    /**
     * Keys in stored JSON that the item class lacks are skipped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @TypeConverter
    @JvmStatic
    fun fromAdditionalInfoList(list: List<AdditionalInformationItem>?): String? {
        return list?.let { json.encodeToString(it) }
    }

    @TypeConverter
    @JvmStatic
    fun toAdditionalInfoList(value: String?): List<AdditionalInformationItem>? {
        return value?.let { json.decodeFromString(it) }
    }
}
