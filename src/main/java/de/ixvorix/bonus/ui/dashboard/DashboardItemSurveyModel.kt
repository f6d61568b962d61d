/*
 * Holds the survey decoded from a dashboard item's stored JSON object.
 */
package de.ixvorix.bonus.ui.dashboard

import de.ixvorix.bonus.models.dashboard.DashboardItemObjectSerializer
import de.ixvorix.bonus.models.dashboard.DashboardSurveyNM
import de.ixvorix.bonus.models.entities.DashboardItemEntity
import kotlinx.serialization.json.Json

class DashboardItemSurveyModel(entity: DashboardItemEntity) : DashboardItemModel(entity) {

	var survey: DashboardSurveyNM? = null

	override fun decodeObject(entity: DashboardItemEntity) {
		entity.obj?.let {
			// Malformed JSON makes decodeFromString throw, while valid JSON of another item kind
			// becomes null through the safe cast.
			survey = Json.decodeFromString(DashboardItemObjectSerializer, it) as? DashboardSurveyNM
		}
		println("ValueLog/ DashboardItemModel/ decodeObject/ survey: $survey")
	}

}
