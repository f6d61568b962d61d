package de.ixvorix.bonus.ui.bonus

import I0.i3_2
import O5.b5_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import i0.L0_2

/**
 * Holds one icon lambda with no content description, shaped by a modifier that `L0_2.k` builds
 * from the plain `Modifier` and `i3_2.a`.
 */
internal object ComposableSingletons_BonusRedeemView {

  /**
   * Icon shown in the redeem view.
   */
  val redeemViewContent: @Composable () -> Unit = {
    Icon(
      b5_2.a(),
      null,
      modifier = L0_2.k(Modifier, i3_2.a),
    )
  }
}
