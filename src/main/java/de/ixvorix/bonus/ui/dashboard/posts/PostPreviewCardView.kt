/*
 * Builds the card for one post preview in a list. Each part is padded horizontally on its own, and
 * small gaps separate them. Likes go straight to onLiked; the card does not change the preview
 * itself.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import de.ixvorix.bonus.ui.PostsDetailRoute
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.util.DateFormatters

/** One post in the list: author and date, image, title, summary and likes; a tap opens the post. */
@Composable
fun PostPreviewCardView(preview: PostPreview, onLiked: (Boolean) -> Unit, routeTo: (String) -> Unit) {
    // A preview without an id ignores taps, since no detail route can be built for it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { preview.id?.let { routeTo(PostsDetailRoute.getRoute(it)) } }
            .padding(vertical = Dimension.Padding.small12),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
    ) {
        // With no publish date, the date line is empty.
        PostInfoView(
            modifier = Modifier.padding(horizontal = Dimension.Padding.small12),
            author = preview.author,
            date = preview.publishedAt?.let { DateFormatters.dayMonthYear(it) }.orEmpty(),
        )
        // Nothing is drawn when there is no preview image. With ratio 1.5, the whole image is
        // fitted into a box one and a half times as wide as it is tall.
        ThumbnailImage(url = preview.previewImg, modifier = Modifier.padding(horizontal = Dimension.Padding.small12), aspectRatio = 1.5f)
        // Read posts get semibold titles. Unread posts, and posts whose read state is unknown, get
        // bold.
        Text(
            text = preview.title.orEmpty(),
            modifier = Modifier.padding(horizontal = Dimension.Padding.small12),
            fontWeight = if (preview.read == true) FontWeight.SemiBold else FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
        // A null summary is skipped; otherwise it is cut to three lines with an ellipsis.
        preview.summary?.let {
            Text(
                text = it,
                modifier = Modifier.padding(horizontal = Dimension.Padding.small12),
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // An unknown liked state shows as not liked. The count is passed on as it is, null
        // included.
        PostInteractionsView(
            modifier = Modifier.padding(horizontal = Dimension.Padding.small12),
            liked = preview.liked ?: false,
            likesCount = preview.likesCount,
            onLiked = onLiked,
        )
    }
}
