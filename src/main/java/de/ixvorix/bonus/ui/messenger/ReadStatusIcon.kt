/*
 * Chooses the icon and the tint independently. Any status other than SENT gets the double tick,
 * and any status other than READ gets the neutral tint.
 */
package de.ixvorix.bonus.ui.messenger

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.ui.theme.ValueColor

/** One tick when sent, two when delivered, two in the primary colour when read. */
@Composable
fun ReadStatusIcon(status: MessageReadStatus) {
    // The content description is the enum constant's name, so accessibility services read out, for
    // example, "READ" rather than a localized phrase.
    Icon(
        imageVector = if (status == MessageReadStatus.SENT) Icons.Filled.Done else Icons.Filled.DoneAll,
        contentDescription = status.name,
        modifier = Modifier.size(14.dp),
        tint = if (status == MessageReadStatus.READ) MaterialTheme.colorScheme.primary else ValueColor.UI.neutral600,
    )
}
