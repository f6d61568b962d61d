/*
 * Builds the bottom input bars for the dashboard survey screens, as three separate composables.
 * One wraps a pill input, one is a survey text field with back and next buttons, and one is a task
 * message field with a row of reaction buttons. The bars share a modifier chain: surface
 * background, full width, navigation-bar and keyboard insets, then inner padding. They hold no
 * state of their own; text and every action come in from the caller as values and callbacks. The
 * task bar also draws a top gradient band through the topOnlyShadow modifier defined at the end.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.ui.components.PillTextInput
import de.ixvorix.bonus.ui.components.ValueButton
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.components.secondaryButtonColors
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * Passes the text and callbacks through to PillTextInput by position, along with text.isNotEmpty()
 * and the inverse of verifyEmailText. What those two flags control is decided by PillTextInput's
 * parameter order, so reordering that signature changes this call silently.
 */
@Composable
fun InputAssistantView(
    text: String,
    placeholder: String,
    onTextChanged: (String) -> Unit,
    onSend: () -> Unit,
    verifyEmailText: Boolean = false,
) {
    // The background comes before the inset paddings, so the surface colour also fills the strip
    // behind the navigation bar and the keyboard. The fixed paddings come after the insets, so
    // they are added on top of them.
    Box(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .fillMaxWidth()
            .navigationBarsPadding()
            .imePadding()
            .padding(top = Dimension.Padding.Small, bottom = Dimension.Padding.Medium)
            .padding(horizontal = Dimension.Padding.Small)
    ) {
        PillTextInput(
            text,
            placeholder,
            onTextChanged,
            onSend,
            text.isNotEmpty(),
            Modifier.fillMaxWidth(),
            !verifyEmailText,
        )
    }
}

@Composable
fun InputSurveyView(
    text: String,
    placeholder: String,
    nextBtnText: String,
    isClickBlocked: Boolean,
    loading: Boolean,
    onPrevQuestion: () -> Unit,
    onNextQuestion: () -> Unit,
    onTextChanged: (String) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.XSmall),
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .fillMaxWidth()
            .navigationBarsPadding()
            .imePadding()
            .padding(top = Dimension.Padding.Small, bottom = Dimension.Padding.Medium)
            .padding(horizontal = Dimension.Padding.Small)
    ) {
        // With maxLines unbounded and heightIn capped at 110dp, the field grows line by line from
        // 56dp and then scrolls inside once it reaches 110dp.
        TextField(
            value = text,
            onValueChange = onTextChanged,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 56.dp, max = 110.dp)
                .clip(RoundedCornerShape(8.dp)),
            placeholder = { Text(placeholder) },
            maxLines = Int.MAX_VALUE,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f),
                unfocusedContainerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.XSmall),
        ) {
            // An icon-only back button that does not fill the width. Both buttons get the same
            // isClickBlocked flag, so blocking disables back and next together.
            ValueButton(
                text = null,
                buttonColors = secondaryButtonColors(),
                hasBorder = true,
                borderColor = ValueColor.UI.Neutral300,
                isClickBlocked = isClickBlocked,
                fillWidth = false,
                icon = Icons.AutoMirrored.Rounded.ArrowBack,
                onClick = { onPrevQuestion() },
            )
            ValueButtonPrimary(
                icon = null,
                text = nextBtnText,
                isClickBlocked = isClickBlocked,
                onClick = { onNextQuestion() },
            )
        }
    }
}

