/*
 * Draws a circular avatar of the given size with a thin grey border on a light grey fill. It loads
 * an image by URL or shows a person icon, and can be tapped only when a click handler is given.
 */
package de.ixvorix.bonus.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * The employee's profile photo in a circle: the thumbnail, else the original, else a person icon.
 */
@Composable
fun ProfileImageView(thumbnailUrl: String?, originalUrl: String?, imageSize: Dp, onClick: (() -> Unit)? = null) {
    // Clip comes before background and click, so both the fill and the touch ripple stay inside
    // the circle.
    val modifier = Modifier
        .size(imageSize)
        .clip(CircleShape)
        .border(1.dp, ValueColor.UI.neutral200, CircleShape)
        .background(ValueColor.UI.neutral100)
        .then(if (onClick != null) Modifier.clickable { onClick() } else Modifier)
    // For example, a null thumbnail with an original set loads the original, and both null shows
    // the icon.
    val url = thumbnailUrl ?: originalUrl
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        if (url == null) {
            Icon(Icons.Filled.Person, contentDescription = null, tint = ValueColor.UI.neutral300)
        } else {
            // Crop fills the whole circle and cuts off whatever part of a non-square photo lies
            // outside it.
            AsyncImage(model = url, contentDescription = null, modifier = Modifier.size(imageSize), contentScale = ContentScale.Crop)
        }
    }
}
