/*
 * Renders a post's content blocks in list order, sending each block to a text, image, gallery,
 * file-list or highlight renderer based on its variant. Image and gallery taps do not open
 * anything themselves. They build an ImagePreviewSheetData and pass it up through a callback to
 * PostContentsView, which keeps it in one remembered state holder. While that holder is non-null,
 * a preview sheet is shown, and dismissing the sheet clears it. A block whose main field is null
 * renders nothing.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import android.annotation.SuppressLint
import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.ui.dashboard.PageIndicator
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.util.EnhancedMarkdownText

@Composable
fun PostContentsView(
    @SuppressLint("ModifierParameter") modifier: Modifier,
    contents: List<PostContent>,
    isCompact: Boolean = false,
    scale: Dp = Dimension.Padding.xSmall,
) {
    // The holder is created once through rememberSaveable, so an open preview survives
    // recomposition. It starts as null, which means no sheet is shown.
    val previewData = rememberSaveable { createPreviewSheetState() }
    // The caller's modifier only takes effect on text blocks; every other renderer builds its own
    // modifier.
    contents.forEach { content ->
        PostContentItem(modifier, content, isCompact, scale) { data ->
            previewData.setPreviewSheetData(data)
        }
    }
    // The sheet's dismiss lambda resets the holder to null, which removes the sheet on the next
    // recomposition.
    previewData.value?.let { data ->
        ImagePreviewSheetModalView(data, { previewData.clearPreviewSheetData() })
    }
}

@Composable
private fun PostContentItem(
    modifier: Modifier,
    content: PostContent,
    isCompact: Boolean,
    scale: Dp,
    onImageClick: (ImagePreviewSheetData) -> Unit,
) {
    // Only the two image variants receive the click callback, so they are the only way the preview
    // sheet can open.
    when (content) {
        is PostContent.Text -> PostTextContent(modifier, content, scale)
        is PostContent.Image -> PostImageContent(content, isCompact, onImageClick)
        is PostContent.ImageGallery -> PostImageGalleryContent(content, onImageClick)
        is PostContent.Files -> PostFilesContent(content)
        is PostContent.Highlight -> PostHighlightContent(content, scale)
    }
}

@Composable
private fun PostFilesContent(files: PostContent.Files) {
    // A null file list skips even the padded column. A missing url or name falls back to an empty
    // string, so the card is still drawn.
    val fileItems = files.files ?: return
    Column(
        modifier = Modifier.padding(horizontal = Dimension.Padding.small12),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
    ) {
        fileItems.forEach { file ->
            DownloadableFileCard(
                url = file.url.orEmpty(),
                fileName = file.name.orEmpty(),
            )
        }
    }
}

/**
 * The highlight fill reuses the border color at 8% opacity, keeping both tied to the one parsed
 * color.
 */
private const val HIGHLIGHT_BACKGROUND_ALPHA = 0.08f

@Composable
private fun PostHighlightContent(highlight: PostContent.Highlight, scale: Dp) {
    val text = highlight.text ?: return
    val borderColor = parseHighlightColor(highlight.color)
    val shape = RoundedCornerShape(10.dp)
    // The outer padding and width come first, then background and border share one rounded shape,
    // and the final padding insets the text inside the border.
    val highlightModifier = Modifier
        .padding(horizontal = Dimension.Padding.small12)
        .fillMaxWidth()
        .background(borderColor.copy(alpha = HIGHLIGHT_BACKGROUND_ALPHA), shape)
        .border(1.dp, borderColor, shape)
        .padding(Dimension.Padding.small12)
    EnhancedMarkdownText(markdown = text, modifier = highlightModifier, padding = scale)
}

@Composable
private fun PostImageContent(
    image: PostContent.Image,
    isCompact: Boolean,
    onImageClick: (ImagePreviewSheetData) -> Unit,
) {
    val thumbnailUrl = image.thumbnailUrl ?: return
    // The cap is 60% of the screen height in dp. For example, a screen 800 dp tall caps a compact
    // image at 480 dp; non-compact images ignore it and use a 1.5 aspect ratio.
    val screenHeight = LocalConfiguration.current.screenHeightDp * 0.6f
    Box(modifier = Modifier.fillMaxWidth()) {
        // Compact images are limited in height instead of using a fixed aspect ratio
        ThumbnailImage(
            url = thumbnailUrl,
            modifier = Modifier
                .padding(horizontal = Dimension.Padding.small12)
                .clickable { onImageClick(createGalleryPreviewData(listOf(image.toGalleryItem()), 0)) },
            aspectRatio = if (isCompact) null else 1.5f,
            maxHeight = if (isCompact) screenHeight.dp else null,
        )
    }
}

@Composable
private fun PostImageGalleryContent(
    gallery: PostContent.ImageGallery,
    onImageClick: (ImagePreviewSheetData) -> Unit,
) {
    val items = gallery.gallery ?: return
    // The page count lambda returns the list size, so every page index handed to the content
    // lambda is a valid index into items.
    val pagerState = rememberPagerState(pageCount = { galleryPageCount(items) })
    Column(verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)) {
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = Dimension.Padding.small12),
            pageSize = PageSize.Fixed(150.dp),
            pageSpacing = Dimension.Padding.xSmall,
        ) { page ->
            val item = items[page]
            ThumbnailImage(
                url = item.thumbnailUrl,
                modifier = Modifier.clickable { onImageClick(createGalleryPreviewData(items, page)) },
                height = 150.dp,
            )
        }
        // The page indicator appears only for three or more images.
        if (items.size > 2) {
            PageIndicator(pagerState, 1)
        }
    }
}

@Composable
private fun PostTextContent(modifier: Modifier, text: PostContent.Text, scale: Dp) {
    val content = text.text ?: return
    EnhancedMarkdownText(markdown = content, modifier = modifier, padding = scale)
}

/**
 * A null color string, or one that parseColor rejects by throwing, falls back to neutral500. For
 * example, "#FF0000" yields opaque red, while "red-ish" yields the neutral color.
 */
private fun parseHighlightColor(color: String?): Color = color?.let { c ->
    runCatching { AndroidColor.parseColor(c) }.getOrNull()
}?.let { Color(it) } ?: ValueColor.UI.neutral500

private fun createPreviewSheetState(): MutableState<ImagePreviewSheetData?> = mutableStateOf(null)

private fun MutableState<ImagePreviewSheetData?>.setPreviewSheetData(data: ImagePreviewSheetData) {
    value = data
}

private fun MutableState<ImagePreviewSheetData?>.clearPreviewSheetData() {
    value = null
}

/**
 * A single image becomes a one-item gallery, so the preview sheet handles both block types with
 * one data shape.
 */
private fun PostContent.Image.toGalleryItem(): GalleryItem = GalleryItem(
    url = url,
    thumbnailUrl = thumbnailUrl,
)

/**
 * startIndex is the page the sheet opens on: 0 for a single image, or the tapped page for a
 * gallery.
 */
private fun createGalleryPreviewData(items: List<GalleryItem>, startIndex: Int): ImagePreviewSheetData =
    ImagePreviewSheetData(items, startIndex)

private fun galleryPageCount(items: List<GalleryItem>): Int = items.size
