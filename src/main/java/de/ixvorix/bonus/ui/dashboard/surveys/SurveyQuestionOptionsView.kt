/*
 * Draws the answer controls for one survey question and picks a layout from the question's type
 * and the display mode. SurveyQuestionOptionsView is the public entry point. It sends SELECTION
 * questions to Selection, a vertical list of tappable rows, and COMPACT_SELECTION questions to
 * SingleChoiceCompact, a row of square tiles with optional low and high labels. SLIDER_10 goes to
 * Survey10StepSlider, and TEXT gets a text field in tile mode. No answer state is kept here: the
 * caller passes in the current selection and text, and gets every tap or edit back through
 * callbacks, so a choice only shows once the caller updates selectedOptions or text. A selected
 * option gets a spring scale-up, a thicker primary-coloured border and a different background.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.LocalColors
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * Shows each option as a full-width row. A tap calls onMultiSelected when multiple is true and
 * onSingleSelected otherwise, and the caller decides what the selection then becomes.
 */
@Composable
private fun Selection(
    question: SurveyQuestion,
    multiple: Boolean,
    selectedOptions: List<SurveyOption>,
    onSingleSelected: (SurveyOption) -> Unit,
    onMultiSelected: (SurveyOption) -> Unit
) {
    val shape = RoundedCornerShape(10)
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
    ) {
        // When question.options is null the loop is skipped and the column stays empty.
        question.options?.forEach { option ->
            val isSelected = selectedOptions.contains(option)

            // The label springs from 1 to 1.05 on selection and back to 1 on deselection. A
            // damping ratio of 0.6 is below 1, so it overshoots slightly before settling, and
            // stiffness 1500 keeps the motion short.
            val scale = if (isSelected) 1.05f else 1f
            val animatedScale by animateFloatAsState(
                targetValue = scale,
                animationSpec = spring(dampingRatio = 0.6f, stiffness = 1500f)
            )

            val backgroundColor =
                if (isSelected) LocalColors.current.backgroundGradientEnd else MaterialTheme.colorScheme.surface
            val borderWidth = if (isSelected) 2.dp else 1.dp
            val borderColor = if (isSelected) MaterialTheme.colorScheme.primary else ValueColor.UI.neutral300

            // Background and border come before the padding modifiers, so they cover the whole row
            // including its padding, while the 35dp minimum height applies to the content inside
            // it.
            Row(modifier = Modifier
                .fillMaxWidth()
                .background(backgroundColor, shape)
                .border(borderWidth, borderColor, shape)
                .padding(horizontal = Dimension.Padding.medium)
                .padding(vertical = Dimension.Padding.xSmall)
                .heightIn(min = 35.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    if (multiple) {
                        onMultiSelected(option)
                    } else {
                        onSingleSelected(option)
                    }
                },
                horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                verticalAlignment = Alignment.CenterVertically
            )
            {
                // Only the label is scaled, not the row. A null label shows as empty text.
                Text(
                    option.label ?: "",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.scale(animatedScale)
                )

                // The weighted spacer takes the free width and pushes the check icon to the row's
                // right end.
                Spacer(Modifier.weight(1f))

                if (isSelected) {

                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            }
        }
    }
}

/**
 * Lays the options out as equal square tiles in one row. weight(1f) shares the width and
 * aspectRatio(1f) makes each tile as tall as it is wide. With four options and a gap S, each side
 * is (rowWidth − 3·S)/4. Every tap goes to setSelectedSingleChoiceQuestion, whatever the
 * question's multiple-choice flag says.
 */
