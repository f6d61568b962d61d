/*
 * Draws a row of equally wide text segments, one per option, where the segment at selectedIndex
 * gets its own fill and text colour and tapping any segment reports its index. The control keeps
 * no selection state: the caller passes selectedIndex in and must write it back from indexChanged,
 * as the preview does. The three variants fix the colours and delegate to the general function.
 */
package de.ixvorix.bonus.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.ui.coupon.VoucherPartialRedeemedType
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * Only the container and content colours of colors are read here. The row is painted in
 * containerColor with the button shape, so unselected segments blend into it. A selectedIndex
 * outside the list highlights no segment.
 */
@Composable
fun ValueSegmentedControl(
    options: List<String>,
    selectedIndex: Int,
    colors: ButtonColors,
    selectedBackground: Color,
    selectedContent: Color,
    indexChanged: (Int) -> Unit,
) {
    Row(modifier = Modifier.background(colors.containerColor, ButtonDefaults.shape)) {
        // Each option gets its own animation state at its position in the loop. With two options
        // and selectedIndex 0, the first segment animates to selectedBackground and the second to
        // containerColor.
        options.forEachIndexed { index, title ->
            val background by animateColorAsState(
                if (selectedIndex == index) selectedBackground else colors.containerColor
            )
            // The text colour is only animated when the selected colour differs from the regular one
            val textColor = if (selectedContent != colors.contentColor) {
                // This animation exists only while the two text colours differ. Basic and Grey
                // pass the same dark text colour for both, so they take the else branch. Dark
                // animates its text from the light to the dark colour.
                val animatedContent by animateColorAsState(
                    if (selectedIndex == index) selectedContent else colors.contentColor
                )
                animatedContent
            } else {
                colors.contentColor
            }
            // A remembered source per segment is needed to pass indication = null, so there is no
            // ripple and the colour animation is the only tap feedback.
            val interactionSource = remember { MutableInteractionSource() }
            // The outer 2.dp padding comes before clip and background, leaving a thin
            // container-coloured gap around the pill. Single line, no wrap and ellipsis keep long
            // labels from growing the row's height.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(2.dp)
                    .clip(CircleShape)
                    .background(background)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { indexChanged(index) },
                    )
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = textColor,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

@Composable
fun ValueSegmentedControlBasic(
    options: List<String>,
    selectedIndex: Int,
    indexChanged: (Int) -> Unit,
) {
    // Light neutral container with dark text; only the segment background changes on selection.
    ValueSegmentedControl(
        options = options,
        selectedIndex = selectedIndex,
        colors = ButtonDefaults.buttonColors(
            containerColor = ValueColor.UI.neutral200,
            contentColor = ValueColor.Text.dark,
            disabledContainerColor = ValueColor.Background.disabled,
            disabledContentColor = ValueColor.Text.disabled,
        ),
        selectedBackground = ValueColor.Background.light,
        selectedContent = ValueColor.Text.dark,
        indexChanged = indexChanged,
    )
}

@Composable
fun ValueSegmentedControlDark(
    options: List<String>,
    selectedIndex: Int,
    indexChanged: (Int) -> Unit,
) {
    // Dark slate container with light text; the selected segment turns light with dark text.
    ValueSegmentedControl(
        options = options,
        selectedIndex = selectedIndex,
        colors = ButtonDefaults.buttonColors(
            containerColor = ValueColor.UI.slate700,
            contentColor = ValueColor.Text.light,
            disabledContainerColor = ValueColor.Background.disabled,
            disabledContentColor = ValueColor.Text.disabled,
        ),
        selectedBackground = ValueColor.Background.light,
        selectedContent = ValueColor.Text.dark,
        indexChanged = indexChanged,
    )
}

@Composable
fun ValueSegmentedControlGrey(
    options: List<String>,
    selectedIndex: Int,
    indexChanged: (Int) -> Unit,
) {
    // Same as the basic variant but with a slightly darker neutral container.
    ValueSegmentedControl(
        options = options,
        selectedIndex = selectedIndex,
        colors = ButtonDefaults.buttonColors(
            containerColor = ValueColor.UI.neutral300,
            contentColor = ValueColor.Text.dark,
            disabledContainerColor = ValueColor.Background.disabled,
            disabledContentColor = ValueColor.Text.disabled,
        ),
        selectedBackground = ValueColor.Background.light,
        selectedContent = ValueColor.Text.dark,
        indexChanged = indexChanged,
    )
}

@Composable
fun ValueSegmentedControlPreview() {
    // The list order fixes which title maps to index 0 and which to index 1.
    val options = listOf(
        stringResource(VoucherPartialRedeemedType.REDEEMED.getTitle()),
        stringResource(VoucherPartialRedeemedType.REMAINING.getTitle()),
    )
    // rememberSaveable keeps the chosen index across configuration changes. The callback writes it
    // back, which recomposes the control with the new highlight.
    var selectedIndex by rememberSaveable { mutableIntStateOf(0) }
    Column(
        modifier = Modifier
            .background(ValueColor.Background.light)
            .padding(Dimension.Padding.small)
    ) {
        ValueSegmentedControlBasic(
            options = options,
            selectedIndex = selectedIndex,
            indexChanged = { selectedIndex = it },
        )
    }
}
