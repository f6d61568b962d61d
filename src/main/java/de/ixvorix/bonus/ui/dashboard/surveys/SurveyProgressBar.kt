/*
 * Draws a survey progress indicator: a thin segmented bar followed by a position label. The bar is
 * a gradient strip with one equal-width segment per survey index laid over it. Segments already
 * reached are transparent, so the gradient shows through, and later segments are covered in grey.
 * The label turns the zero-based position into a one-based count.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Arrangement.spacedBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * currentIndex and lastIndex are zero-based. A negative lastIndex gives an empty range, so no
 * segments are drawn, but the label still renders.
 */
@Composable
fun SurveyProgressBar(
    modifier: Modifier,
    currentIndex: Int,
    lastIndex: Int,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = spacedBy(Dimension.Padding.small),
        verticalAlignment = CenterVertically
    ) {
        // The weighted Box takes all the width the label leaves free, and the segment row is drawn
        // on top of its gradient.
        Box(
            Modifier
                .height(4.dp)
                .weight(1f)
                .clipToBounds()
                .background(
                    Brush.horizontalGradient(
                        listOf(
                            MaterialTheme.colorScheme.primary.copy(alpha = .4f),
                            MaterialTheme.colorScheme.primary,
                            MaterialTheme.colorScheme.secondary
                        )
                    )
                ),
            contentAlignment = Center
        ) {

            // For example, with currentIndex 1 and lastIndex 3 there are four equal segments:
            // indices 0 and 1 stay transparent, while 2 and 3 turn grey.
            Row(Modifier.fillMaxSize(), horizontalArrangement = Arrangement.Start, verticalAlignment = CenterVertically) {
                (0..lastIndex).forEach { index ->

                    // Segments beyond the current one are greyed out; reached ones let the gradient show through
                    Box(
                        Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .background(
                                color = if (index > currentIndex) ValueColor.UI.neutral200 else Color.Transparent,
                                shape = RectangleShape
                            )
                    )

                    // Separators go only between segments, so four segments get three white 2dp
                    // gaps and no trailing gap.
                    if (index < lastIndex) {
                        Spacer(
                            modifier = Modifier
                                .width(2.dp)
                                .fillMaxHeight()
                                .background(color = Color.White, shape = RectangleShape)
                        )
                    }
                }
            }
        }

        // With currentIndex 1 and lastIndex 3, this shows "2/ 4".
        Text(
            text = "${currentIndex + 1}/ ${lastIndex + 1}",
            color = ValueColor.UI.neutral500,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
