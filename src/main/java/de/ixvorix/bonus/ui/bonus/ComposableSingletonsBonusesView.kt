/*
 * Holds five prebuilt composable lambdas for the bonuses view: an empty card body, a title, a list
 * spacer, a search icon and a loading list item. Each is a property of a Kotlin object, so it is
 * created once on first access and every caller reuses that same lambda instance.
 */
package de.ixvorix.bonus.ui.bonus

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.ixvorix.bonus.ui.components.LoadingSpinner
import de.ixvorix.bonus.ui.theme.Dimension
import androidx.compose.foundation.layout.height

/**
 * The receiver types decide where each lambda fits: `ColumnScope` content goes into a column-based
 * slot, and `LazyItemScope` content goes into a lazy list item. Titles and spinner text use raw
 * resource ids, while the search icon's description is the fixed literal "Suche".
 */
internal object ComposableSingletons_BonusesView {

  /**
   * Empty content of an elevated card.
   */
  val elevatedCardContent: @Composable ColumnScope.() -> Unit = {
  }

  /**
   * Title text of the bonuses view.
   */
  val bonusesTitleContent: @Composable () -> Unit = {
    Text(stringResource(2131886178))
  }

  /**
   * Spacer list item.
   */
  val bonusesSpacerContent: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(Dimension.Padding.xSmall))
  }

  /**
   * Search icon.
   */
  val searchFieldContent: @Composable () -> Unit = {
    Icon(
      Icons.Filled.Search,
      "Suche",
    )
  }

  /**
   * Loading spinner list item.
   */
  val loadingSpinnerItemContent: @Composable LazyItemScope.() -> Unit = {
    LoadingSpinner(stringResource(2131886177))
  }
}
