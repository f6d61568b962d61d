package de.ixvorix.bonus.ui.bonus

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.ixvorix.bonus.R

/**
 * Held in an object so each lambda is created once and every caller passes the same instance
 * instead of a new one on each recomposition.
 */
internal object ComposableSingletons_BonusDetailView {

  /**
   * Title text of the bonus detail view.
   */
  val bonusDetailTitleContent: @Composable () -> Unit = {
    Text(stringResource(R.string.bonus_detail_title))
  }

  /**
   * Body text of the bonus detail view.
   */
  val bonusDetailBodyContent: @Composable () -> Unit = {
    Text(stringResource(R.string.bonus_detail_body))
  }
}
