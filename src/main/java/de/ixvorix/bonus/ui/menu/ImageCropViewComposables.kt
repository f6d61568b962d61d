/*
 * Two composables draw white content: a Text from a string resource with a white color, and a
 * filled back-arrow Icon with a white tint.
 */
package de.ixvorix.bonus.ui.menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

@Composable
fun buildImageCropTitle() {
    Text(
        text = stringResource(2131886360),
        color = Color.White
    )
}

@Composable
fun buildImageCropDescription() {
    // A null content description leaves the icon without an accessibility label.
    Icon(Icons.Filled.ArrowBack, null, tint = Color.White)
}
