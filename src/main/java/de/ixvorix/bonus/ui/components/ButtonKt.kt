/*
 * Jetpack Compose buttons: each ValueButton variant picks a ButtonColors from one of the colour
 * functions at the bottom and forwards to ValueButton. ValueButton resolves the label, builds the
 * width and padding modifier, and renders a Material3 Button. The button shows a spinner while
 * clicks are blocked, or otherwise an optional icon and label in a row.
 */
@file:JvmName("ButtonKt")

package de.ixvorix.bonus.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.ui.theme.slate700

@Composable
fun ValueButtonQuinary(modifier: Modifier = Modifier, textResId: Int? = null, text: String? = null, onClick: () -> Unit) {
    // The positional false is hasBorder, so this variant draws no border.
    ValueButton(modifier, textResId, text, quinaryButtonColors(), false, onClick = onClick)
}

@Composable
fun ValueButtonQuaternary(modifier: Modifier = Modifier, textResId: Int? = null, text: String? = null, fillWidth: Boolean = true, onClick: () -> Unit) {
    ValueButton(modifier, textResId, text, quaternaryButtonColors(), false, fillWidth = fillWidth, onClick = onClick)
}

@Composable
fun ValueButtonSeptenary(modifier: Modifier = Modifier, textResId: Int? = null, text: String? = null, icon: ImageVector? = null, onClick: () -> Unit) {
    ValueButton(modifier, textResId, text, septenaryButtonColors(), false, icon = icon, onClick = onClick)
}

@Composable
fun ValueButtonSecondary(modifier: Modifier = Modifier, textResId: Int? = null, text: String? = null, icon: ImageVector? = null, isClickBlocked: Boolean = false, fillWidth: Boolean = true, borderWidth: Dp = 1.dp, onClick: () -> Unit) {
    // No borderColor is passed, so the border takes the content colour from secondaryButtonColors
    // (ValueColor.Text.dark).
    ValueButton(modifier, textResId, text, secondaryButtonColors(), hasBorder = true, borderWidth = borderWidth, icon = icon, isClickBlocked = isClickBlocked, fillWidth = fillWidth, onClick = onClick)
}

@Composable
fun ValueButtonPrimary(modifier: Modifier = Modifier, textResId: Int? = null, text: String? = null, isDisabled: Boolean = false, isClickBlocked: Boolean = false, maxLines: Int = 1, icon: ImageVector? = null, onClick: () -> Unit) {
    // Only this variant forwards isDisabled and maxLines; the others always render enabled with a
    // single label line.
    ValueButton(modifier, textResId, text, primaryButtonColors(), isDisabled = isDisabled, isClickBlocked = isClickBlocked, maxLines = maxLines, icon = icon, onClick = onClick)
}

@Composable
fun ValueButtonTertiary(modifier: Modifier = Modifier, textResId: Int? = null, text: String? = null, onClick: () -> Unit) {
    // The positional true turns on the border; with a transparent container, that border is the
    // only visible outline.
    ValueButton(modifier, textResId, text, tertiaryButtonColors(), true, onClick = onClick)
}

@Composable
fun ValueButtonSenary(modifier: Modifier = Modifier, textResId: Int? = null, text: String? = null, onClick: () -> Unit) {
    ValueButton(modifier, textResId, text, senaryButtonColors(), false, onClick = onClick)
}

