/*
 * Holds the optional Bonus shown by a generic dashboard tile.
 */
package de.ixvorix.bonus.ui.dashboard

import de.ixvorix.bonus.models.Bonus

data class GenericTileModel(
    val bonus: Bonus?
)
