/*
 * Renders a dashboard card that offers the first question of a survey and lets the user answer it
 * in place. The public composable owns a per-survey view model and a flag that swaps the card for
 * a thank-you message. ContentView reads the preview for its text and tags, collects the model's
 * selection and text state, and wires the option controls back to model setters. Every route
 * forward goes through onAction, which first reports the Int from onNextQuestion to the caller and
 * then flips the flag.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.components.ValueButton
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.LocalColors
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * The view model key is built from the survey id, so two cards on the same screen each get their
 * own model instance; a null id yields the key "survey:null", which any other id-less card would
 * share.
 */
@Composable
fun DashboardSurveyQuickStartView(
    modifier: Modifier,
    survey: SurveyPreview,
    vm: SurveyViewModel = hiltViewModel(key = "survey:${survey.id}"),
    onClick: (Int) -> Unit,
) {
    // Held with remember only, so it resets when the card leaves composition; while it is true the
    // card never shows the question again.
    var sheetIsOpen by remember { mutableStateOf(false) }

    // Keyed on Unit, so this runs once while the card stays in composition; a later change to
    // survey neither reloads it nor replaces the callback, which keeps the survey and onClick from
    // the first run.
    LaunchedEffect(Unit) {
        // With a null id nothing is loaded, but the callback below is still installed.
        survey.id?.let {
            vm.loadSurvey(it)
        }
        // Auto-advance for single-answer choice questions: when the model signals an answer, the
        // card moves on without a button. A null allowedSelections counts as 1, since the elvis
        // operator binds tighter than ==, so a selection question with no settings also advances
        // at once.
        vm.callbackAnswerSync = {
            survey.question?.let { question ->
                if (question.type === SurveyQuestionType.COMPACT_SELECTION ||
                    question.type === SurveyQuestionType.SELECTION
                ) {
                    if (question.settings?.allowedSelections ?: 1 == 1) {
                        onAction(vm, onClick) { sheetIsOpen = true }
                    }
                }
            }
        }
    }

    // Once any action has run, the thank-you text replaces the whole card, including its shadow
    // and border.
    if (sheetIsOpen) {
        SurveyInfoView(
            headline = stringResource(R.string.quickstart_survey_thank_you_title),
            message = stringResource(R.string.quickstart_survey_thank_you_description)
        )
    } else {
        // onFinish is the same flag setter used by the callback, so buttons and auto-advance end
        // in the same state.
        ContentView(modifier, survey, vm, onClick) { sheetIsOpen = true }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ContentView(
    modifier: Modifier,
    preview: SurveyPreview,
    model: SurveyViewModel,
    onNext: (Int) -> Unit,
    onFinish: () -> Unit,
) {
    // Shared by shadow, background and clip so the three outlines match; the border builds its own
    // shape with the same 10.dp radius.
    val shape = RoundedCornerShape(10.dp)
    // Collected here so that picking an option or typing recomposes the tiles with the model's
    // current values.
    val selectedOptions by model.selectedOptions.collectAsState()
    val text by model.text.collectAsState()
    val colors = LocalColors.current

    // Shadow is applied before clip so it draws outside the rounded outline instead of being cut
    // off; the border comes after clip so it lies on top of the content.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                6.dp,
                shape,
                ambientColor = Color.Black.copy(alpha = 0.5f),
                spotColor = Color.Black.copy(alpha = 0.5f)
            )
            .background(colors.orange, shape)
            .clip(shape)
            .border(BorderStroke(1.dp, ValueColor.UI.neutral300), RoundedCornerShape(10.dp))
    ) {
        // Covers the card except a narrow orange strip along the start edge
        Box(
            modifier = Modifier
                .matchParentSize()
                .padding(start = 4.dp)
                .background(MaterialTheme.colorScheme.surface)
        )
        // The 4.dp start padding matches the inner surface box, so content starts right of the
        // strip.
        Column(
            modifier = Modifier
                .padding(start = 4.dp)
                .fillMaxWidth()
                .padding(Dimension.Padding.small),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xxSmall)
            ) {
                // weight(1f) lets this column take the row's width left over after any sibling
                // items.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Left out entirely when daysLeft is null; otherwise the number is formatted
                    // into the string resource and upper-cased.
                    preview.daysLeft?.let {
                        Text(
                            text = stringResource(R.string.survey_hint, it).uppercase(),
                            color = MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    // Falls back to an empty title when there is no question, so the layout keeps
                    // its shape.
                    val question = preview.question?.question ?: ""
                    Text(
                        text = question,
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        style = MaterialTheme.typography.titleLarge,
                    )
                    // FlowRow wraps the reading time and the tags onto more lines when they do not
                    // fit the width.
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xxSmall),
                        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xxSmall),
                        itemVerticalAlignment = Alignment.CenterVertically
                    ) {
                        // The bullet is appended outside the resource, so it appears even when no
                        // tags follow.
                        preview.readingTimeMin?.let {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xxSmall),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Icon(
                                    imageVector = Icons.Outlined.Schedule,
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp)
                                )
                                Text(
                                    text = stringResource(R.string.survey_reading_time, it) + " \u2022",
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        }
                        // Each tag becomes a pill filled with a gradient from its first to its
                        // second colour.
                        for (tag in preview.tags) {
                            Box(
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .background(Brush.linearGradient(listOf(tag.color1, tag.color2)))
                                    .padding(
                                        horizontal = Dimension.Padding.xSmall,
                                        vertical = Dimension.Padding.xxSmall
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = tag.getTagText(LocalContext.current),
                                    color = MaterialTheme.colorScheme.surface,
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        }
                    }
                }
            }
            // Without a question, no options, hint or action controls are shown, only the header.
            preview.question?.let { question ->
                SurveyQuestionOptionsView(
                    question = question,
                    displayMode = SurveyQuestionDisplayMode.TILE,
                    text = text,
                    selectedOptions = selectedOptions,
                    setSelectedSingleChoiceQuestion = { model.setSelectedSingleChoiceQuestion(it) },
                    setMultiChoiceQuestion = { model.setMultiChoiceQuestion(it) },
                    setSelectedSliderQuestion = { model.setSelectedSliderQuestion(it) },
                    onTextChange = model::setText
                )
                // The hint comes from the model for this question and is only drawn when
                // non-empty.
                val hintText = model.getHintText(question)
                if (hintText.isNotEmpty()) {
                    Text(
                        text = hintText,
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                when {
                    // Slider and free-text answers cannot signal completion by a single tap, so
                    // they always get a continue button.
                    question.type == SurveyQuestionType.SLIDER_10 ||
                            question.type == SurveyQuestionType.TEXT ->
                        LayoutContinueBtn { onAction(model, onNext, onFinish) }

                    // Single-selection questions get no continue button: a tap advances through
                    // callbackAnswerSync. A skip link appears only when required is not true, so a
                    // null required counts as optional; a required question shows nothing here.
                    question.settings?.allowedSelections ?: 1 == 1 ->
                        if (question.required != true) {
                            // The spacer takes the free width and pushes the skip link to the end
                            // edge.
                            Row {
                                Spacer(modifier = Modifier.weight(1f))
                                Text(
                                    text = stringResource(R.string.survey_skip),
                                    modifier = Modifier.clickable {
                                        // Skipping advances exactly like answering, so it also
                                        // shows the thank-you message.
                                        onAction(model, onNext, onFinish)
                                    },
                                    color = MaterialTheme.colorScheme.onSurface,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        }

                    else -> LayoutContinueBtn { onAction(model, onNext, onFinish) }
                }
            }
        }
    }
}

/**
 * Continue button aligned to the end edge, used for slider, text and multi-selection questions.
 */
@Composable
private fun LayoutContinueBtn(onClick: () -> Unit) {
    Row {
        Spacer(modifier = Modifier.weight(1f))
        // isClickBlocked is fixed to false here, so the button takes clicks whatever the current
        // selection.
        ValueButton(
            modifier = Modifier,
            textResId = R.string.survey_continue,
            text = null,
            buttonColors = ButtonDefaults.buttonColors(
                containerColor = MaterialTheme.colorScheme.tertiary,
                contentColor = MaterialTheme.colorScheme.surface,
                disabledContainerColor = ValueColor.Background.disabled,
                disabledContentColor = ValueColor.Text.disabled,
            ),
            isClickBlocked = false,
            icon = null,
            fillWidth = false,
            hasBorder = false,
            maxLines = 1,
            onClick = { onClick() },
        )
    }
}

/**
 * Order matters: the model computes the next question and the caller receives that Int before
 * onFinish swaps the card to the thank-you view, so every advance, skip or auto-answer in this
 * card ends the quick start.
 */
private fun onAction(model: SurveyViewModel, onNext: (Int) -> Unit, onFinish: () -> Unit) {
    onNext(model.onNextQuestion())
    onFinish()
}
