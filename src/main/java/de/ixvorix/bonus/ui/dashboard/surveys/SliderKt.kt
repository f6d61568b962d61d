/*
 * Draws a horizontal slider with gray tick dots, numbered labels and a round handle that is
 * dragged between whole steps, plus a ten-step survey version that shows an icon tinted for the
 * current step. SteppedSlider keeps its own currentStep, sets it from selectedStep and resets it
 * whenever that changes, and reports each step the handle reaches during a drag through
 * onStepChange. StepLabels places the numbers with the same edge inset and usable width as the
 * handle, so each label sits under its tick. Survey10StepSlider sends the slider's steps to a
 * SliderDebouncer: liveStep drives the icon and slider at once, while onStepChanged runs only for
 * debouncedStep values after the first. rememberSliderDebouncer creates that debouncer for each
 * initial step on the composition's coroutine scope.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor
import kotlinx.coroutines.flow.drop
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Centers label i at x = e + i * s with s = effectiveWidthPx / (N - 1), the same formula the
 * handle uses, so labels line up with handle positions; for example e = 16, width 300, N = 4 gives
 * s = 100 and centers at 16, 116, 216 and 316 px.
 */
@Composable
private fun StepLabels(
    totalSteps: Int,
    edgeInsetDp: Dp,
    effectiveWidthPx: Float,
    selectedStep: Int,
    colors: List<Color>,
    modifier: Modifier = Modifier,
) {
    // Labels are the strings "1" to "N", rebuilt only when totalSteps changes; with totalSteps 0
    // the list is empty and the layout gets height 0.
    val values = remember(totalSteps) { (1..totalSteps).map { it.toString() } }

    val typography = MaterialTheme.typography
    Layout(
        content = {
            values.forEachIndexed { index, value ->
                val stepNumber = index + 1
                // Step numbers are 1-based while the list index is 0-based, hence the + 1 before
                // comparing with selectedStep.
                val isSelected = stepNumber == selectedStep

                // selected step uses its step color, other numbers keep the default text color
                val numericColor = if (isSelected) colors[index.coerceAtMost(colors.lastIndex)] else Color.Unspecified

                Text(
                    text = value,
                    color = numericColor,
                    style = typography.titleLarge.copy(
                        fontSize = 22.sp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal
                    )
                )
            }
        },
        modifier = modifier
    ) { measurables, incomingConstraints ->
        val constraints = incomingConstraints.copy(minWidth = 0, minHeight = 0)

        // Minimum constraints are set to zero so each Text keeps its natural width instead of
        // being stretched to the row's minimum width.
        val placeables = measurables.map { it.measure(constraints) }
        val width = incomingConstraints.maxWidth
        // Row height is the tallest label, or 0 when there are no labels.
        val height = placeables.maxOfOrNull { it.height } ?: 0

        // Edge inset e
        val edgePx = edgeInsetDp.toPx()

        // step spacing s = effectiveWidthPx / (N - 1)
        val stepPx = if (totalSteps > 1) (effectiveWidthPx / (totalSteps - 1)) else 0f

        layout(width, height) {
            placeables.forEachIndexed { index, placeable ->
                val xCenter = if (totalSteps > 1) {
                    // x_center = e + i * s
                    edgePx + stepPx * index
                } else {
                    // With one step there is no spacing to compute, so the only label is centered
                    // in the full width.
                    width / 2f
                }

                // Left edge is center minus half the label width, clamped into the layout; for
                // example a 40 px label centered at 16 would start at -4 and is moved to 0.
                val x = (xCenter - placeable.width / 2f).toInt()
                    .coerceIn(0, width - placeable.width)

                // placeRelative mirrors x in right-to-left layouts.
                placeable.placeRelative(x = x, y = 0)
            }
        }
    }
}

/**
 * Stepped slider.
 * - Tick marks (gray)
 * - Numeric labels under the track
 * - Draggable handle snapping to nearest step
 */
