/*
 * Shows the user's favorite bonuses as a paged, adaptive grid. A full-width default-bonus tile can
 * sit on top, and it opens a bottom sheet for choosing the default bonus. The screen keeps whether
 * that sheet is shown, and reports changes to it through a callback. The list is reloaded each
 * time the screen's lifecycle reaches resumed. The grid's column count is captured while item
 * spans are computed and is then used to pad only the outer edges of the grid.
 */
package de.ixvorix.bonus.ui.bonus

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.FavoriteBonusDetailRoute
import de.ixvorix.bonus.ui.components.LoadStateStatus
import de.ixvorix.bonus.ui.dashboard.bonusesViewModel
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.vms.BonusesViewModel

/**
 * The caller owns the visibility flag. A swipe or scrim dismiss and the list's own close action
 * both report false through the same callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FavoriteBonusesDefaultBonusSheet(
  visible: Boolean,
  onChangeShowDefaultBonusSheet: (visible: Boolean) -> Unit,
) {
  // Because partial expansion is skipped, the sheet opens straight to its expanded state and only
  // has shown and hidden states.
  val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  if (visible) {
    ModalBottomSheet(
      onDismissRequest = { onChangeShowDefaultBonusSheet(false) },
      sheetState = state,
      containerColor = ValueColor.UI.slate100,
    ) {
      // Consumes leftover fling velocity so it does not move the sheet
      val nestedScrollConnection = remember {
        // The pre hooks and post-scroll consume nothing, so the inner list scrolls first and
        // leftover drag still reaches the sheet. Only post-fling velocity is fully claimed, which
        // stops a fling that overruns the list from flinging the sheet.
        object : NestedScrollConnection {
          override suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero
          override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero
          override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = Offset.Zero
          override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = available
        }
      }

      // The sheet content is capped at 90% of the available height.
      Column(
        modifier = Modifier
          .fillMaxHeight(0.9f)
          .background(color = ValueColor.UI.slate100, shape = RectangleShape)
          .nestedScroll(nestedScrollConnection),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
      ) {
        DefaultBonusListView(
          onClose = { onChangeShowDefaultBonusSheet(false) },
        )
      }
    }
  }
}

/**
 * By default, both view models are obtained with the activity as owner, so other composables
 * resolving them against the same activity get the same instances.
 */
