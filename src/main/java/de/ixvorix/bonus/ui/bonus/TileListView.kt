/*
 * Shows a titled, scrollable list of bonus tiles for one pool type, with a back arrow.
 * TileListView reports the view and pool type to TrackingView and collects the view model's paged
 * bonuses. It renders each loaded bonus through TileListItem, which maps it onto a single-preview
 * GenericTile. A tapped tile turns into a detail route built from the pool type and bonus id. That
 * route is handed to routeTo, so the caller does the navigation.
 */
package de.ixvorix.bonus.ui.bonus

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.paging.compose.collectAsLazyPagingItems
import de.ixvorix.bonus.models.Bonus
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.AnalyticsViewDataKey
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.BonusDetailRoute
import de.ixvorix.bonus.ui.dashboard.GenericTile
import de.ixvorix.bonus.ui.dashboard.GenericTileType
import de.ixvorix.bonus.ui.dashboard.bonusesViewModel
import de.ixvorix.bonus.ui.dashboard.getStringResourceBonusFromPoints
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.vms.BonusesViewModel

@Composable
fun TileListItem(
    bonus: Bonus,
    onClick: () -> Unit
) {
    // The description uses only the first amount. An empty amounts list falls back to 0, so such a
    // bonus is shown with getStringResourceBonusFromPoints(0).
    GenericTile(type = GenericTileType.SINGLE_PREVIEW,
        imgUrl = bonus.imgUrl,
        imgName = bonus.imgName,
        headline = bonus.name,
        description = getStringResourceBonusFromPoints(bonus.amounts.firstOrNull()?.amount ?: 0),
        onTap = onClick)
}


/**
 * By default the view model comes from bonusesViewModel with the pool type's bonusesType, owned by
 * the current activity. The cast requires the host activity to be a ComponentActivity.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TileListView(
    headline: String,
    poolType: PoolType,
    model: BonusesViewModel = bonusesViewModel(
        bonusesType = poolType.bonusesType,
        viewModelStoreOwner = LocalActivity.current as ComponentActivity
    ),
    back: () -> Unit,

    routeTo: (String) -> Unit,
) {
    TrackingView(
        view = AnalyticsView.TILE_LIST_VIEW,
        additionalProperties = mapOf(AnalyticsViewDataKey.POOL_TYPE_KEY.rawValue to poolType)
    )

    // Reading `bonuses[index]` below also tells Paging which position is being shown, which lets
    // it load further pages as the list scrolls.
    val bonuses = model.pagedBonuses.collectAsLazyPagingItems()
    NewValueAppTheme {
        Column {
            TopAppBar(
                title = { Text(headline, overflow = TextOverflow.Ellipsis, maxLines = 1) },
                navigationIcon = {
                    IconButton( onClick = { back() } ) {
                        Icon(Icons.AutoMirrored.Outlined.ArrowBack, contentDescription = "Back Icon")
                    }
                }
            )
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(space = Dimension.Padding.small),
                contentPadding = PaddingValues(all = Dimension.Padding.small)
            ) {
                // Rows are addressed by position only, with no stable key per bonus.
                items(bonuses.itemCount) { index ->
                    val bonus = bonuses[index]
                    // A null entry is a placeholder for a bonus not yet loaded. Its row stays
                    // empty until the page arrives.
                    if (bonus != null) {
                        TileListItem(
                            bonus = bonus,
                            onClick = {
                                routeTo(
                                    BonusDetailRoute.getRoute(
                                        poolType,
                                        bonus.id
                                    )
                                )
                            }
                        )
                    }

                }
            }
        }
    }
}
