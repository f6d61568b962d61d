package de.ixvorix.bonus.ui.bonus

import O5.o0_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Draws the same icon as the tile list title, also with no content description.
 */
internal object ComposableSingletons_CompanyBenefitsListView {

  /**
   * Icon of the company benefits list.
   */
  val companyBenefitsContent: @Composable () -> Unit = {
    Icon(
      o0_2.b(),
      null,
    )
  }
}