@Composable
fun FavoriteBonusesView(
  poolType: PoolType,
  model: BonusesViewModel = bonusesViewModel(poolType.bonusesType, LocalActivity.current as ComponentActivity),
  defaultBonusModel: DefaultBonusViewModel = hiltViewModel(LocalActivity.current as ComponentActivity),
  routeTo: (route: String) -> Unit,
) {
  TrackingView(view = AnalyticsView.FAVORITE_BONUSES)

  val pagedBonuses = model.pagedBonuses.collectAsLazyPagingItems()
  // Sheet visibility is saveable, so an open sheet stays open across configuration changes. The
  // column count that follows is plain remembered state and starts at 2 until a span lambda
  // overwrites it.
  var showDefaultBonusSheet by rememberSaveable { mutableStateOf(false) }
  // Column count chosen by the adaptive grid, read from the item span scope.
  var gridColumns by remember { mutableIntStateOf(2) }
  val isDefaultBonusEnabled by model.defaultBonusEnabled.collectAsState()
  val defaultBonus by defaultBonusModel.defaultBonus.collectAsState()
  val monthlyRedemptionLimit by model.monthlyRedemptionLimit.collectAsState()

  val lifecycleOwner = LocalLifecycleOwner.current

  // A lifecycle observer replays events up to the current state when it is added, so ON_RESUME
  // also fires on first registration if the owner is already resumed. This means the list is
  // reloaded on first display and again after every return to the screen.
  DisposableEffect(lifecycleOwner) {
    val observer = LifecycleEventObserver { _, event ->
      if (event == Lifecycle.Event.ON_RESUME) {
        model.reloadBonuses()
      }
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    onDispose {
      lifecycleOwner.lifecycle.removeObserver(observer)
    }
  }

  Column(
    verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    FavoriteBonusesDefaultBonusSheet(
      visible = showDefaultBonusSheet,
      onChangeShowDefaultBonusSheet = {
        showDefaultBonusSheet = it
      },
    )

    // Adaptive cells fit as many columns of at least 128dp as the width allows. For example, 400dp
    // of width gives 3 columns.
    LazyVerticalGrid(
      GridCells.Adaptive(minSize = 128.dp),
      contentPadding = PaddingValues(vertical = Dimension.Padding.small),
      verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
      horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
    ) {
      // A span of maxCurrentLineSpan makes the tile fill the rest of the current row, so it takes
      // the full width at the top.
      if (isDefaultBonusEnabled) {
        item(span = { GridItemSpan(maxCurrentLineSpan) }) {
          DefaultBonusTile(
            defaultBonus,
            monthlyRedemptionLimit,
            { bonus -> routeTo(FavoriteBonusDetailRoute.getRoute(bonus.id)) },
            { showDefaultBonusSheet = true }
          )
        }
      }
      // The branches are checked in this order: refresh loading, then refresh error, then an empty
      // result, then the list. So during any refresh the bonuses are replaced by the spinner.
      if (pagedBonuses.loadState.refresh == LoadState.Loading) {
        item(span = { GridItemSpan(maxCurrentLineSpan) }) {
          Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
          }
        }
      } else if (pagedBonuses.loadState.refresh is LoadState.Error) {
        item(span = { GridItemSpan(maxCurrentLineSpan) }) {
          Box(modifier = Modifier.padding(horizontal = Dimension.Padding.small)) {
            GeneralErrorView(pagedBonuses.loadState.refresh)
          }
        }
      } else if (pagedBonuses.itemCount == 0) {
        item(span = { GridItemSpan(maxCurrentLineSpan) }) {
          Text(text = stringResource(R.string.favorite_bonuses_empty))
        }
      } else {
        item(span = { GridItemSpan(maxCurrentLineSpan) }) {
          Text(text = stringResource(R.string.favorite_bonuses_title))
        }
        // Each bonus spans one cell. The span lambda also records maxLineSpan, which is the column
        // count that the padding below relies on.
        items(
          count = pagedBonuses.itemCount,
          key = pagedBonuses.itemKey { it.id },
          span = { gridColumns = maxLineSpan; GridItemSpan(1) }
        ) { index ->
          val bonus = pagedBonuses[index]
          // Outer padding on the first column's start and the last column's end
          val startPadding = if (index % gridColumns == 0) Dimension.Padding.small else 0.dp
          // With 3 columns, index 5 gives 5 % 3 = 2, which is the last column, so it gets end
          // padding, while index 3 gives 0 and gets start padding. With 1 column, every item gets
          // both.
          val endPadding = if (index % gridColumns == gridColumns - 1) Dimension.Padding.small else 0.dp
          Box(
            modifier = Modifier
              .padding(start = startPadding)
              .padding(end = endPadding)
          ) {
            // A null entry is a position whose page has not loaded yet. Indexing the paging items
            // is what asks for that page, and the placeholder fills the cell meanwhile.
            if (bonus != null) {
              BonusItem(bonus = bonus) {
                routeTo(FavoriteBonusDetailRoute.getRoute(bonus.id))
              }
            } else {
              BonusItemPlaceholder()
            }
          }
        }
      }
      // This footer is added in every branch and shows the append state of the next page, such as
      // loading more or an error.
      item(span = { GridItemSpan(maxCurrentLineSpan) }) {
        Box(modifier = Modifier.padding(horizontal = Dimension.Padding.small)) {
          LoadStateStatus(pagedBonuses.loadState.append)
        }
      }
    }
  }
}
