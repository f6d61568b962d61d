/*
 * Lays out a post's header row: an optional round avatar, then the author's name over the date,
 * then an optional overflow icon. The date arrives already formatted, so the caller chooses its
 * format.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor

/** The author's avatar and name over the post's date, with a menu icon when [showMenu]. */
@Composable
fun PostInfoView(modifier: Modifier = Modifier, author: PostAuthor?, date: String, showMenu: Boolean = false) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar is left out entirely when there is no author or no image URL, and the name
        // column then starts the row.
        author?.imageURL?.let {
            // Padding after clip and border shrinks the picture, leaving a 2 dp gap between it and
            // the border ring.
            AsyncImage(
                model = it,
                contentDescription = null,
                modifier = Modifier.size(40.dp).clip(CircleShape).border(1.dp, ValueColor.UI.neutral200, CircleShape).padding(2.dp),
                contentScale = ContentScale.Crop,
            )
        }
        // Weight 1 gives the texts all remaining width, which pushes the menu icon to the end.
        Column(modifier = Modifier.weight(1f)) {
            // A missing author still takes a line, as an empty name.
            Text(text = author?.name.orEmpty(), fontWeight = FontWeight.SemiBold, maxLines = 1, style = MaterialTheme.typography.bodyLarge)
            Text(text = date, color = ValueColor.UI.neutral600, style = MaterialTheme.typography.bodySmall)
        }
        // The icon is only drawn; this row attaches no click handling to it.
        if (showMenu) Icon(Icons.Filled.MoreVert, contentDescription = null)
    }
}
