/*
 * Holds the quick menu decoded from a dashboard item's stored JSON object.
 */
package de.ixvorix.bonus.ui.dashboard

import de.ixvorix.bonus.models.dashboard.DashboardItemObjectSerializer
import de.ixvorix.bonus.models.dashboard.DashboardQuickMenuNM
import de.ixvorix.bonus.models.entities.DashboardItemEntity
import kotlinx.serialization.json.Json

class DashboardItemQuickMenuModel(entity: DashboardItemEntity) : DashboardItemModel(entity) {

	var quickMenu: DashboardQuickMenuNM? = null

	override fun decodeObject(entity: DashboardItemEntity) {
		entity.obj?.let {
			// The shared serializer can return another item kind, and the safe cast turns that
			// into null instead of throwing.
			quickMenu = Json.decodeFromString(DashboardItemObjectSerializer, it) as? DashboardQuickMenuNM
		}
		println("ValueLog/ DashboardItemModel/ decodeObject/ quick menu: $quickMenu")
	}

}