@Composable
private fun SingleChoiceCompact(
    modifier: Modifier = Modifier,
    options: List<SurveyOption>,
    selectedOptions: List<SurveyOption>,
    displayMode: SurveyQuestionDisplayMode,
    setSelectedSingleChoiceQuestion: (SurveyOption) -> Unit,
    rangeDescriptor: RangeDescriptor? = null
) {
    val shape = RoundedCornerShape(10)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            options.forEach { option ->
                val isSelected = selectedOptions.contains(option)
                val scale = if (isSelected) 1.05f else 1f
                val animatedScale by animateFloatAsState(
                    targetValue = scale,
                    animationSpec = spring(dampingRatio = 0.6f, stiffness = 1500f)
                )

                val backgroundColor =
                    if (isSelected) LocalColors.current.backgroundGradientEnd else MaterialTheme.colorScheme.surface
                val borderWidth = if (isSelected) 2.dp else 1.dp
                val borderColor = if (isSelected) MaterialTheme.colorScheme.primary else ValueColor.UI.neutral300
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f)
                        .clip(shape)
                        .background(backgroundColor, shape)
                        .border(borderWidth, borderColor, shape)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) { setSelectedSingleChoiceQuestion(option) },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = option.label ?: "",
                        modifier = Modifier
                            .scale(animatedScale)
                            .padding(Dimension.Padding.xSmall),
                        autoSize = TextAutoSize.StepBased(
                            minFontSize = 20.sp,
                            maxFontSize = 28.sp,
                            stepSize = 0.25.sp
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.headlineMedium
                    )
                }
            }
        }
        // The labels show only when the display mode allows them. A missing descriptor, or a
        // missing side of one, still takes a text slot but shows empty.
        if (displayMode.showRangeDescriptors) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = rangeDescriptor?.low ?: "",
                    style = MaterialTheme.typography.bodySmall
                )
                // The spacer pushes the high label to the right edge, under the last tile.
                Spacer(Modifier.weight(1f))
                Text(
                    text = rangeDescriptor?.high ?: "",
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Dispatches on question.type. selectedOptions and text are the current answer. Each callback
 * reports one user action: a single pick, a multi-choice toggle, a slider step or a text edit.
 */
@Composable
fun SurveyQuestionOptionsView(
    question: SurveyQuestion,
    displayMode: SurveyQuestionDisplayMode,
    text: String,
    selectedOptions: List<SurveyOption>,
    setSelectedSingleChoiceQuestion: (SurveyOption) -> Unit,
    setMultiChoiceQuestion: (SurveyOption) -> Unit,
    setSelectedSliderQuestion: (Int) -> Unit,
    onTextChange: (String) -> Unit
) {

    // The type is nullable, so the branches cover every enum value plus null.
    when (question.type) {
        SurveyQuestionType.SELECTION -> {
            Column {
                Selection(
                    question = question,
                    multiple = question.isMultipleChoice,
                    selectedOptions = selectedOptions,
                    onSingleSelected = { selectedOption ->
                        setSelectedSingleChoiceQuestion(
                            selectedOption
                        )
                    },
                    onMultiSelected = { selectedOption -> setMultiChoiceQuestion(selectedOption) })
            }
        }

        SurveyQuestionType.COMPACT_SELECTION -> {
            Column {
                SingleChoiceCompact(
                    modifier = Modifier.fillMaxWidth(),
                    options = question.options ?: emptyList(),
                    selectedOptions = selectedOptions,
                    setSelectedSingleChoiceQuestion = setSelectedSingleChoiceQuestion,
                    rangeDescriptor = question.settings?.rangeDescriptor,
                    displayMode = displayMode
                )
            }
        }

        SurveyQuestionType.SLIDER_10 -> {
            // The start step falls back from the first selected option's value, to the settings'
            // default, to 7. With no selection and no settings the slider starts at 7. A selected
            // option with value 3 starts it at 3.
            val selectedOption = selectedOptions.firstOrNull()
            val sliderValue = selectedOption?.value ?: question.settings?.defaultValue ?: 7
            // The descriptor is withheld unless the display mode shows range descriptors, so the
            // slider gets null then.
            val rangeDescriptor = if (displayMode.showRangeDescriptors) {
                question.settings?.rangeDescriptor
            } else {
                null
            }
            // FULL_SCREEN passes 120dp and every other mode passes 80dp, as the slider's width
            // argument.
            val sliderHeight = if (displayMode == SurveyQuestionDisplayMode.FULL_SCREEN) 120.dp else 80.dp
            // Only TILE gets the small edge inset. All other modes use the large one.
            val sliderPadding = if (displayMode == SurveyQuestionDisplayMode.TILE) {
                Dimension.Padding.small
            } else {
                Dimension.Padding.large
            }

            Survey10StepSlider(
                initialStep = sliderValue,
                descriptor = rangeDescriptor,
                width = sliderHeight,
                edgeInset = sliderPadding,
                onStepChanged = setSelectedSliderQuestion
            )
        }

        SurveyQuestionType.TEXT -> {
            // A text field appears only in TILE mode. In other modes this branch draws an empty
            // Column.
            if (displayMode == SurveyQuestionDisplayMode.TILE) {
                TextField(
                    value = text,
                    onValueChange = onTextChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(56.dp, 110.dp)
                        .clip(RoundedCornerShape(8)),
                    placeholder = { Text(stringResource(R.string.surveys_text_placeholder)) },
                    maxLines = Int.MAX_VALUE,
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f),
                        unfocusedContainerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f),
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )
            } else {
                Column {
                }
            }
        }

        // An UNKNOWN type draws no controls, only a weighted spacer inside a Column.
        SurveyQuestionType.UNKNOWN -> {
            Column {
                Spacer(Modifier.weight(1f))
            }
        }

        // A null type is handled the same way as UNKNOWN.
        null -> {
            Column {
                Spacer(Modifier.weight(1f))
            }
        }
    }
}