@Composable
fun InputTaskView(
    text: String,
    onTextChanged: (String) -> Unit,
    onSendMessage: () -> Unit,
    onSendReaction: (String) -> Unit,
) {
    // Each entry is sent unchanged to onSendReaction when its button is tapped, so the strings
    // themselves are the values the caller receives.
    val reactions = listOf(
        "\uD83D\uDC4D",
        "\u2764\uFE0F",
        "\uD83D\uDD25",
        "\uD83D\uDE4F",
        "\uD83E\uDEF6",
        "\uD83D\uDE2E",
    )

    // topOnlyShadow comes after background, so its gradient is painted over the surface colour. A
    // corner radius of 0dp gives the band square top corners.
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.XSmall),
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface)
            .topOnlyShadow(8.dp, 0.dp, ValueColor.UI.Neutral300.copy(alpha = 0.5f))
            .fillMaxWidth()
            .navigationBarsPadding()
            .imePadding()
            .padding(horizontal = Dimension.Padding.Small, vertical = Dimension.Padding.Small)
    ) {
        // The placeholder is fixed here rather than taken as a parameter, unlike the other two
        // bars.
        InputTextField(text, "Deine pers\u00f6nliche Nachricht", onTextChanged)

        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.XSmall),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // Each reaction gets a 32dp IconButton, and the emoji is drawn as text through
            // ReactionItem.
            reactions.forEach { reaction ->
                IconButton(
                    onClick = { onSendReaction(reaction) },
                    modifier = Modifier.size(32.dp)
                ) {
                    ReactionItem(reaction)
                }
            }

            // The weighted spacer takes all the space left in the row, which pushes the send
            // button to the far end.
            Spacer(modifier = Modifier.weight(1f))

            // The modifier order sets the look: the circle background covers the padded area, so
            // the visible disc is 16dp plus XSmall on each side. Sending is enabled only for
            // non-blank text, so a message of only spaces cannot be sent, whereas the assistant
            // bar checks only isNotEmpty.
            IconButton(
                onClick = onSendMessage,
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.onSurface, CircleShape)
                    .padding(Dimension.Padding.XSmall)
                    .size(16.dp),
                enabled = text.isNotBlank()
            ) {
                Icon(
                    imageVector = Icons.AutoMirrored.Rounded.Send,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.surface
                )
            }
        }
    }
}

/**
 * Uses the same size limits and colours as the field in InputSurveyView, but the two are
 * configured separately, so a style change must be made in both.
 */
@Composable
private fun InputTextField(
    text: String,
    placeholder: String,
    onTextChanged: (String) -> Unit,
) {
    TextField(
        value = text,
        onValueChange = onTextChanged,
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp, max = 110.dp)
            .clip(RoundedCornerShape(8.dp)),
        placeholder = { Text(placeholder) },
        maxLines = Int.MAX_VALUE,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f),
            unfocusedContainerColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
        ),
    )
}

/**
 * The titleMedium style sets how large the emoji glyph appears inside its 32dp button.
 */
@Composable
fun ReactionItem(
    reaction: String,
) = Text(
    text = reaction,
    style = MaterialTheme.typography.titleMedium
)

// Draws a gradient from transparent to [color] behind the content, limited to a band of
// height [blurRadius] at the top whose upper corners are rounded by [cornerRadius].
@Composable
fun Modifier.topOnlyShadow(
    blurRadius: Dp = 8.dp,
    cornerRadius: Dp = 24.dp,
    color: Color = Color.Black.copy(alpha = 0.25f),
): Modifier {
    // Density is read during composition, so this modifier can only be applied from composable
    // code. Dp values become pixels here; at density 2.0, for example, 8dp gives a 16px band and
    // 24dp gives 48px corners.
    val density = LocalDensity.current
    val blurRadiusPx = with(density) { blurRadius.toPx() }
    val cornerRadiusPx = with(density) { cornerRadius.toPx() }

    // drawWithCache keeps the brush and path between frames and rebuilds them when the layout size
    // changes, so the band always matches the current width.
    return drawWithCache {
        // A vertical gradient in local pixels: transparent at y = 0, reaching the full colour at y
        // = blurRadiusPx.
        val brush = Brush.linearGradient(
            colors = listOf(Color.Transparent, color),
            start = Offset(0f, 0f),
            end = Offset(0f, blurRadiusPx)
        )
        val path = Path()
        // The path limits painting to the band from the top edge down to blurRadiusPx across the
        // full width. Only the two top corners are rounded and the bottom corners stay square.
        path.addRoundRect(
            RoundRect(
                left = 0f,
                top = 0f,
                right = size.width,
                bottom = blurRadiusPx,
                topLeftCornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
                topRightCornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx),
                bottomRightCornerRadius = CornerRadius(0f, 0f),
                bottomLeftCornerRadius = CornerRadius(0f, 0f),
            )
        )
        // The band is drawn behind the modified element's content, so children such as the text
        // field paint over it.
        onDrawBehind {
            drawPath(path, brush)
        }
    }
}
