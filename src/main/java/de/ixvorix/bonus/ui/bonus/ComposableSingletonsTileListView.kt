package de.ixvorix.bonus.ui.bonus

import O5.o0_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Draws the same icon as the company benefits list, with no content description.
 */
internal object ComposableSingletons_TileListView {

  /**
   * Icon of the tile list.
   */
  val tileListTitleContent: @Composable () -> Unit = {
    Icon(
      o0_2.b(),
      null,
    )
  }
}
