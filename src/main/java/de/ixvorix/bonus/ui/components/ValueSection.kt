/*
 * Two composables build grouped settings-style lists. ValueSection resolves an optional heading,
 * then stacks the caller's content in a column clipped to a 24dp rounded shape with 2dp gaps
 * between children. ValueSectionItem is one row meant for that content slot: an optional icon, a
 * title with an optional subtitle, and a chevron shown only when the row is clickable.
 */
package de.ixvorix.bonus.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor

@Composable
fun ValueSection(
    @StringRes title: Int? = null,
    titleString: String? = null,
    content: @Composable () -> Unit,
) {
    // The heading uses the string resource when title is set and falls back to titleString
    // otherwise; when both are null, no Text is emitted and only the content column remains.
    Column(
        Modifier,
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        (title?.let { stringResource(title) } ?: titleString)?.let { titleState ->
            Text(
                modifier = Modifier.padding(start = Dimension.Padding.small12),
                text = titleState,
                style = MaterialTheme.typography.titleMedium,
                color = ValueColor.UI.neutral500,
            )
        }
        // The clip applies to the whole group, so rectangular item backgrounds get rounded corners
        // only at the group's outer edges.
        Column(
            modifier = Modifier.clip(RoundedCornerShape(24.dp)),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The 2dp spacing separates the rows, and whatever lies behind the group shows through
            // those gaps.
            content()
        }
    }
}

@Composable
fun ValueSectionItem(
    icon: ImageVector? = null,
    @StringRes title: Int?,
    caption: String? = null,
    subtitle: String? = null,
    showChevron: Boolean = true,
    onClick: (() -> Unit)? = null,
) {
    val colorScheme = MaterialTheme.colorScheme
    // Order matters here: the background fills the full row, and the padding is applied before
    // clickable, so the click target is the padded inner area. Passing a null indication means a
    // tap shows no ripple.
    Row(
        Modifier
            .background(colorScheme.surface)
            .padding(Dimension.Padding.small)
            .then(
                if (onClick != null)
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onClick() },
                    )
                else
                    Modifier
            ),
        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            Icon(imageVector = icon, contentDescription = "Localized description", tint = colorScheme.onSurface)
        }
        // A string resource takes precedence over the plain caption.
        var titleText = caption ?: ""
        // When title is null and caption is null too, titleText stays empty, and the row still
        // emits an empty Text.
        if (title != null) {
            titleText = stringResource(title)
        }
        // Weight with fill=true takes all remaining width, which pushes the chevron to the row's
        // end.
        Column(
            modifier = Modifier.weight(1f, true),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xxxSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = titleText,
                style = MaterialTheme.typography.titleMedium,
                color = colorScheme.onSurface,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
            )
            // A null subtitle removes the second line entirely instead of leaving blank space.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    style = MaterialTheme.typography.bodyMedium,
                    color = ValueColor.UI.neutral600
                )
            }
        }
        // showChevron only matters when onClick is set; a row without a handler never shows a
        // chevron.
        if (onClick != null && showChevron) {
            Icon(
                Icons.Outlined.ChevronRight,
                contentDescription = null,
                tint = ValueColor.UI.neutral400
            )
        }
    }
}
