/*
 * Builds a bonus info pop-up as a rounded card whose upper part scrolls while its buttons stay
 * below it. ValuePopUpContainer supplies the frame, the image and the buttons, and places the
 * caller's content under the image. DefaultBonusInfoContent fills that frame with the cash icon, a
 * title, body text from a string resource and localized button labels, and passes both tap
 * callbacks through.
 */
package de.ixvorix.bonus.ui.bonus

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.components.ValueButtonSecondary
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * Generic pop-up frame; the secondary button is drawn only when secondaryBtnString is non-null, so
 * onTapSecondaryBtn can only fire in that case and its empty default is enough otherwise.
 */
@Composable
fun ValuePopUpContainer(
    @DrawableRes imageRes: Int,
    primaryBtnString: String,
    secondaryBtnString: String? = null,
    onTapPrimaryBtn: () -> Unit,
    onTapSecondaryBtn: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Clip comes before background so the slate fill follows the rounded corners, whose radius is
    // 10 percent of the card size.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(10))
            .background(ValueColor.UI.slate100)
            .padding(Dimension.Padding.small),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spacer has no size, but spacedBy still adds a small gap after it, giving extra room
        // above the scrolling part.
        Spacer(modifier = Modifier)
        // weight with fill = false lets this column shrink to its content yet never exceed the
        // height left after the buttons, so long content scrolls while the buttons stay visible.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f, fill = false),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Image takes at most a quarter of the screen height, capped at 200dp
            val imageHeight = minOf(
                200f,
                (LocalConfiguration.current.screenHeightDp / 4).toFloat()
            )
            // With screenHeightDp 643, integer division gives 160, so the image is 160dp tall; on
            // a 1000dp screen 250 is capped to 200dp.
            Image(
                painter = painterResource(
                    imageRes
                ),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(imageHeight.dp)
            )
            // Caller content sits in the same scroll area as the image, a medium gap below it.
            content()
        }
        Column {
            ValueButtonPrimary(
                icon = null,
                text = primaryBtnString,
                onClick = { onTapPrimaryBtn() }
            )
            if (secondaryBtnString != null) {
                ValueButtonSecondary(
                    icon = null,
                    text = secondaryBtnString,
                    onClick = { onTapSecondaryBtn() }
                )
            }
        }
    }
}

/**
 * Both showTitle and showSubtitle must be true for the change button to be offered; the title text
 * itself is shown regardless of these flags.
 */
@Composable
fun DefaultBonusInfoContent(
    showTitle: Boolean,
    showSubtitle: Boolean,
    @StringRes bodyRes: Int,
    onTapPrimaryBtn: () -> Unit,
    onTabSecondaryBtn: () -> Unit
) {
    ValuePopUpContainer(
        imageRes = R.drawable.assistant_cash_icon,
        secondaryBtnString = if (showTitle && showSubtitle) stringResource(
            R.string.default_bonus_info_change
        ) else null,
        primaryBtnString = stringResource(
            R.string.default_bonus_info_confirm
        ),
        onTapPrimaryBtn = { onTapPrimaryBtn() },
        onTapSecondaryBtn = { onTabSecondaryBtn() },
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(
                        R.string.default_bonus_info_title
                    ),
                    color = ValueColor.Text.dark,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineMedium
                )
                // bodyRes is resolved at composition, so it must name an existing string resource.
                Text(
                    text = stringResource(bodyRes),
                    color = ValueColor.Text.dark,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        },
    )

}
