/*
 * Holds one prebuilt composable lambda that draws the filled back-arrow icon for the tile list.
 */
package de.ixvorix.bonus.ui.bonus

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * The icon is passed null as its content description, so no description is given for it.
 */
internal object ComposableSingletons_TileListView {

  /**
   * Icon of the tile list.
   */
  val tileListTitleContent: @Composable () -> Unit = {
    Icon(
      Icons.Filled.ArrowBack,
      null,
    )
  }
}
