/*
 * Shows a list of gallery images in a modal bottom sheet that opens at full height.
 * ImagePreviewSheetModalView owns the sheet and passes the data, close callback and URL mapper to
 * ImagePreviewSheetView. That view puts a close icon above ImagePreviewSheetContent, where a
 * horizontal pager loads one image per page. Dismissing the sheet and tapping the icon both just
 * call onClose.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import de.ixvorix.bonus.ui.dashboard.PageIndicator
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor

@Composable
private fun ImagePreviewSheetContent(
    data: ImagePreviewSheetData,
    content: @Composable (GalleryItem) -> String
) {
    // Clamps the start page into the item range. For example, a selectedIndex of 5 with 3 items
    // becomes 2, and -1 becomes 0. An empty list gives coerceIn(0, 0), which is 0.
    val safeStartIndex = data.selectedIndex.coerceIn(0, maxOf(0, data.galleryItems.size - 1))
    // The page count follows the list size. rememberPagerState uses the initial page only on first
    // composition, so a later change to selectedIndex does not move the pager.
    val pagerState = rememberPagerState(initialPage = safeStartIndex) { data.galleryItems.size }

    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weight gives the pager all height left after the indicator. Each page passes its item
        // through content to get the model string that AsyncImage loads, fitted without cropping.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f).fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) { page ->
            AsyncImage(
                model = content(data.galleryItems[page]),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }

        // Neither a single image nor an empty list shows an indicator.
        if (data.galleryItems.size > 1) {
            PageIndicator(pagerState, 0)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun ImagePreviewSheetModalView(
    data: ImagePreviewSheetData,
    onClose: () -> Unit,
    content: @Composable (GalleryItem) -> String = { it.url.orEmpty() }
) {
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // A swipe-down or outside-tap dismissal only forwards to onClose.
    ModalBottomSheet(
        onDismissRequest = { onClose() },
        sheetState = sheetState,
        containerColor = Color.White,
        tonalElevation = 0.dp
    ) {
        // Lets the pager keep its scroll and fling instead of dragging the sheet
        val nestedScrollConnection = remember {
            // Pre-scroll, post-scroll and pre-fling consume nothing, so drag deltas pass through
            // unchanged; only the post-fling step differs.
            object : NestedScrollConnection {
                override fun onPreScroll(
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    return Offset.Zero
                }

                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    return Offset.Zero
                }

                override suspend fun onPreFling(available: Velocity): Velocity {
                    return Velocity.Zero
                }

                override suspend fun onPostFling(
                    consumed: Velocity,
                    available: Velocity
                ): Velocity {
                    // Reports all velocity left over after the pager as consumed, so no remaining
                    // fling is passed on to outer scroll containers.
                    return Velocity(available.x, available.y)
                }
            }
        }

        // Fills 90% of the sheet's width and height. nestedScroll here sits above the pager, so
        // the pager's scroll and fling events reach the connection.
        Column(
            Modifier
                .fillMaxSize(0.90f)
                .background(ValueColor.UI.slate100)
                .nestedScroll(nestedScrollConnection)
        ) { ImagePreviewSheetView(data, onClose, content ) }
    }
}

@Composable
private fun ImagePreviewSheetView(
    data: ImagePreviewSheetData,
    onClose: () -> Unit,
    content: @Composable (GalleryItem) -> String
) {
    // Scaffold hands its insets in as paddings, and the column applies them so the icon and pager
    // stay clear of them.
    Scaffold(
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface
    ) { paddings ->
        Column(
            Modifier.fillMaxSize().padding(paddings)
        ) {
            // Tapping the icon calls the same onClose as dismissing the sheet. The icon has no
            // content description.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = Dimension.Padding.small)
                    .clickable { onClose() }
            )
            ImagePreviewSheetContent(data, content)
        }
    }
}
