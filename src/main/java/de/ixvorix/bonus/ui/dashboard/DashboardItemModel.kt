/*
 * Base class for dashboard items: its constructor runs the subclass's decodeObject on the entity,
 * then prints and swallows any Exception it throws.
 */
package de.ixvorix.bonus.ui.dashboard

import de.ixvorix.bonus.models.entities.DashboardItemEntity

abstract class DashboardItemModel(val entity: DashboardItemEntity) {

    init {
        try {
            decodeObject(entity)
        } catch (e: Exception) {
            print("ValueLog/ DashboardViewModel/ init/ Exception: ${e.message})")
        }
    }

    abstract fun decodeObject(entity: DashboardItemEntity)
}
