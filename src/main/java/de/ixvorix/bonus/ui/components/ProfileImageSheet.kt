/*
 * Shows a Coil request in a modal bottom sheet that opens straight to full height. Swiping the
 * sheet away or tapping outside only calls onDismiss, so the caller has to remove the sheet from
 * composition there.
 */
package de.ixvorix.bonus.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.request.ImageRequest
import de.ixvorix.bonus.ui.theme.Dimension

/** A profile or group image at full size in a bottom sheet; [onDismiss] closes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileImageSheet(request: ImageRequest?, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        // FillWidth scales the image to the sheet's width and lets its height follow the image's
        // aspect ratio.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().padding(bottom = Dimension.Padding.large),
            contentScale = ContentScale.FillWidth,
        )
    }
}
