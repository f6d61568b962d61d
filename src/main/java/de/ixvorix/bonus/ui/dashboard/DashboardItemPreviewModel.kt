/*
 * Holds the preview decoded from a dashboard item's JSON object.
 */
package de.ixvorix.bonus.ui.dashboard

import de.ixvorix.bonus.models.dashboard.DashboardItemObjectSerializer
import de.ixvorix.bonus.models.dashboard.DashboardPreviewNM
import de.ixvorix.bonus.models.entities.DashboardItemEntity
import kotlinx.serialization.json.Json

class DashboardItemPreviewModel(entity: DashboardItemEntity) : DashboardItemModel(entity) {

	var preview: DashboardPreviewNM? = null

	override fun decodeObject(entity: DashboardItemEntity) {
		// With no stored object, preview keeps its current value, and a decoded object of another
		// kind yields null through the safe cast.
		entity.obj?.let {
			preview = Json.decodeFromString(DashboardItemObjectSerializer, it) as? DashboardPreviewNM
		}
		println("ValueLog/ DashboardItemModel/ decodeObject/ preview: $preview")
	}

}
