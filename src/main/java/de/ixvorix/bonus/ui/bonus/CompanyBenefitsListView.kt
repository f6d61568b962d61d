/*
 * Shows a paged vertical list of bonuses for one pool type, each drawn as a bordered card sized
 * from the screen width, with a banner tile beside the bonus description. The list screen records
 * an analytics view, collects paging data from a BonusesViewModel and draws one card per loaded
 * item. A tap anywhere on a card builds a detail route from the pool type and the bonus id and
 * hands it to routeTo, while the app bar's back arrow calls back.
 */
package de.ixvorix.bonus.ui.bonus

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import de.ixvorix.bonus.models.Bonus
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.BonusDetailRoute
import de.ixvorix.bonus.ui.dashboard.GenericTile
import de.ixvorix.bonus.ui.dashboard.GenericTileType
import de.ixvorix.bonus.ui.dashboard.bonusesViewModel
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.vms.BonusesViewModel

@Composable
fun CompanyBenefitsListItem(bonus: Bonus, onClick: () -> Unit) {
    // The card width is the screen width divided by 2.25, so a 360 dp screen gives a 160 dp card.
    val screenWidth: Float = LocalConfiguration.current.screenWidthDp.div(2.25f)
    // The tile keeps a 3:2 ratio to the item width
    val innerWidth = screenWidth.div(1.5f)
    // Clip and border use the same rounded shape, so the outline follows the clipped corners.
    val cornerRadius = 10.dp
    (Surface(
        modifier = Modifier
            .clip(RoundedCornerShape(cornerRadius))
            .border(
                BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
                RoundedCornerShape(cornerRadius)
            )
    ) {
        // The row has a fixed width, so the description after the tile can only use the width the
        // tile leaves free, even though it asks for the full card width.
        Row(
            modifier = Modifier
                .width(screenWidth.dp)
                .clickable {
                    // The row and the tile both call the same onClick, so a tap on the image or on
                    // the text does the same thing.
                    onClick()
                },
            horizontalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // The tile height comes from the card width, so a 160 dp card gives a tile about 106.7
            // dp high.
            Box(
                modifier = Modifier.height(innerWidth.dp),
            ) {
                GenericTile(
                    type = GenericTileType.BANNER_SIDE_DESCRIPTION,
                    imgUrl = bonus.imgUrl,
                    imgName = bonus.imgName,
                    headline = bonus.name,
                    onTap = { onClick() }
                )
            }
            // The description has no line limit, so the ellipsis only shows when the row's height
            // cuts the text off.
            Text(
                text = bonus.description,
                modifier = Modifier
                    .padding(Dimension.Padding.XSmall)
                    .width(screenWidth.dp),
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.labelMedium
            )
        }
    })
}

/**
 * With no model given, the view model is taken from the hosting activity, and the cast fails
 * unless that activity is a ComponentActivity.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompanyBenefitsListView(
    headline: String,
    poolType: PoolType,
    model: BonusesViewModel = bonusesViewModel(
        poolType.bonusesType,
        LocalActivity.current as ComponentActivity
    ),
    back: () -> Unit,
    routeTo: (String) -> Unit,
) {

    // The tracking call is made each time this screen is composed.
    TrackingView(view = AnalyticsView.COMPANY_BENEFITS)

    // Reading an item by index lets the paging library load more pages, and not-yet-loaded slots
    // come back as null.
    val bonuses = model.pagedBonuses.collectAsLazyPagingItems()
    NewValueAppTheme {
        Column {
            TopAppBar(
                title = {
                    Text(
                        text = headline,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                },
                navigationIcon = {
                    IconButton(onClick = back) {
                        // The back icon has no content description.
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
                    }
                }
            )
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.Small),
                contentPadding = PaddingValues(Dimension.Padding.Small)
            ) {
                items(bonuses.itemCount) { index ->
                    val item = bonuses[index]
                    // A null placeholder draws nothing but still takes its slot and its spacing.
                    item?.let {
                        CompanyBenefitsListItem(it) {
                            // The route holds the pool type along with the id, so the detail
                            // screen can load the bonus from the same pool.
                            routeTo(BonusDetailRoute.getRoute(poolType, item.id))
                        }
                    }
                }
            }
        }
    }
}
