/*
 * Builds one styled string from two string resources joined by a space, and shows it centered in a
 * full-width clickable box, so a tap anywhere across the row calls onClick. The first part uses
 * the onSurface color, and the second uses the secondary color with an underline.
 */
package de.ixvorix.bonus.ui.onboarding.base

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * Renders a two-part secondary action text where the second segment is
 * rendered underlined in the secondary color.
 */
@Composable
fun SecondaryActionButton(
    firstTextId: Int,
    secondTextId: Int,
    onClick: () -> Unit,
) {
    // Both segments share one annotated string, so they wrap and center together as a single Text.
    val annotated = buildAnnotatedString {
        pushStyle(
            SpanStyle(
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Normal,
            ),
        )
        append(stringResource(firstTextId))
        // The space is appended under the first style, so it is never underlined.
        append(" ")
        // The second style is pushed on top of the first one; a single pop closes it.
        pushStyle(
            SpanStyle(
                color = MaterialTheme.colorScheme.secondary,
                fontWeight = FontWeight.Normal,
                textDecoration = TextDecoration.Underline,
            ),
        )
        append(stringResource(secondTextId))
        pop()
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // bodyMedium supplies the size and font, while the span colors and underline override it
        // for each segment.
        Text(
            text = annotated,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
