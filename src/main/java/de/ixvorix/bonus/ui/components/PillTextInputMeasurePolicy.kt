/*
 * Lays out the children of PillTextInput in one of two arrangements, chosen by the isMultiline
 * flag fixed at construction. Both slots are measured first. In one-row mode the field gets
 * exactly the width between them. In stacked mode the field spans the full width and the slots sit
 * in a row beneath it. Children are identified only by index: 0 is leading, 1 is the field, and
 * the optional 2 is trailing.
 */
package de.ixvorix.bonus.ui.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import de.ixvorix.bonus.ui.theme.Dimension

/**
 * Places the leading slot, the text field and the optional trailing slot in one row,
 * or the text field above a row of the two slots when the text is multiline.
 */
internal class PillTextInputMeasurePolicy(
    private val isMultiline: Boolean,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Min sizes are dropped so the slots take their own content size instead of being
        // stretched to the parent's minimums.
        val slotConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        // Measure leading
        val leadingPlaceable = measurables[0].measure(slotConstraints)

        // Measure trailing (if exists) - measure FIRST to get its width
        val trailingSlot = measurables.getOrNull(2)
        val trailingPlaceable = trailingSlot?.measure(slotConstraints)
        val trailingWidth = trailingPlaceable?.width ?: 0

        return if (isMultiline) {
            // Setting minWidth to maxWidth forces the field to span the full row, while the height
            // constraints pass through unchanged.
            val textFieldPlaceable = measurables[1].measure(constraints.copy(minWidth = constraints.maxWidth))
            val adjacentHeight = maxOf(leadingPlaceable.height, trailingPlaceable?.height ?: 0)
            // Example: a 150px field, a 0px leading slot and a 60px trailing slot give
            // adjacentHeight 60. The slots start at y 150, so the XSmall amount is left below the
            // slot row.
            val totalHeight = textFieldPlaceable.height + adjacentHeight +
                Dimension.Padding.XSmall.roundToPx()
            layout(constraints.maxWidth, totalHeight) {
                textFieldPlaceable.place(
                    x = 0,
                    y = 0,
                )
                leadingPlaceable.place(
                    x = 0,
                    y = (adjacentHeight - leadingPlaceable.height) / 2 + textFieldPlaceable.height,
                )
                trailingPlaceable?.place(
                    x = constraints.maxWidth - trailingWidth,
                    y = (adjacentHeight - trailingPlaceable.height) / 2 + textFieldPlaceable.height,
                )
            }
        } else {
            // Text field takes the width left between leading and trailing
            // Available = total - leading - trailing
            val availableWidth = (constraints.maxWidth - leadingPlaceable.width - trailingWidth)
                .coerceAtLeast(0)

            // Example: maxWidth 1000 with an empty leading slot of 0 and a trailing slot of 120
            // gives 880. Min and max are both 880, so the field fills exactly that gap.
            val textFieldPlaceable = measurables[1].measure(
                constraints.copy(
                    minWidth = availableWidth,
                    maxWidth = availableWidth,
                ),
            )
            // Row height is the tallest child. Each child is centered vertically in it using
            // integer division.
            val maxHeight = maxOf(textFieldPlaceable.height, leadingPlaceable.height, trailingPlaceable?.height ?: 0)
            layout(constraints.maxWidth, maxHeight) {
                leadingPlaceable.place(
                    x = 0,
                    y = (maxHeight - leadingPlaceable.height) / 2,
                )
                textFieldPlaceable.place(
                    x = leadingPlaceable.width,
                    y = (maxHeight - textFieldPlaceable.height) / 2,
                )
                trailingPlaceable?.place(
                    x = constraints.maxWidth - trailingWidth,
                    y = (maxHeight - trailingPlaceable.height) / 2,
                )
            }
        }
    }
}
