/*
 * Places an icon and a text side by side with extra-small spacing, both centred vertically.
 */
package de.ixvorix.bonus.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.ImageVector
import de.ixvorix.bonus.ui.theme.Dimension

/** An icon followed by its text, as the label of a button. */
@Composable
fun ImageLabel(imageVector: ImageVector, text: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall), verticalAlignment = Alignment.CenterVertically) {
        // No content description, since the text beside it already names the action.
        Icon(imageVector = imageVector, contentDescription = null)
        Text(text = text)
    }
}
