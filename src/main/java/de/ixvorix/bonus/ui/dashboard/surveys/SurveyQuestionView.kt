/*
 * Renders the current survey question full screen from the view model's state flows and sends
 * every user action back to the view model. Collecting the question, selected options, loading
 * flags and free text means any change to them recomposes the view. The question drives the
 * progress bar, title, option list, hint line and navigation row. Option input travels through
 * four callbacks into the view model's setters, and the back and next buttons call its navigation
 * methods. A loading spinner is layered over everything.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.components.DebouncedValueLoadingSpinner
import de.ixvorix.bonus.ui.components.ValueButton
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.components.secondaryButtonColors
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * Nothing but the spinner is shown while the question is null, because all question content sits
 * inside the null check below.
 */
@Composable
fun SurveyQuestionView(vm: SurveyViewModel) {
    val question by vm.question.collectAsState()
    val selectedOptions by vm.selectedOptions.collectAsState()
    val loadingComplete by vm.loadingComplete.collectAsState()
    val loading by vm.loading.collectAsState()
    val text by vm.text.collectAsState()
    // Each question starts with its own scroll position
    val scrollState = remember(question) { ScrollState(0) }
    Box(Modifier.fillMaxWidth()) {
        question?.also { currentQuestion ->
            Column(
                Modifier
                    .padding(horizontal = Dimension.Padding.small)
                    .padding(bottom = Dimension.Padding.medium)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(0.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Missing index falls back to 0 and missing count to 1, so lastIndex is 0. A count
                // of 5 gives lastIndex 4.
                SurveyProgressBar(Modifier.padding(bottom = Dimension.Padding.large),
                    currentIndex = currentQuestion.index ?: 0,
                    lastIndex = (currentQuestion.count ?: 1) - 1)
                // Weight gives this column the height left between the progress bar and the
                // navigation row, so the buttons stay at the bottom.
                Column(
                    Modifier.weight(1F),
                    verticalArrangement = Arrangement.spacedBy(Dimension.Padding.large),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = currentQuestion.question ?: "",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineSmall
                    )
                    // Only the options and the hint scroll. The title above stays fixed, and
                    // weight keeps this block inside the space left under it.
                    Column(
                        Modifier
                            .verticalScroll(scrollState)
                            .weight(1F),
                        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Each callback passes the changed value straight to a matching view model
                        // setter. The new state then comes back through the collected flows.
                        SurveyQuestionOptionsView(currentQuestion,
                            SurveyQuestionDisplayMode.FULL_SCREEN,
                            text,
                            selectedOptions,
                            { option -> vm.setSelectedSingleChoiceQuestion(option) },
                            { option -> vm.setMultiChoiceQuestion(option) },
                            { value -> vm.setSelectedSliderQuestion(value) },
                            { newText -> vm.setText(newText) })
                        // Display Range Limits
                        val hintText = vm.getHintText(currentQuestion)
                        // An empty hint adds no Text, so no extra spacing gap appears under the
                        // options.
                        if (hintText.isNotEmpty()) {
                            Text(
                                text = hintText,
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                }
                // Only the three selection-style types get a navigation row. TEXT, UNKNOWN and a
                // null type show no back or next button in this view.
                when (currentQuestion.type) {
                    SurveyQuestionType.SELECTION,
                    SurveyQuestionType.COMPACT_SELECTION,
                    SurveyQuestionType.SLIDER_10 ->
                        Row(modifier = Modifier,
                            horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
                            verticalAlignment = Alignment.Top) {
                            // The back button has no label and shows only the arrow icon. It is
                            // disabled while loading and once loadingComplete is true.
                            ValueButton(
                                text = null,
                                buttonColors = secondaryButtonColors(),
                                hasBorder = true,
                                borderColor = ValueColor.UI.neutral300,
                                isDisabled = loading || loadingComplete,
                                fillWidth = false,
                                icon = Icons.AutoMirrored.Filled.ArrowBack,
                                onClick = { vm.onPreviousQuestion() }
                            )
                            // A null nextQuestionId marks the last question, so the label switches
                            // to the finish text. The same loading flags as the back button block
                            // the click.
                            ValueButtonPrimary(
                                icon = null,
                                text = if (currentQuestion.nextQuestionId == null) stringResource(
                                    R.string.survey_finish
                                ) else stringResource(
                                    R.string.survey_next_question
                                ),
                                isClickBlocked = loading || loadingComplete,
                                onClick = { vm.onNextQuestion() }
                            )
                        }
                    SurveyQuestionType.TEXT -> Unit
                    SurveyQuestionType.UNKNOWN -> Unit
                    null -> Unit
                }
            }
        }
        // Being the last child of the Box, the spinner is drawn above the question content. It is
        // driven only by the loading flag.
        DebouncedValueLoadingSpinner(loading)
    }
}
