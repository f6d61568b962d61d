/*
 * Draws an image from a URL inside a box clipped to corners of 10 percent, with a small play icon
 * on a translucent grey square over its top-end corner. Its size comes from the caller's modifier
 * together with the height, ratio and max-height parameters.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * A rounded thumbnail of [url] with a play badge in the top-end corner; nothing when [url] is null.
 * A ratio fits the whole image into it; without one the image is cropped and [maxHeight] caps it.
 */
@Composable
fun ThumbnailImage(
    url: String?,
    modifier: Modifier = Modifier,
    aspectRatio: Float? = 1f,
    maxHeight: Dp? = null,
    height: Dp? = null,
) {
    // Returning early emits no layout, so the caller's modifier and its padding take no space.
    if (url == null) return
    Box(modifier = modifier.clip(RoundedCornerShape(10))) {
        // size sets width and height alike, so a given height makes a square, for example 80 dp by
        // 80 dp.
        val sizeModifier = if (height != null) Modifier.size(height) else Modifier
        // A ratio takes precedence over maxHeight. Because the ratio defaults to 1, maxHeight only
        // applies when the caller passes null for the ratio.
        val bounds = when {
            aspectRatio != null -> Modifier.aspectRatio(aspectRatio)
            maxHeight != null -> Modifier.heightIn(0.dp, maxHeight)
            else -> Modifier
        }
        AsyncImage(
            model = url,
            contentDescription = null,
            modifier = sizeModifier.then(bounds),
            contentScale = if (aspectRatio == null) ContentScale.Crop else ContentScale.Fit,
        )
        Box(modifier = Modifier.align(Alignment.TopEnd).padding(Dimension.Padding.xxSmall)) {
            // Background comes before padding and size, so the 60 percent grey covers both the 16
            // dp icon and its padding.
            Icon(
                painter = painterResource(R.drawable.ic_play_solid),
                contentDescription = null,
                modifier = Modifier
                    .background(ValueColor.UI.neutral200.copy(alpha = 0.6f), RoundedCornerShape(3))
                    .padding(Dimension.Padding.xxxSmall)
                    .size(16.dp),
                tint = ValueColor.UI.neutral600,
            )
        }
    }
}
