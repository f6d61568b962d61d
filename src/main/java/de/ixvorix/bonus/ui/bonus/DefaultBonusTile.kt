/*
 * Renders a card that shows the tenant's current default voucher, or a thin placeholder line when
 * none is set. Below it sit a button and a hint banner. The composable holds no state of its own.
 * The chosen bonus and the position come from the caller, and both user actions are sent back
 * through the two callbacks. onTileSelected handles a tap on the shown voucher and
 * onShowBottomSheet handles the button.
 */
package de.ixvorix.bonus.ui.bonus

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.Bonus
import de.ixvorix.bonus.ui.components.BannerWithIcon
import de.ixvorix.bonus.ui.components.ContainerView
import de.ixvorix.bonus.ui.components.ValueButtonSecondary
import de.ixvorix.bonus.ui.dashboard.GenericTile
import de.ixvorix.bonus.ui.dashboard.GenericTileType
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.ui.theme.ValueColor
import icons.BannerIcons

/**
 * A null bonus means no default voucher is chosen yet. position is used only as a format argument
 * of the hint text.
 */
@Composable
fun DefaultBonusTile(
    bonus: Bonus?,
    position: Int,
    onTileSelected: (Bonus) -> Unit,
    onShowBottomSheet: () -> Unit,
) {
    NewValueAppTheme {
        ContainerView(
            headline = stringResource(R.string.default_voucher_tile_container_title),
            text = stringResource(R.string.default_voucher_tile_container_description),
            content = {
                Column(
                    modifier = Modifier
                        .padding(bottom = Dimension.Padding.small)
                        .padding(horizontal = Dimension.Padding.small),
                    verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                    horizontalAlignment = Alignment.Start,
                ) {
                    if (bonus != null) {
                        // selected is fixed to true because the tile shown is always the current
                        // default.
                        GenericTile(
                            type = GenericTileType.BANNER_HEADLINE,
                            imgUrl = bonus.imgUrl,
                            imgName = bonus.imgName,
                            headline = bonus.name,
                            selected = true,
                        ) {
                            // Passes the smart-cast non-null bonus from the enclosing null check.
                            onTileSelected(bonus)
                        }
                    } else {
                        // Thin placeholder line while no default voucher is chosen
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.5.dp),
                            border = BorderStroke(1.dp, ValueColor.Border.lightGrey),
                        ) {}
                    }

                    // The label switches between selecting a voucher and selecting a new one,
                    // depending on whether a bonus exists.
                    ValueButtonSecondary(
                        textResId = if (bonus != null) R.string.default_voucher_tile_select_new_voucher_button else R.string.default_voucher_tile_select_voucher_button,
                    ) {
                        // The tile only reports the tap. What the bottom sheet shows and does is
                        // left to the caller.
                        onShowBottomSheet()
                    }

                    // For example, position 3 is inserted into the hint string's placeholder as 3.
                    BannerWithIcon(
                        imageVector = BannerIcons.bannerIcon(),
                        text = stringResource(R.string.default_voucher_tile_position_hint, position),
                    )
                }
            },
        )
    }
}