@Composable
fun SteppedSlider(
    modifier: Modifier = Modifier,

    /** Currently selected step (1-based, in [1..`totalSteps`]). */
    selectedStep: Int,

    /** Callback invoked when the selected step changes while dragging. */
    onStepChange: (Int) -> Unit,

    /** Total number of steps to display. Default: 4. */
    totalSteps: Int = 4,

    /** Color per step; used for the handle border and the selected label. */
    colors: List<Color> = listOf(
        Color.Gray,
        Color(0xFF2196F3),
        Color(0xFFFF9800),
        Color(0xFF009688)
    ),
) {
    val haptic = LocalHapticFeedback.current
    val density = LocalDensity.current

    val handleSize = Dimension.Padding.medium
    // The border is drawn inside the handle circle, and its half width goes into the edge inset
    // below.
    val handleBorderWidth = 3.dp

    // State & animation
    var currentStep by remember { mutableIntStateOf(selectedStep.coerceIn(1, totalSteps)) }

    // Track whether user is actively dragging to avoid race conditions
    var isDragging by remember { mutableStateOf(false) }
    // 0 means no haptic has fired in the current drag, since real steps start at 1; onDragStopped
    // resets it to 0.
    var lastHapticStep by remember { mutableIntStateOf(0) }

    // Resyncs the internal step when the parent passes a new selectedStep, clamped to
    // 1..totalSteps.
    LaunchedEffect(selectedStep) {
        currentStep = selectedStep.coerceIn(1, totalSteps)
    }

    // Width measurements
    var trackWidthPx by remember { mutableFloatStateOf(0f) }

    // Fraction of the track for the committed step, for example step 3 of 4 gives 2/3; a single
    // step gives 0.5 so the handle is centered.
    val progress = if (totalSteps > 1) (currentStep - 1).toFloat() / (totalSteps - 1) else 0.5f

    // Eases the handle toward the new step whenever it is not being dragged.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        label = "HandleX"
    )

    // Radius in pixels, half the handle size, used to turn the handle's center into its top-left
    // offset.
    val handleRadiusPx = with(density) { (handleSize / 2).toPx() }
    val minEdgeInsetPx = with(density) { 4.dp.toPx() }
    val handleBorderPx = with(density) { handleBorderWidth.toPx() }

    // maxWidth inside is measured after the horizontal padding, so the track width excludes it.
    BoxWithConstraints(modifier = modifier.fillMaxWidth().padding(horizontal = Dimension.Padding.xSmall)) {
        val widthPx = with(density) { maxWidth.toPx() }

        // The width is stored through an effect, so trackWidthPx is 0 on the first composition and
        // effectiveWidthPx only becomes positive after that.
        LaunchedEffect(widthPx) {
            trackWidthPx = widthPx
        }

        // The step index is clamped into the color list, so steps past the last color reuse the
        // last color.
        val activeColor = colors.getOrElse((currentStep - 1).coerceIn(0, colors.lastIndex)) { colors.first() }

        // The handle (including its border) must stay inside the track on both ends
        val edgeInsetPx = max(minEdgeInsetPx, handleBorderPx / 2f + handleRadiusPx)
        // The same inset is passed to StepLabels and used as padding for the track and tick row,
        // so all layers share the end points.
        val edgeInsetDp = with(density) { edgeInsetPx.toDp() }
        // Distance between the first and last step centers, for example a 340 px track with a 20
        // px inset gives 300 px.
        val effectiveWidthPx = (trackWidthPx - 2f * edgeInsetPx).coerceAtLeast(0f)

        // Drag state
        var dragOffsetPx by remember { mutableFloatStateOf(animatedProgress * effectiveWidthPx) }

        // Pixel distance between neighboring steps, for example 300 / 9 ≈ 33.3 px for ten steps.
        val stepWidthPx = remember(effectiveWidthPx, totalSteps) {
            if (totalSteps > 1) effectiveWidthPx / (totalSteps - 1) else 0f
        }

        // Rounds the offset to the nearest step, for example 50 / 33.3 = 1.5 rounds to 2, giving
        // step 3. The early return for one step avoids dividing by a step width of 0.
        fun positionToStep(positionPx: Float): Int {
            if (totalSteps == 1) return 1
            return ((positionPx / stepWidthPx).roundToInt() + 1).coerceIn(1, totalSteps)
        }

        // Re-derives the drag offset from the committed step whenever the step or the width
        // changes while no drag is running. This way a new drag starts from where the handle is drawn.
        LaunchedEffect(currentStep, effectiveWidthPx) {
            // Skipped during a drag because the drag itself changes currentStep, and resetting the
            // offset then would pull the handle away from the finger.
            if (!isDragging) {
                dragOffsetPx = if (totalSteps > 1) (currentStep - 1) * stepWidthPx else effectiveWidthPx / 2f
            }
        }

        // Also used as the tick row's top padding and added to the labels' top padding.
        val tickSize = 8.dp

        // Track, ticks, labels and handle are stacked in one Box and each is positioned by its own
        // padding or offset.
        Box(modifier = Modifier.fillMaxWidth()) {
            /* === Background Track === */
            Box(
                modifier = Modifier
                    .padding(start = edgeInsetDp, top = 10.dp, end = edgeInsetDp)
                    .fillMaxWidth()
                    .height(4.dp)
                    .background(ValueColor.UI.Neutral200)
            )

            /* === Step tick row (constant width per tick) === */
            Row(
                modifier = Modifier
                    .padding(start = edgeInsetDp, top = tickSize, end = edgeInsetDp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // SpaceBetween puts the first and last dots at the ends of the padded row and
                // spaces the other dots evenly between them.
                repeat(totalSteps) {
                    Box(
                        modifier = Modifier
                            .size(tickSize)
                            .background(ValueColor.UI.Neutral400, CircleShape)
                    )
                }
            }

            /* === Step labels === */
            StepLabels(
                totalSteps = totalSteps,
                edgeInsetDp = edgeInsetDp,
                effectiveWidthPx = effectiveWidthPx,
                selectedStep = currentStep,
                colors = colors,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimension.Padding.medium + tickSize)
            )

            // While dragging the handle follows the finger, otherwise the animated step position
            val handleCenterPx = if (effectiveWidthPx > 0f) {
                // During a drag the raw finger offset is used; otherwise the animated step
                // fraction is used.
                val fraction = if (isDragging) dragOffsetPx / effectiveWidthPx else animatedProgress
                fraction.coerceIn(0f, 1f) * effectiveWidthPx + edgeInsetPx
            } else {
                // With no usable width yet, the handle sits at the left inset.
                edgeInsetPx
            }
            // Subtracting the radius below puts the handle's center 12 dp from the top, inside the
            // 10 to 14 dp band of the track.
            val handleTopPx = with(density) { 12.dp.toPx() }

            // Moves the offset by each drag delta within [0, effectiveWidthPx]; a new step is
            // committed and reported as soon as the nearest step changes, not only on release.
            val dragState = rememberDraggableState { delta ->
                if (effectiveWidthPx <= 0f) return@rememberDraggableState

                // Setting this stops the effect above from overwriting dragOffsetPx and makes the
                // handle follow the finger.
                isDragging = true
                dragOffsetPx = (dragOffsetPx + delta).coerceIn(0f, effectiveWidthPx)

                val newStep = positionToStep(dragOffsetPx)
                if (newStep != currentStep) {
                    currentStep = newStep
                    onStepChange(newStep)
                    // Fires at most one haptic per step entered during a drag.
                    if (newStep != lastHapticStep) {
                        haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                        lastHapticStep = newStep
                    }
                }
            }

            // When the drag stops, isDragging and the haptic marker are reset and the offset is
            // put back at the committed step, so the handle returns to the animated step position.
            Box(
                modifier = Modifier
                    .offset {
                        // The offset is computed in the layout phase from the center minus the
                        // radius on both axes.
                        IntOffset(
                            (handleCenterPx - handleRadiusPx).roundToInt(),
                            (handleTopPx - handleRadiusPx).roundToInt()
                        )
                    }
                    .size(handleSize)
                    .shadow(1.dp, CircleShape)
                    .background(Color.White, CircleShape)
                    .border(handleBorderWidth, activeColor, CircleShape)
                    .clip(CircleShape)
                    .draggable(
                        state = dragState,
                        orientation = Orientation.Horizontal,
                        onDragStopped = {
                            isDragging = false
                            lastHapticStep = 0
                            // Snap back to the position of the committed step
                            dragOffsetPx =
                                if (totalSteps > 1) (currentStep - 1) * stepWidthPx else effectiveWidthPx / 2f
                        }
                    )
            )
        }
    }
}

