/*
 * Shows a survey's intro screen from two state flows of a SurveyViewModel, or a loading spinner
 * until the intro arrives. SurveyIntroView collects surveyIntro and loading. When an intro is
 * present, it lays out a scrollable block with the title, the description, info cards and an
 * anonymity note, and puts a start button below that block. The button hands the intro's
 * nextQuestionId to vm.getNextStep. InfoItem draws each card, either as a plain bordered card or
 * as a gradient card that this screen uses only for points.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowForward
import androidx.compose.material.icons.outlined.Shield
import androidx.compose.material.icons.outlined.Timer
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.components.DebouncedValueLoadingSpinner
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.LocalColors
import de.ixvorix.bonus.ui.theme.ValueColor

@Composable
fun SurveyIntroView(vm: SurveyViewModel) {
    // collectAsState subscribes during composition, so each new emission of either flow recomposes
    // this view.
    val survey = vm.surveyIntro.collectAsState()
    val loading = vm.loading.collectAsState()

    // The spinner after the elvis shows only while surveyIntro is null, because the let block ends
    // in a Column call that returns Unit, never null. The spinner gets the loading value as its
    // argument.
    survey.value?.let { intro ->
        Column(
            modifier =
                Modifier
                    .padding(top = Dimension.Padding.small)
                    .padding(bottom = Dimension.Padding.medium),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium),
        ) {
            // weight(1f) gives this column the height left over after the start button, so long
            // content scrolls here while the button stays visible below it.
            Column(
                modifier = Modifier.weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = Dimension.Padding.medium)
                    .padding(horizontal = Dimension.Padding.small),
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium),
            ) {
                // A null title still renders an empty headline, so the layout above the cards
                // keeps its shape.
                Text(
                    text = intro.title ?: "",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineLarge,
                )

                intro.description?.let {
                    Text(it, style = MaterialTheme.typography.bodyMedium)
                }

                Column(
                    verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                ) {
                    val questionCount = intro.questionCount
                    val readingTimeMin = intro.readingTimeMin
                    val readingTimeMax = intro.readingTimeMax
                    // All three values feed the two format strings, so the timer card is skipped
                    // if any one is missing. For example, 5 questions with reading times 3 and 4
                    // give a title formatted with 5 and a subtitle formatted with 3 and 4.
                    if (questionCount != null &&
                        readingTimeMin != null &&
                        readingTimeMax != null
                    ) {
                        InfoItem(
                            title = stringResource(R.string.survey_intro_questions, questionCount),
                            subtitle = stringResource(R.string.survey_intro_reading_time, readingTimeMin, readingTimeMax),
                            icon = Icons.Outlined.Timer,
                        )
                    }

                    // anonymous is nullable, and comparing with true treats null as not anonymous.
                    if (intro.anonymous == true) {
                        InfoItem(
                            title = stringResource(R.string.survey_intro_anonymous_title),
                            subtitle = stringResource(R.string.survey_intro_anonymous_subtitle),
                            icon = Icons.Outlined.Shield,
                        )
                    }

                    // The points card is the only highlighted card here. If points is a Double
                    // such as 12.9, toInt() truncates it to 12 before formatting.
                    intro.points?.let { points ->
                        InfoItem(
                            title = stringResource(R.string.survey_intro_points, points.toInt()),
                            subtitle = stringResource(R.string.survey_intro_points_subtitle),
                            icon = ImageVector.vectorResource(R.drawable.ic_survey_points),
                            highlighted = true,
                        )
                    }
                }

                // Uses the same anonymous check as the shield card, so the note and the card
                // always appear together.
                if (intro.anonymous == true) {
                    Text(
                        stringResource(R.string.survey_intro_anonymous_note),
                        modifier = Modifier
                            .background(ValueColor.UI.neutral100)
                            .padding(Dimension.Padding.small),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }

            // clip = false lets the primary-tinted shadow spread outside the button's circle
            // instead of being cut off.
            ValueButtonPrimary(
                Modifier
                    .shadow(
                        4.dp,
                        CircleShape,
                        clip = false,
                        ambientColor = MaterialTheme.colorScheme.primary,
                        spotColor = MaterialTheme.colorScheme.primary,
                    )
                    .padding(horizontal = Dimension.Padding.small),
                null,
                stringResource(R.string.survey_intro_start),
                icon = Icons.Outlined.ArrowForward,
            ) {
                // Starts the survey at the question that the intro names as next.
                vm.getNextStep(intro.nextQuestionId, null, null)
            }
        }
    } ?: DebouncedValueLoadingSpinner(loading.value)
}

/**
 * Draws one rounded info row: an icon in a tinted box, then a title and subtitle, and in
 * highlighted mode a trailing emoji. highlighted swaps the surface background and border for a
 * yellow-to-orange gradient with light text.
 */
@Composable
private fun InfoItem(title: String, subtitle: String, icon: ImageVector, highlighted: Boolean = false) {
    // The highlighted card gets a zero-width border, so only plain cards show the grey outline.
    val strokeWidth = if (highlighted) 0.dp else 1.dp

    val mainBackground =
        if (highlighted) {
            Brush.linearGradient(listOf(LocalColors.current.yellow, LocalColors.current.orange))
        } else {
            SolidColor(MaterialTheme.colorScheme.surface)
        }
    // Clipping comes first so that the border and background both follow the same 10 dp rounded
    // shape.
    val backgroundModifier =
        Modifier.clip(RoundedCornerShape(10.dp))
            .border(BorderStroke(strokeWidth, ValueColor.UI.neutral300), RoundedCornerShape(10.dp))
            .background(mainBackground)

    // backgroundModifier is applied before padding, so the 12 dp inset sits inside the colored
    // card rather than around it.
    Row(
        modifier = Modifier.fillMaxWidth().then(backgroundModifier)
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(
                    if (highlighted) {
                        // A 20% surface tint keeps the icon box visible against the gradient
                        // without hiding it.
                        MaterialTheme.colorScheme.surface.copy(alpha = 0.2f)
                    } else {
                        LocalColors.current.backgroundGradientEnd
                    },
                )
                .padding(12.dp),
        ) {
            Icon(
                imageVector = icon,
                contentDescription = null,
                Modifier.size(24.dp),
                if (highlighted) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.primary,
            )
        }

        // weight(1f) makes the text column take the width between the icon box and the optional
        // emoji, so long text wraps instead of pushing the emoji off the row.
        Column(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xxSmall),
        ) {
            Text(
                title,
                color = if (highlighted) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.onSurface,
                fontWeight = if (highlighted) FontWeight.Bold else FontWeight.Medium,
                style = MaterialTheme.typography.bodyLarge,
            )

            Text(
                subtitle,
                color = if (highlighted) MaterialTheme.colorScheme.surface else ValueColor.UI.neutral500,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        // The emoji is added only for highlighted cards, which on this screen means only the
        // points card.
        if (highlighted) Text("🎉", style = MaterialTheme.typography.displaySmall)
    }
}
