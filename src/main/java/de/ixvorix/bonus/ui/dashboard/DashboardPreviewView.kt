/*
 * Shows a dashboard card previewing bonuses from the view model chosen by the entity's bonuses
 * type. The card loads the preview list once, wraps each bonus in a GenericTileModel and picks a
 * layout by count: a horizontal pager with a more action for several bonuses, a single tile for
 * one, or a spacer for none. Each tile routes to the bonus detail built from the entity's pool
 * type and the bonus id, and describes the points taken from the bonus's first amount.
 */
package de.ixvorix.bonus.ui.dashboard

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.dashboard.enums.DashboardItemType
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.models.entities.bonusesType
import de.ixvorix.bonus.models.entities.poolType
import de.ixvorix.bonus.ui.BonusDetailRoute
import de.ixvorix.bonus.ui.components.ContainerView
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.vms.BonusesViewModel

/**
 * By default the view model comes from the entity's bonuses type and is scoped to the current
 * activity, so previews of the same type share one instance.
 */
@Composable
fun DashboardPreviewView(
  previewModel: DashboardItemPreviewModel,
  viewModel: BonusesViewModel =
    bonusesViewModel(previewModel.entity.bonusesType(), LocalActivity.current as ComponentActivity),
  routeTo: (String) -> Unit,
) {
  // The Unit key runs the load once when the view enters composition, not on every recomposition.
  LaunchedEffect(Unit) {
    viewModel.loadPreviewBonuses(DashboardItemType.PREVIEW)
  }

  // Collecting as state recomposes this view whenever the view model emits a new preview list.
  val previewBonuses =
    viewModel.previewBonuses.collectAsState().value

  val bonuses = previewBonuses.map { GenericTileModel(it) }
  // A more action is only built for two or more bonuses; otherwise null is passed as the
  // container's action.
  val onMore: (() -> Unit)? =
    if (bonuses.size > 1)
      { ->
        val displayBonusesType: PoolType = previewModel.entity.poolType()
        // The overview target uses the entity's pool type and reuses the preview headline, which
        // may be null.
        goToBonusesOverview(displayBonusesType, previewModel.preview?.headline, routeTo)
      }
    else
      null


  ContainerView(
    headline = previewModel.preview?.headline ?: "",
    text = previewModel.preview?.subheadline ?: "",
    action = onMore
  ) {
    if (bonuses.size > 1) {
      DashboardMultiplePreviewView(
        previewModel,
        viewModel,
        bonuses,
        routeTo
      )
    } else {
      // An empty list falls through to the spacer, so the container keeps a small bottom gap
      // instead of a tile.
      bonuses.firstOrNull()?.let {
        DashboardSinglePreviewView(
          previewModel,
          it,
          viewModel,
          routeTo
        )
      } ?: Spacer(modifier = Modifier.height(Dimension.Padding.small))
    }
  }
}

@Composable
fun DashboardSinglePreviewView(
  previewModel: DashboardItemPreviewModel,
  model: GenericTileModel,
  viewModel: BonusesViewModel,
  routeTo: (routeValue: String) -> Unit
) {
  // A model without a bonus renders nothing.
  model.bonus?.let {
    Box(
      modifier = Modifier
        .padding(horizontal = Dimension.Padding.small)
        .padding(bottom = Dimension.Padding.small),
    ) {
      // Only the first amount is read; a bonus with no amounts shows as 0 points.
      val points = it.amounts.firstOrNull()?.amount ?: 0
      GenericTile(
        type = GenericTileType.SINGLE_PREVIEW,
        imgUrl = it.imgUrl,
        imgName = it.imgName,
        headline = it.name,
        description = getStringResourceBonusFromPoints(points),
        onTap = {
          routeTo(
            BonusDetailRoute.getRoute(
              previewModel.entity.poolType(),
              it.id
            )
          )
        }
      )
    }
  }
}

@Composable
fun getStringResourceBonusFromPoints(points: Int): String {
  // For example, 5 points formats bonus_points_many with 5, while 1 returns a fixed literal
  // instead of a resource.
  return when (points) {
    0 -> stringResource(R.string.bonus_points_none)
    1 -> "ab einem Punkt"
    else -> stringResource(R.string.bonus_points_many, points)
  }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DashboardMultiplePreviewView(
  previewModel: DashboardItemPreviewModel,
  viewModel: BonusesViewModel,
  models: List<GenericTileModel>,
  routeTo: (routeValue: String) -> Unit
) {
  // The page count lambda reads models.size, so the pager follows the list passed on each
  // recomposition.
  val pagerState = rememberPagerState(pageCount = { models.size })

  HorizontalPager(
    state = pagerState,
    contentPadding = PaddingValues(horizontal = Dimension.Padding.small),
    pageSize = pagesPerViewport,
    pageSpacing = Dimension.Padding.xSmall,
    verticalAlignment = Alignment.Top
  ) {
    // The page index runs from 0 to models.size minus 1.
    val item = models[it]
    item.bonus?.let { b ->
      val points = b.amounts.firstOrNull()?.amount ?: 0
      // Every page gets the same tile type, derived from the entity's bonuses type.
      val type = getSliderGenericTileTypeFromBonusesType(previewModel.entity.bonusesType())
      GenericTile(
        type,
        imgUrl = b.imgUrl,
        imgName = b.imgName,
        headline = b.name,
        description = getStringResourceBonusFromPoints(points),
        onTap = {
          routeTo(
            BonusDetailRoute.getRoute(
              previewModel.entity.poolType(),
              b.id
            )
          )
        }
      )
    }
  }
  // The indicator appears only for three or more models; two models get a spacer instead.
  if (models.size > 2)
    PageIndicator(pagerState, 1)
  else
    Spacer(modifier = Modifier.height(Dimension.Padding.xSmall))
}
