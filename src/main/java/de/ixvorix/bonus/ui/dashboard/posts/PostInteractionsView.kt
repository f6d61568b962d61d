/*
 * Draws a post's like control: a heart button next to the like count, in one row that is
 * vertically centred and spaced by a small theme padding. It holds no state. The caller supplies
 * liked and likesCount, and taps are passed back through onLiked.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.ixvorix.bonus.ui.theme.Dimension
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

@Composable
fun PostInteractionsView(
    modifier: Modifier = Modifier,
    liked: Boolean,
    likesCount: Int?,
    onLiked: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xxxSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        HeartLikeButton(
            liked = liked,
            onLiked = onLiked,
        )

        // A null count is shown as 0, so the row always shows a number.
        Text(
            text = likesCount?.toString() ?: "0",
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily.Default,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
