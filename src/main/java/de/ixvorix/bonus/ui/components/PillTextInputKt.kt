/*
 * Renders a rounded text input with an optional leading slot and send button, arranged either in
 * one row or stacked. PillTextInput measures the text against the width left after the reserved
 * slots and turns the result into a multiline flag. It passes that flag to
 * PillTextInputMeasurePolicy, which places the emitted children by their order. The caller owns
 * the text and receives edits and send clicks through the callbacks.
 */
package de.ixvorix.bonus.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor
import icons.SendMessage

private val TEXT_FIELD_INNER_PADDING = 32.dp

/** Width reserved for the send button when measuring the text. */
private val SEND_BUTTON_WIDTH = 48.dp

/**
 * leadingWidth is used only in the wrap check; the layout itself uses the measured size of
 * leadingContent.
 */
@Composable
fun PillTextInput(
    text: String,
    placeholder: String,
    onTextChanged: (String) -> Unit,
    onSend: () -> Unit,
    showSendButton: Boolean,
    modifier: Modifier = Modifier,
    sendEnabled: Boolean = true,
    leadingWidth: Dp = 0.dp,
    leadingContent: (@Composable () -> Unit)? = null,
) {
    // maxWidth from BoxWithConstraints drives the wrap check, and the clip and the border share
    // the 28dp radius.
    BoxWithConstraints(
        modifier = modifier
            .clip(RoundedCornerShape(28.dp))
            .border(1.dp, ValueColor.UI.Neutral300, RoundedCornerShape(28.dp)),
    ) {
        val textMeasurer = rememberTextMeasurer()
        val density = LocalDensity.current
        val textStyle = MaterialTheme.typography.bodyLarge
        val reservedWidth = leadingWidth + (if (showSendButton) SEND_BUTTON_WIDTH else 0.dp) + TEXT_FIELD_INNER_PADDING
        // A negative leftover is clamped to zero before the conversion to pixels. Example:
        // maxWidth 360dp and leadingWidth 40dp with the send button shown reserve 40 + 48 + 32 =
        // 120dp, so the text is measured at 240dp, which is 480px at density 2.
        val availableWidthPx = with(density) { (maxWidth - reservedWidth).coerceAtLeast(0.dp).roundToPx() }

        // Measures the text at the width left for it to decide whether it wraps to more than one line
        val isMultiline = remember(text, availableWidthPx, textStyle) {
            // Empty text counts as a single line and the placeholder is never measured, so a long
            // placeholder cannot trigger the stacked layout.
            if (text.isNotEmpty()) {
                textMeasurer.measure(
                    text = text,
                    style = textStyle,
                    constraints = Constraints(maxWidth = availableWidthPx),
                ).lineCount > 1
            } else {
                false
            }
        }
        // A new policy instance is created only when the flag flips, which gives Layout the other
        // arrangement to measure with.
        val measurePolicy = remember(isMultiline) { PillTextInputMeasurePolicy(isMultiline) }

        // Child order is the contract with the policy: index 0 is the leading slot, 1 the field
        // and 2 the send button. Wrapping leadingContent in a Box keeps index 0 present even when
        // leadingContent is null.
        Layout(
            content = {
                Box { leadingContent?.invoke() }
                PillTextField(text = text, placeholder = placeholder, onTextChanged = onTextChanged)
                if (showSendButton) {
                    // When this is absent, the policy finds no child at index 2 and omits the
                    // trailing slot.
                    SendCircleButton(enabled = sendEnabled, onClick = onSend)
                }
            },
            measurePolicy = measurePolicy,
        )
    }
}

@Composable
private fun PillTextField(
    text: String,
    placeholder: String,
    onTextChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Height stays between 56dp and 110dp while maxLines is unbounded. The indicator lines are
    // transparent, and both focus states use the surface color.
    TextField(
        value = text,
        onValueChange = onTextChanged,
        modifier = modifier
            .heightIn(min = 56.dp, max = 110.dp)
            .clip(RoundedCornerShape(8.dp)),
        placeholder = { Text(placeholder) },
        maxLines = Int.MAX_VALUE,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.surface,
            unfocusedContainerColor = MaterialTheme.colorScheme.surface,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}

// ---------------------------------------------------------------------------
// Send circle button
// ---------------------------------------------------------------------------

@Composable
private fun SendCircleButton(
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // When disabled, clicks are ignored and the fill falls back to Neutral300, the same color as
    // the pill's border.
    Box(
        modifier = Modifier
            .padding(end = Dimension.Padding.XSmall)
            .size(40.dp)
            .clip(CircleShape)
            .background(if (enabled) ValueColor.UI.Success else ValueColor.UI.Neutral300)
            .clickable(enabled = enabled, onClick = { onClick() }),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = SendMessage,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.surface,
        )
    }
}
