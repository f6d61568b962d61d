/*
 * Shows an error as a centred column, with a bold title over a centred message and small gaps
 * between them. With no error state, both texts come from the general error resources.
 */
package de.ixvorix.bonus.ui.bonus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.theme.Dimension

/** The error's title and message, or the general ones where it has none. */
@Composable
fun ErrorStateView(errorState: ErrorState? = null, padding: Dp = Dimension.Padding.large) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(padding),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Falls back to the general title only when errorState itself is null.
        Text(
            text = errorState?.title ?: stringResource(R.string.general_error_title),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        // Also falls back when the state carries a null message, as it does when it wraps a
        // Throwable that has none.
        Text(
            text = errorState?.message ?: stringResource(R.string.general_error_description),
            textAlign = TextAlign.Center,
        )
    }
}