@Composable
fun ValueButton(modifier: Modifier = Modifier, textResId: Int? = null, text: String?, buttonColors: ButtonColors, hasBorder: Boolean = false, borderColor: Color? = null,
                borderWidth: Dp = 1.dp, hasPadding: Boolean = false, isDisabled: Boolean = false, isClickBlocked: Boolean = false,
                maxLines: Int = 1, fillWidth: Boolean = true, icon: ImageVector? = null, onClick: () -> Unit) {
    // A resource id takes precedence over the literal text. For example, textResId = null and text
    // = "OK" gives "OK". If both are null the label is "", which later suppresses the Text
    // entirely.
    val btnText = textResId?.let { stringResource(it) } ?: text ?: ""
    // The caller's modifier comes first, then the optional full width, then the optional 32dp
    // horizontal and 16dp vertical padding.
    val buttonModifier = modifier
        .then(
            if (fillWidth)
                Modifier.fillMaxWidth()
            else
                Modifier
        )
        .then(
            if (hasPadding)
                Modifier.padding(horizontal = 32.dp, vertical = 16.dp)
            else
                Modifier
        )

    // Blocking differs from disabling. A blocked button stays enabled and keeps its normal
    // colours, but its click is swallowed. A disabled button uses the disabled colours from
    // ButtonColors.
    Button(
        onClick = { if (!isClickBlocked) onClick() },
        modifier = buttonModifier,
        enabled = !isDisabled,
        colors = buttonColors,
        border = if (hasBorder) BorderStroke(borderWidth, borderColor ?: buttonColors.contentColor) else null
    ) {
        // While clicks are blocked, a progress indicator replaces the label
        if (isClickBlocked) {
            // The 20dp spinner is always slate700, whatever colours the variant uses.
            CircularProgressIndicator(modifier = Modifier.width(20.dp).height(20.dp), color = slate700)
        } else {
            // spacedBy only inserts space between children, so an icon-only or text-only button
            // gets no extra gap.
            Row(horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall), verticalAlignment = Alignment.CenterVertically) {
                // The null contentDescription makes the icon decorative; any accessible label
                // comes from the Text.
                icon?.let { Icon(imageVector = it, contentDescription = null) }
                // Skipping an empty label keeps icon-only buttons free of an empty Text. Longer
                // labels are cut to maxLines with an ellipsis.
                if (btnText.isNotEmpty()) Text(text = btnText, textAlign = TextAlign.Center, overflow = TextOverflow.Ellipsis, maxLines = maxLines)
            }
        }
    }
}

@Composable
fun primaryButtonColors(): ButtonColors {
    // The positional arguments are container, content, disabled container and disabled content.
    // Each colour function passes the same disabled pair.
    return ButtonDefaults.buttonColors(ValueColor.Background.highlighted, ValueColor.Text.dark, ValueColor.Background.disabled, ValueColor.Text.disabled)
}

@Composable
fun quaternaryButtonColors(): ButtonColors {
    return ButtonDefaults.buttonColors(ValueColor.UI.slate200, ValueColor.UI.slate700, ValueColor.Background.disabled, ValueColor.Text.disabled)
}

@Composable
fun quinaryButtonColors(): ButtonColors {
    return ButtonDefaults.buttonColors(ValueColor.UI.neutral300, ValueColor.UI.neutral800, ValueColor.Background.disabled, ValueColor.Text.disabled)
}

@Composable
fun secondaryButtonColors(): ButtonColors {
    return ButtonDefaults.buttonColors(ValueColor.Background.light, ValueColor.Text.dark, ValueColor.Background.disabled, ValueColor.Text.disabled)
}

@Composable
fun septenaryButtonColors(): ButtonColors {
    return ButtonDefaults.buttonColors(ValueColor.UI.slate700, Color.White, ValueColor.Background.disabled, ValueColor.Text.disabled)
}

@Composable
fun senaryButtonColors(): ButtonColors {
    // The transparent container leaves only the neutral800 label and icon visible, and this
    // variant draws no border.
    return ButtonDefaults.buttonColors(Color.Transparent, ValueColor.UI.neutral800, ValueColor.Background.disabled, ValueColor.Text.disabled)
}

@Composable
fun tertiaryButtonColors(): ButtonColors {
    // Like the senary colours this has a transparent container, but its content is
    // ValueColor.Text.dark, which the tertiary variant also uses for its border.
    return ButtonDefaults.buttonColors(Color.Transparent, ValueColor.Text.dark, ValueColor.Background.disabled, ValueColor.Text.disabled)
}
