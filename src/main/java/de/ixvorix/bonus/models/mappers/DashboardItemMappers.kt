/*
 * Maps dashboard data in two steps. A network item becomes a storage entity whose object payload
 * is kept as JSON text. An entity then becomes a UI model class chosen by its type. The type()
 * extension on the entity picks the branch, and each model gets the whole entity.
 */
package de.ixvorix.bonus.models.mappers

import de.ixvorix.bonus.models.dashboard.DashboardItemNM
import de.ixvorix.bonus.models.dashboard.DashboardItemObject
import de.ixvorix.bonus.models.dashboard.enums.DashboardItemType
import de.ixvorix.bonus.models.entities.DashboardItemEntity
import de.ixvorix.bonus.models.entities.type
import de.ixvorix.bonus.ui.dashboard.DashboardItemAiAssistantModel
import de.ixvorix.bonus.ui.dashboard.DashboardItemModel
import de.ixvorix.bonus.ui.dashboard.DashboardItemPreviewModel
import de.ixvorix.bonus.ui.dashboard.DashboardItemQuickMenuModel
import de.ixvorix.bonus.ui.dashboard.DashboardItemSliderModel
import de.ixvorix.bonus.ui.dashboard.DashboardItemSurveyModel
import de.ixvorix.bonus.ui.dashboard.DashboardItemTileModel
import de.ixvorix.bonus.ui.dashboard.DashboardItemUnknownModel

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

fun DashboardItemEntity.toDashboardItemModel(): DashboardItemModel {
    // Any DashboardItemType without its own branch here yields the unknown model, so a new type
    // needs a branch to get a specific one.
    return when (this.type()) {
        DashboardItemType.SLIDER -> DashboardItemSliderModel(this)
        DashboardItemType.TILE -> DashboardItemTileModel(this)
        DashboardItemType.QUICK_MENU -> DashboardItemQuickMenuModel(this)
        DashboardItemType.PREVIEW -> DashboardItemPreviewModel(this)
        DashboardItemType.SURVEY -> DashboardItemSurveyModel(this)
        DashboardItemType.AI_ASSISTANT -> DashboardItemAiAssistantModel(this)
        else ->  DashboardItemUnknownModel(this) // Fallback in case the type is not recognized
    }
}

fun DashboardItemNM.toEntity(): DashboardItemEntity {
    return DashboardItemEntity(
        id = this.id,
        type = this.type,
        bonusesType = this.bonusesType,
        poolType = this.poolType,
        obj = this.`object`?.let { payload ->
            val json = Json.encodeToJsonElement(DashboardItemObject.serializer(), payload)
            // The serialized payload is expected to be a JSON object; jsonObject throws if it is
            // not.
            val jsonObject = json.jsonObject
            // Map plus lets the right side win, so the type key is added or overwritten with
            // payload.type, or "unknown" when that is null. The stored JSON therefore always has a
            // type key, and a null object gives an empty string through orEmpty.
            val typedObject =
                JsonObject(jsonObject + ("type" to JsonPrimitive(payload.type ?: "unknown")))
            Json.encodeToString(JsonObject.serializer(), typedObject)
        }.orEmpty(),
        rank = this.rank
    )
}
