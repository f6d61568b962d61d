/*
 * Draws a one-line banner of a dark-tinted icon followed by body text, vertically centered in a
 * Row and separated by the theme's small padding.
 */
package de.ixvorix.bonus.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor

@Composable
fun BannerWithIcon(imageVector: ImageVector, text: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = imageVector,
            modifier = Modifier.size(24.dp),
            contentDescription = null,
            tint = ValueColor.Text.dark
        )
        Text(text = text, color = ValueColor.Text.dark, style = MaterialTheme.typography.bodyLarge)
        // The weighted spacer takes the remaining width, so the Row stretches across its available
        // width and keeps the icon and text at its start.
        Spacer(Modifier.weight(1f))
    }
}
