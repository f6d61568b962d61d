/*
 * Dashboard item that decodes its entity's JSON object into the AI assistant style, which
 * DashboardAiAssistantView reads.
 */
package de.ixvorix.bonus.ui.dashboard

import de.ixvorix.bonus.models.dashboard.DashboardAiAssistantNM
import de.ixvorix.bonus.models.dashboard.DashboardItemObjectSerializer
import de.ixvorix.bonus.models.entities.DashboardItemEntity
import kotlinx.serialization.json.Json

class DashboardItemAiAssistantModel(entity: DashboardItemEntity) :
    DashboardItemModel(entity) {

    var aiAssistant: DashboardAiAssistantNM? = null

    override fun decodeObject(entity: DashboardItemEntity) {
        // With no obj, aiAssistant is left unchanged. A decoded object of another type casts to
        // null, and decoding exceptions propagate to the base constructor's catch.
        entity.obj?.let { obj ->
            aiAssistant = Json.decodeFromString(DashboardItemObjectSerializer, obj) as? DashboardAiAssistantNM
        }
        println("ValueLog/ DashboardItemModel/ decodeObject/ aiAssistant: $aiAssistant")
    }
}
