/*
 * Computes a value chosen by kind: a tile count, a slider page count, c() of the first item for
 * kinds 2 and 3, and otherwise the third item as an Int.
 */
package de.ixvorix.bonus.ui.dashboard

import S9.l_2
import de.ixvorix.bonus.ui.dashboard.tile.forwardSliderPageCount

class DashboardThunk(val items: List<Any?>, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> countTiles(items)
            1 -> forwardSliderPageCount(items)
            2 -> (items[0] as l_2).c()
            3 -> (items[0] as l_2).c()
            else -> items[2] as Int
        }
    }
}
