/*
 * Lets Compose save and restore a MutableState<Bonus?> by flattening the Bonus into a map with
 * string keys. The save lambda writes each field under its own key and encodes the additional
 * information list as a JSON string when it is present. The restore lambda reverses this: an empty
 * map gives a null state, and otherwise it decodes the list and rebuilds the Bonus by casting each
 * entry. Both lambdas must agree on key names and value types, or restoring throws a cast
 * exception.
 */
package de.ixvorix.bonus.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.mapSaver
import de.ixvorix.bonus.models.redemption.AdditionalInformationItem
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

object BonusSaver {

    // An empty state is saved as an empty map
    private val save: SaverScope.(MutableState<Bonus?>) -> Map<String, Any?> = { state ->
        state.value?.let { value ->
            with(value) {
                // The list is encoded so that the map holds a String rather than item objects;
                // when the list is null the key is left out entirely, and restore reads that back
                // as null.
                val additionalInformation =
                    if (value.additionalInformationList != null) Json.encodeToString(
                        additionalInformationList
                    ) else null
                mutableMapOf(
                    "id" to id,
                    "name" to name,
                    "description" to description,
                    "participationConditions" to participationConditions,
                    "imgUrl" to imgUrl,
                    "imgName" to imgName,
                    "digital" to digital,
                    "bookmarked" to bookmarked,
                    "amounts" to amounts,
                    "maxVouchersPerOrder" to maxVouchersPerOrder,
                    "selectableAsDefault" to selectableAsDefault,
                    "websiteUrl" to websiteUrl,
                    "type" to type,
                    "minRequiredAmount" to minRequiredAmount,
                ).also { if (additionalInformation != null) it["additionalInformationList"] = additionalInformation }
            }
        } ?: emptyMap()
    }

    private val restore = { savedValue: Map<String, Any?> ->
        mutableStateOf<Bonus?>(
            if (savedValue.isEmpty()) null else savedValue["additionalInformationList"]?.let {
                // This decode runs only when the key is present; a missing key yields null, which
                // restores additionalInformationList as null.
                Json.decodeFromString<List<AdditionalInformationItem>>(it as String)
            }.let {
                Bonus(
                    id = savedValue["id"] as Int,
                    name = savedValue["name"] as String,
                    description = savedValue["description"] as String,
                    participationConditions = savedValue["participationConditions"] as String?,
                    imgUrl = savedValue["imgUrl"] as String,
                    imgName = savedValue["imgName"] as String,
                    digital = savedValue["digital"] as Boolean,
                    bookmarked = savedValue["bookmarked"] as Boolean,
                    amounts = (savedValue["amounts"] as? List<*>)?.filterIsInstance<Amount>()
                        ?: emptyList(),
                    maxVouchersPerOrder = savedValue["maxVouchersPerOrder"] as Int?,
                    selectableAsDefault = savedValue["selectableAsDefault"] as Boolean,
                    websiteUrl = savedValue["websiteUrl"] as String?,
                    additionalInformationList = it as List<AdditionalInformationItem>?,
                    type = savedValue["type"] as String?,
                    minRequiredAmount = savedValue["minRequiredAmount"] as Int?
                )
            }
        )
    }

    /**
     * The cast widens the saved type to Any, so callers can pass this saver where a Saver typed
     * with Any is expected.
     */
    val saver =
        mapSaver(save, restore) as Saver<MutableState<Bonus?>, Any>
}
