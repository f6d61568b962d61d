/*
 * Holds the card body of the default bonus tile. It is a single row with a background and a
 * vertical alignment, holding one drawable between two flexible spacers.
 */
package de.ixvorix.bonus.ui.bonus

import a1.c_2
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import de.ixvorix.bonus.ui.theme.Dimension
import h1.A_2
import h1.r_2
import i0.L0_2

internal object ComposableSingletons_DefaultBonusTile {

  /**
   * Card content of the default bonus tile: a drawable centered
   * horizontally between two weighted spacers.
   */
  val defaultBonusCardContent: @Composable ColumnScope.() -> Unit = {
    Row(
      modifier = L0_2.d(Modifier, 1.0F)
        .background(r_2.d, A_2.b),
      verticalAlignment = c_2.o0,
    ) {
      // Both spacers have weight 1.0, so they split the row's leftover width equally. For example,
      // 80 dp left over after the image gives 40 dp on each side.
      Spacer(Modifier.weight(1.0F))
      // The drawable comes from a raw resource id and has no content description, and small
      // padding surrounds it.
      Image(
        painter = painterResource(2131230847),
        contentDescription = null,
        modifier = L0_2.c(Modifier, 1.0F)
          .padding(Dimension.Padding.small),
      )
      Spacer(Modifier.weight(1.0F))
    }
  }
}
