/*
 * Holds three list-item lambdas for the favorite bonuses view: a text header, a loading spinner
 * and an empty-state item.
 */
package de.ixvorix.bonus.ui.bonus

import I0.Z3_2
import a1.c_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.ixvorix.bonus.ui.components.LoadingSpinner
import de.ixvorix.bonus.ui.theme.Dimension

/**
 * Each item is wrapped in the same `Box` with small horizontal padding and alignment `c_2.X`, so
 * all three line up at the same inset. The object is created once, so every caller reuses the same
 * lambda instances.
 */
internal object ComposableSingletons_FavoriteBonusesView {

  /**
   * Text list item of the favorite bonuses view.
   */
  val favoriteBonusesTextContent: @Composable LazyItemScope.() -> Unit = {
    Box(
      modifier = Modifier.padding(horizontal = Dimension.Padding.small),
      contentAlignment = c_2.X
    ) {
      // The text style is taken from the `h` field of `Z3_2.a.current`, not set here.
      Text(
        stringResource(2131886170),
        style = Z3_2.a.current.h,
      )
    }
  }

  /**
   * Loading spinner list item.
   */
  val favoriteBonusesSpinnerContent: @Composable LazyItemScope.() -> Unit = {
    Box(
      modifier = Modifier.padding(horizontal = Dimension.Padding.small),
      contentAlignment = c_2.X
    ) {
      // This uses the same spinner string id as the loading items in the other list views.
      LoadingSpinner(stringResource(2131886177))
    }
  }

  /**
   * List item shown while the user has no favourites.
   */
  val favoriteBonusesEmptyContent: @Composable LazyItemScope.() -> Unit = {
    Box(
      modifier = Modifier.padding(horizontal = Dimension.Padding.small),
      contentAlignment = c_2.X
    ) {
      NoFavsYet()
    }
  }
}
