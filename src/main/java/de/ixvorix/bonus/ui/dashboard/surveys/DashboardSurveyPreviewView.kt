/*
 * Shows one survey as a card on the dashboard. The outer function sends quick-start surveys to
 * their own view. All other surveys get a clickable rounded card built from two layers: an orange
 * background, and a surface layer that leaves a thin orange strip on the left. On that card sits a
 * column with an optional days-left line, the title, and a wrapping row holding the reading time
 * and the tag pills.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.LocalColors
import de.ixvorix.bonus.ui.theme.ValueColor

@Composable
fun DashboardSurveyPreviewView(
    modifier: Modifier,
    survey: SurveyPreview,
    onClick: () -> Unit,
    onClickQuickStart: (Int) -> Unit,
) {
    // Quick-start surveys get their own view, and that callback receives the question to go on
    // with. The plain onClick is not used on that path.
    if (survey.startMode == SurveyStartMode.QUICK_START) {
        DashboardSurveyQuickStartView(modifier, survey, onClick = onClickQuickStart)
    } else {
        ContentView(modifier, survey, onClick)
    }
}

@Composable
private fun ContentView(modifier: Modifier, preview: SurveyPreview, onClick: () -> Unit) {
    // The same shape is used for the shadow, the orange background and the clip, so all three
    // share the same rounded corners; the border builds its own shape with the same 10dp radius.
    val shape = RoundedCornerShape(10.dp)
    // Modifier order matters here: the shadow and orange background cover the full card. Clip
    // comes before border and clickable, so the click ripple stays inside the rounded corners.
    Box(modifier = modifier.fillMaxWidth()
        .shadow(
            6.dp,
            shape,
            ambientColor = Color.Black.copy(alpha = 0.5f),
            spotColor = Color.Black.copy(alpha = 0.5f)
        )
        .background(LocalColors.current.orange, shape)
        .clip(shape)
        .border(BorderStroke(1.dp, ValueColor.UI.neutral300), RoundedCornerShape(10.dp))
        .clickable { onClick() }
    ) {
        // Surface layer that leaves a 4dp strip of the orange background visible on the left
        Box(modifier = Modifier.matchParentSize()
            .padding(start = 4.dp)
            .background(MaterialTheme.colorScheme.surface)
        )

        // The 4dp start padding matches the surface layer's offset, so the content begins on the
        // surface and never over the orange strip; the small padding after it is the inner margin.
        Column(modifier = Modifier.padding(start = 4.dp)
            .fillMaxSize()
            .padding(Dimension.Padding.small),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
            horizontalAlignment = Alignment.Start) {
            // Shown only when daysLeft is non-null. The value is converted with toInt() to fill
            // the string's placeholder, and the whole formatted result is uppercased.
            preview.daysLeft?.let { daysLeft ->
                Text(
                    text = stringResource(R.string.dashboard_surveys_available_until_days_left, daysLeft.toInt()).uppercase(),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // A null title shows as empty text rather than hiding the line, so the layout keeps
            // its spacing; long titles stop at three lines with an ellipsis.
            Text(
                text = preview.title ?: "",
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.titleLarge
            )

            // Reading time and tags wrap onto further lines when the width runs out, with the same
            // xxSmall gap horizontally and vertically.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xxSmall),
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xxSmall),
                itemVerticalAlignment = Alignment.CenterVertically,
            ) {
                // Skipped entirely when there is no reading time, in which case the tags start the
                // row.
                preview.readingTimeMin?.let { readingTime ->
                    Row(modifier = Modifier,
                        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xxSmall),
                        verticalAlignment = Alignment.CenterVertically) {
                        // No content description, so accessibility services treat the clock icon
                        // as decorative.
                        Icon(
                            imageVector = Icons.Outlined.Schedule,
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                        // The " •" separator is always appended to the duration, even when the
                        // survey has no tags to follow it.
                        Text(
                            text = stringResource(R.string.dashboard_surveys_duration_minutes, readingTime.toInt()) + " •",
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }

                // Each tag becomes one pill; an empty tag list leaves only the reading time in the
                // row.
                for (tag in preview.tags) {
                    // Clipping to CircleShape before drawing the background turns the two-colour
                    // gradient into a fully rounded pill. The padding comes after the background,
                    // so it sits inside the colour.
                    Box(
                        modifier = Modifier.clip(CircleShape)
                            .background(Brush.linearGradient(listOf(
                                tag.color1,
                                tag.color2,
                            )))
                            .padding(horizontal = Dimension.Padding.xSmall, vertical = Dimension.Padding.xxSmall),
                        contentAlignment = Alignment.Center) {
                        // getTagText needs a Context, so it is read here; the text uses the
                        // surface colour to stand out against the gradient.
                        val context = LocalContext.current
                        Text(
                            text = tag.getTagText(context),
                            color = MaterialTheme.colorScheme.surface,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
    }
}
