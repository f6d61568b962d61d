/*
 * Holds the slider decoded from a dashboard item's stored JSON object.
 */
package de.ixvorix.bonus.ui.dashboard

import de.ixvorix.bonus.models.dashboard.DashboardItemObjectSerializer
import de.ixvorix.bonus.models.dashboard.DashboardSliderNM
import de.ixvorix.bonus.models.entities.DashboardItemEntity
import kotlinx.serialization.json.Json

class DashboardItemSliderModel(entity: DashboardItemEntity) : DashboardItemModel(entity) {

	var slider: DashboardSliderNM? = null

	override fun decodeObject(entity: DashboardItemEntity) {
		// Without a stored object, slider is left unchanged.
		entity.obj?.let {
			slider = Json.decodeFromString(DashboardItemObjectSerializer, it) as? DashboardSliderNM
		}
		// Printed to standard output on every call, even when nothing was decoded.
		println("ValueLog/ DashboardItemModel/ decodeObject/ slider: $slider")
	}

}