/**
 * Ten-step survey slider with a tinted icon for the current step and optional low and high
 * captions; liveStep updates the view at once, while onStepChanged gets the debounced value.
 */
@Composable
fun Survey10StepSlider(
    modifier: Modifier = Modifier,
    initialStep: Int = 7,
    descriptor: RangeDescriptor? = null,
    width: Dp = 120.dp,
    edgeInset: Dp = Dimension.Padding.large,
    onStepChanged: ((Int) -> Unit)? = null,
) {
    // The debouncer holds both the live step and the delayed step reported to the caller.
    val debouncer = rememberSliderDebouncer(initialStep = initialStep, debounceMs = 500L)
    // Pushes a changed initialStep, clamped to 1..10, into the debouncer; because
    // rememberSliderDebouncer is keyed on initialStep, this also produces a new debouncer and
    // restarts the collector below.
    LaunchedEffect(initialStep) {
        if (initialStep != debouncer.liveStep) {
            debouncer.syncFromExternalSelectedStep(initialStep.coerceIn(1, 10))
        }
    }
    // drop(1) skips the value debouncedStep holds when collection starts, so the caller is not
    // called back with the starting step.
    LaunchedEffect(debouncer) {
        snapshotFlow { debouncer.debouncedStep }
            .drop(1)
            .collect { finalStep ->
                onStepChanged?.invoke(finalStep)
            }
    }

    // liveStep is used below as a 1-based index into icons and colors, so it must be within 1..10.
    val liveStep = debouncer.liveStep

    // Entry i is the color for step i + 1 and is used for the icon tint, the handle border and the
    // selected label.
    val colors = listOf(
        ValueColor.UI.SliderColor1,
        ValueColor.UI.SliderColor2,
        ValueColor.UI.SliderColor3,
        ValueColor.UI.SliderColor4,
        ValueColor.UI.SliderColor5,
        ValueColor.UI.SliderColor6,
        ValueColor.UI.SliderColor7,
        ValueColor.UI.SliderColor8,
        ValueColor.UI.SliderColor9,
        ValueColor.UI.SliderColor10,
    )

    // Drawable resource ids of the icon shown for each step
    val icons = listOf(
        R.drawable.survey_slider_step_1,
        R.drawable.survey_slider_step_2,
        R.drawable.survey_slider_step_3,
        R.drawable.survey_slider_step_4,
        R.drawable.survey_slider_step_5,
        R.drawable.survey_slider_step_6,
        R.drawable.survey_slider_step_7,
        R.drawable.survey_slider_step_8,
        R.drawable.survey_slider_step_9,
        R.drawable.survey_slider_step_10
    )

    // edgeInset sets the gap between the icon and the slider block.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(edgeInset),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        /* === Step icon === */
        Image(
            painter = painterResource(icons[liveStep - 1]),
            contentDescription = null,
            modifier = Modifier.size(width),
            colorFilter = ColorFilter.tint(colors[liveStep - 1])
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall)
        ) {

            /* === Slider === */
            SteppedSlider(
                modifier = Modifier.fillMaxWidth(),
                selectedStep = liveStep,
                onStepChange = { finalStep ->
                    debouncer.changeLiveStep(finalStep)
                },
                totalSteps = 10,
                colors = colors
            )

            /* === Low / high labels === */
            if (descriptor != null) {
                // An absent caption becomes empty text, so the other caption keeps its side.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(text = descriptor.low ?: "", style = MaterialTheme.typography.bodySmall)
                    // SpaceBetween with two children keeps high at the right end even when low is
                    // empty.
                    Text(text = descriptor.high ?: "", style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/**
 * Clamps the start step to 1..10 whatever the slider's step count; the scope from
 * rememberCoroutineScope is cancelled when this composable leaves the composition.
 */
@Composable
fun rememberSliderDebouncer(
    initialStep: Int,
    debounceMs: Long = 500L
): SliderDebouncer {
    val scope = rememberCoroutineScope()
    // Only initialStep is a key, so a new debounceMs alone does not rebuild the debouncer.
    val debouncer = remember(initialStep) {
        SliderDebouncer(
            scope,
            initialStep.coerceIn(1, 10),
            debounceMs
        )
    }
    return debouncer
}
