package de.ixvorix.bonus.ui.dashboard

import de.ixvorix.bonus.models.entities.DashboardItemEntity

/**
 * Holds only the base entity data, and decoding does nothing here.
 */
class DashboardItemUnknownModel(entity: DashboardItemEntity) : DashboardItemModel(entity) {

	override fun decodeObject(entity: DashboardItemEntity) {
		// Unknown items have no object to decode.
	}
}
