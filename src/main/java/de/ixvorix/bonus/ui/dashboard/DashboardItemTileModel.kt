/*
 * Decodes a tile from a dashboard item's JSON and derives display flags plus the days left and
 * month name of the tile's validity date.
 */
package de.ixvorix.bonus.ui.dashboard

import de.ixvorix.bonus.models.dashboard.DashboardItemObjectSerializer
import de.ixvorix.bonus.models.dashboard.DashboardTileNM
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.models.entities.DashboardItemEntity
import de.ixvorix.bonus.models.entities.poolType
import kotlinx.serialization.json.Json

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class DashboardItemTileModel(entity: DashboardItemEntity) : DashboardItemModel(entity) {

	var tile: DashboardTileNM? = null
	/**
	 * Needs both image fields and a pool type other than TAX_FREE, and is computed once when the
	 * object is built.
	 */
	val showImage = tile?.imageUrl != null && tile?.imageName != null && entity.poolType() != PoolType.TAX_FREE
	val showPreviewBonuses = entity.poolType() == PoolType.TAX_FREE
	var daysLeft: Int? = null
	var month: String? = null

	init {
		tile?.validUntil?.let { date: Date ->
			val todayDate = Calendar.getInstance().time
			val diff = date.time - todayDate.time
			// toDays truncates toward zero, so 36 hours ahead gives 1 and 12 hours past gives 0.
			daysLeft = TimeUnit.MILLISECONDS.toDays(diff).toInt()
			val sdf = SimpleDateFormat("MMMM", Locale.getDefault())
			// MMMM gives the full month name in the device locale.
			month = sdf.format(date)
		}
	}

	override fun decodeObject(entity: DashboardItemEntity) {
		entity.obj?.let {
			tile = Json.decodeFromString(DashboardItemObjectSerializer, it) as? DashboardTileNM
		}
		println("ValueLog/ DashboardItemModel/ decodeObject/ tile: $tile")
	}
}
