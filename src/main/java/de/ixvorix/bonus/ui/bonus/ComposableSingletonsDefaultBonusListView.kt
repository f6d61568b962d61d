/*
 * Holds four prebuilt composable lambdas for the default bonus list: a loading list item, a title,
 * an info icon and a search icon. They use the same resource ids as the loading item and title in
 * the bonuses view, so both lists show identical spinner and title text.
 */
package de.ixvorix.bonus.ui.bonus

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.ixvorix.bonus.ui.components.LoadingSpinner
import de.ixvorix.bonus.ui.theme.defaultOnSurface

/**
 * The object is created once, so callers reuse the same lambda instances. Only the info icon sets
 * a tint, `defaultOnSurface`, and only the search icon has a content description, the literal
 * "Suche".
 */
internal object ComposableSingletons_DefaultBonusListView {

  /**
   * Loading spinner list item.
   */
  val loadingItemContent: @Composable LazyItemScope.() -> Unit = {
    LoadingSpinner(stringResource(2131886177))
  }

  /**
   * Title text of the bonus list.
   */
  val bonusListTitleContent: @Composable () -> Unit = {
    Text(stringResource(2131886178))
  }

  /**
   * Icon tinted with the default on-surface color.
   */
  val bonusListLabelContent: @Composable () -> Unit = {
    Icon(
      Icons.Filled.Info,
      null,
      tint = defaultOnSurface
    )
  }

  /**
   * Search icon.
   */
  val bonusListSearchContent: @Composable () -> Unit = {
    Icon(
      Icons.Filled.Search,
      "Suche",
    )
  }
}
