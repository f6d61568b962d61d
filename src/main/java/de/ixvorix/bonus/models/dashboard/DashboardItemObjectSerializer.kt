/*
 * Decodes the dashboard payload polymorphically: the JSON object's "type" string chooses a
 * concrete subclass serializer, and any value not matched falls back to
 * DashboardItemObjectUnknown.
 */
package de.ixvorix.bonus.models.dashboard

import de.ixvorix.bonus.models.dashboard.enums.DashboardItemType
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object DashboardItemObjectSerializer : JsonContentPolymorphicSerializer<DashboardItemObject>(DashboardItemObject::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<DashboardItemObject> {
        // jsonObject and jsonPrimitive throw when the element is not an object or "type" is not a
        // primitive; a missing key or JSON null gives null, which reaches the else branch.
        val s = element.jsonObject["type"]?.jsonPrimitive?.contentOrNull
        return when (s) {
            // Matching is exact string equality against each enum's rawValue.
            DashboardItemType.TILE.rawValue -> DashboardTileNM.serializer()
            DashboardItemType.SLIDER.rawValue -> DashboardSliderNM.serializer()
            DashboardItemType.PREVIEW.rawValue -> DashboardPreviewNM.serializer()
            DashboardItemType.QUICK_MENU.rawValue -> DashboardQuickMenuNM.serializer()
            DashboardItemType.SURVEY.rawValue -> DashboardSurveyNM.serializer()
            DashboardItemType.AI_ASSISTANT.rawValue -> DashboardAiAssistantNM.serializer()
            else -> DashboardItemObjectUnknown.serializer()
        }
    }
}
