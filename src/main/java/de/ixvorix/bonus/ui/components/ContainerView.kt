package de.ixvorix.bonus.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.theme.Dimension

@Composable
/**
 * Renders a surface with an optional uppercase caption, a headline row and the given content.
 *
 * @param headline The text shown in the headline row.
 * @param text Optional caption shown in uppercase above the headline row.
 * @param action Optional click handler; when set, a clickable action text with an arrow icon is shown.
 * @param content The content to render below the headline.
 */
fun ContainerView(
    headline: String,
    text: String?,
    action: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // The wrapper passes the arguments on in ContainerViewContent's parameter order, with text
    // before headline, so that Surface receives a parameterless composable.
    val contentComposable: @Composable () -> Unit = { ContainerViewContent(text, headline, action, content) }
    Surface(
        content = contentComposable,
    )
}

/**
 * Lays out the caption, the headline row with its optional action and the content.
 *
 * @param text Optional caption shown in uppercase.
 * @param headline The text shown in the headline row.
 * @param action Optional click handler for the action text.
 * @param content The content to render below the headline.
 */
@Composable
private fun ContainerViewContent(
    text: String?,
    headline: String,
    action: (() -> Unit)?,
    content: @Composable () -> Unit,
) {
    // Only the caption and headline row get horizontal padding. Content is separated from the
    // header by small and stretches to the Surface edges.
    Column(modifier = Modifier.padding(top = Dimension.Padding.small), verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)) {
        Column(verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall)) {
            // When text is null, the inner column holds only the headline row, so no xSmall gap is
            // added.
            if (text != null) {
                Text(
                    text = text.uppercase(),
                    style = MaterialTheme.typography.bodySmall,
                    fontWeight = FontWeight.SemiBold,
                    color = MaterialTheme.colorScheme.secondary,
                    modifier = Modifier.padding(horizontal = Dimension.Padding.small),
                )
            }
            Row(modifier = Modifier.padding(horizontal = Dimension.Padding.small)) {
                Text(
                    text = headline,
                    style = MaterialTheme.typography.titleMedium,
                )
                // The weighted spacer takes the leftover width and pushes the action to the row's
                // end.
                Spacer(modifier = Modifier.weight(1f))
                if (action != null) {
                    Row(horizontalArrangement = Arrangement.spacedBy(0.dp), verticalAlignment = Alignment.CenterVertically) {
                        // Only this text reacts to clicks. Taps on the arrow icon are not handled.
                        Text(
                            text = stringResource(id = R.string.container_view_action),
                            style = MaterialTheme.typography.titleMedium,
                            color = MaterialTheme.colorScheme.tertiary,
                            modifier = Modifier.clickable { action.invoke() },
                        )
                        // With a null contentDescription, accessibility services skip the icon,
                        // and the action text carries the meaning.
                        Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null, modifier = Modifier.size(20.dp), tint = MaterialTheme.colorScheme.tertiary)
                    }
                }
            }
        }
        content()
    }
}
