/*
 * Renders message attachments in Compose: image grids inside message bubbles, file cards for
 * non-image attachments, and a horizontally scrolling strip of pending attachments with remove
 * buttons. Every image tile first tries a bitmap decoded from the attachment's local source file.
 * Otherwise it falls back to a Coil AsyncImage request, preferring the thumbnail URL and keyed by
 * attachmentCacheKey. AttachmentImageGrid chooses a layout from the attachment count and passes
 * one shared half-width tile size to ThreeImageGrid and GridRow, so all layouts line up with the
 * available width.
 */
package de.ixvorix.bonus.ui.messenger

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as ComposeModifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import coil.compose.AsyncImage
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.entities.ConversationAttachmentEntity
import de.ixvorix.bonus.models.messenger.PendingAttachment
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor
import android.graphics.BitmapFactory
import java.io.File
import java.util.Locale

/** Max image tiles rendered in the grid before showing a "+N" overlay. */
private const val MAX_VISIBLE_TILES = 4

/** Maximum height of a single image tile. */
private val SINGLE_IMAGE_MAX_HEIGHT = 350.dp

/** Square size of an attachment-preview tile. */
private val PREVIEW_TILE_SIZE = 120.dp

/** Corner radius of an attachment-preview tile. */
private val PREVIEW_TILE_CORNER = 10.dp

/**
 * Grid of image attachments in a message bubble: one tile sized by the image's aspect ratio,
 * a three-image layout, or rows of two tiles with a "+N" overlay for images beyond the fourth.
 */
@Composable
fun AttachmentImageGrid(attachments: List<ConversationAttachmentEntity>, availableWidth: Dp, onTap: (ConversationAttachmentEntity) -> Unit, onWidthChanged: ((Dp) -> Unit)?=null) {
    // The same 4dp gap is used as row spacing in GridRow and ThreeImageGrid, so two tiles plus one
    // gap fill the width exactly; for example, 250dp available gives 123dp tiles, and 123 + 4 +
    // 123 = 250.
    val gap=4.dp

    val rowWidth = (availableWidth - gap) / 2

    // Exactly one image gets the aspect-ratio tile and exactly three get the wide-plus-two layout.
    // Every other count, including two, four or more, and an empty list, goes through the two-row
    // grid; an empty list renders an empty Row.
    if (attachments.size == 1) {
        SingleImageTile(attachments[0], availableWidth, onTap, onWidthChanged)
    } else if (attachments.size == 3) {
        ThreeImageGrid(attachments, availableWidth, rowWidth, onTap)
    } else {
        // The literal 4 matches MAX_VISIBLE_TILES, so the hidden count below lines up with the
        // tiles actually shown.
        val shown = attachments.take(4)
        // Example: 7 attachments show 4 tiles and give extra = 3, so the last bottom tile reads
        // "+3"; with 4 or fewer, extra is 0 and no overlay appears.
        val extra = maxOf(0, attachments.size - MAX_VISIBLE_TILES)

        Column(verticalArrangement = Arrangement.spacedBy(gap)) {
            // Top row
            GridRow(attachments = shown.take(2), rowWidth, if (shown.size <= 2) extra else 0, onTap)
            // Bottom row
            if (shown.size > 2) {
                // Only reached with four or more images, so the bottom row always holds two tiles
                // and carries the "+N" count.
                GridRow(attachments = shown.drop(2), rowWidth, extra, onTap)
            }
        }
    }
}

/** Single image tile sized by the image's aspect ratio, bounded by the available width and a max height. */
@Composable
private fun SingleImageTile(a: ConversationAttachmentEntity, availableWidth: Dp, onTap: (ConversationAttachmentEntity) -> Unit, onWidthChanged: ((Dp) -> Unit)?=null) {
    val radius=12f
    val local = rememberLocalAttachmentBitmap(a)
    // Keyed on the attachment id so a measured ratio from one image is not reused for another; it
    // stays null until the remote image loads.
    var aspectRatio by remember(a.id) { mutableStateOf<Float?>(null) }
    // Ratio priority: the local bitmap's width / height, then the ratio measured from the loaded
    // remote image, then 1f (square) as a placeholder. A zero-height bitmap skips to the later
    // options.
    val ratio = local?.let {
        if (it.height > 0) it.width.toFloat() / it.height else null
    } ?: aspectRatio ?: 1f
    // Width is the smaller of the width that reaches the 350dp height cap and the available width.
    // Example: ratio 0.75 with 240dp available gives min(262.5, 240) = 240dp wide and 320dp tall.
    // Ratio 2 gives 240 x 120. The height can therefore never exceed 350dp.
    val tileWidth = min(SINGLE_IMAGE_MAX_HEIGHT * ratio, availableWidth)
    val tileHeight = tileWidth / ratio

    // Runs on first composition and again whenever the width changes, for instance when a remote
    // image finishes loading and the ratio switches from the square placeholder to the real one.
    LaunchedEffect(tileWidth) { onWidthChanged?.invoke(tileWidth) }

    // Clipping comes before clickable so the image and the touch ripple both stay inside the
    // rounded corners.
    Box(modifier=ComposeModifier.size(tileWidth, tileHeight).clip(RoundedCornerShape(radius.dp)).clickable{ onTap(a) }) {
        if (local != null) {
            Image(bitmap = local, contentDescription = null, contentScale = ContentScale.Crop, modifier = ComposeModifier.fillMaxSize())
        } else {
            val pictureUrl = a.thumbnailUrl ?: a.url
            // The boolean marks whether the thumbnail is being loaded, giving thumbnail and full
            // image separate cache keys.
            val request = rememberMessengerImageRequest(pictureUrl, attachmentCacheKey(a, a.thumbnailUrl != null))
            // Measuring the loaded painter writes aspectRatio, which recomposes this tile at its
            // real proportions; zero heights are ignored to avoid dividing by zero.
            AsyncImage(model = request, contentDescription = null, contentScale = ContentScale.Crop, modifier = ComposeModifier.fillMaxSize().background(ValueColor.UI.Neutral100), onSuccess = { state ->
                val width = state.painter.intrinsicSize.width
                val height = state.painter.intrinsicSize.height
                if (height > 0f) aspectRatio = width / height
            })
        }
    }
}

/**
 * Shows a full-width tile half as tall as it is wide, with every remaining attachment below it as
 * a square of rowWidth; the caller only uses this for exactly three images, so the bottom row
 * holds two squares.
 */
@Composable
private fun ThreeImageGrid(attachments: List<ConversationAttachmentEntity>, availableWidth: Dp, rowWidth: Dp, onTap: (ConversationAttachmentEntity) -> Unit) {
    val gap=4f
    val radius=8f

    Column(verticalArrangement=Arrangement.spacedBy(gap.dp)) {
        // Wide top tile
        Box(
            modifier = ComposeModifier
                .size(availableWidth, availableWidth / 2)
                .clip(RoundedCornerShape(radius.dp))
                .clickable{ onTap(attachments[0]) }
        ) {
            AttachmentTileImage(attachments[0], modifier=ComposeModifier.fillMaxSize())
        }
        // Two small tiles side-by-side
        Row(
            modifier = ComposeModifier,
            horizontalArrangement = Arrangement.spacedBy(gap.dp)
        ) {
            // Two rowWidth squares plus the 4dp gap match availableWidth, so the bottom row is as
            // wide as the top tile.
            attachments.drop(1).forEach { a ->
                Box(
                    modifier = ComposeModifier
                        .size(rowWidth)
                        .clip(RoundedCornerShape(radius.dp))
                        .clickable{ onTap(a) }
                ) {
                    AttachmentTileImage(a, modifier=ComposeModifier.fillMaxSize())
                }
            }
        }
    }
}

/**
 * Draws one row of square tiles of the shared rowWidth and puts the hidden-image overlay on the
 * row's last tile when hiddenCount is positive.
 */
@Composable
private fun GridRow(attachments: List<ConversationAttachmentEntity>, rowWidth: Dp, hiddenCount: Int, onTap: (ConversationAttachmentEntity) -> Unit) {
    val gap=4f
    val radius=8f

    Row(horizontalArrangement=Arrangement.spacedBy(gap.dp)) {
        attachments.forEachIndexed { idx, a ->
            Box(
                modifier = ComposeModifier
                    .size(rowWidth)
                    .clip(RoundedCornerShape(radius.dp))
                    .clickable{ onTap(a) }
            ) {
                AttachmentTileImage(a, modifier=ComposeModifier.fillMaxSize())
                // "+N" overlay on the 4th tile when more images exist than we render.
                if (hiddenCount > 0 && idx == attachments.size - 1) {
                    // Declared after the image inside the same Box, so it draws on top and dims
                    // the tile with 40% black behind the count.
                    Box(
                        modifier = ComposeModifier
                            .fillMaxSize()
                            .background(
                                Color.Black.copy(alpha = 0.4f)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "+$hiddenCount",
                            style = MaterialTheme.typography.headlineSmall,
                            color = Color.White
                        )
                    }
                }
            }
        }
    }
}

/** Tile image: the local bitmap when available, otherwise the remote image. */
@Composable
private fun AttachmentTileImage(a: ConversationAttachmentEntity, modifier: ComposeModifier = ComposeModifier) {
    // Tries the local file first, so a just-sent image can display before any remote copy is
    // fetched.
    val local = rememberLocalAttachmentBitmap(a)
    if (local != null) {
        Image(
            bitmap = local,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = modifier.background(ValueColor.UI.Neutral100)
        )
    } else {
        // Prefer the thumbnail when one exists.
        val pictureUrl = a.thumbnailUrl ?: a.url
        val request = rememberMessengerImageRequest(pictureUrl, attachmentCacheKey(a, a.thumbnailUrl != null))
        AsyncImage(model = request, contentDescription = null, contentScale = ContentScale.Crop, modifier = modifier.background(ValueColor.UI.Neutral100))
    }
}

/** File cards for non-image attachments: name and uppercase file extension. */
@Composable
fun AttachmentDocList(attachments: List<ConversationAttachmentEntity>, onTap: (ConversationAttachmentEntity) -> Unit) {
    // Min intrinsic width combined with fillMaxWidth on each card makes every card as wide as the
    // widest one's minimum, instead of stretching across the bubble.
    Column(modifier=ComposeModifier.width(IntrinsicSize.Min), verticalArrangement=Arrangement.spacedBy(4.dp)) {
        attachments.forEach { a ->
            Column(
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.XxSmall),
                modifier = ComposeModifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(ValueColor.UI.Neutral100.copy(alpha = 0.5f))
                    .clickable{ onTap(a) }
                    .padding(Dimension.Padding.XSmall)
            ) {
                Text(
                    text = a.originalName,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                // Takes the text after the last dot: "report.final.pdf" gives "PDF". A name with
                // no dot, or one ending in a dot, falls back to the localized document label, also
                // uppercased.
                val ext = a.originalName.substringAfterLast('.', "")
                    .ifEmpty { stringResource(R.string.messenger_document) }
                    .uppercase(Locale.getDefault())
                Text(
                    ext,
                    style = MaterialTheme.typography.labelSmall,
                    color = ValueColor.UI.Neutral600
                )
            }
        }
    }
}

/** Horizontal strip of pending attachments; each tile has a remove button. */
@Composable
fun AttachmentPreviewRow(attachments: List<PendingAttachment>, onRemove: (PendingAttachment) -> Unit) {
    val padding=PaddingValues(horizontal=Dimension.Padding.XSmall, vertical=Dimension.Padding.XSmall)

    LazyRow(horizontalArrangement=Arrangement.spacedBy(Dimension.Padding.XSmall), contentPadding=padding) {
        // Keying items by pending id keeps each remembered bitmap with its own attachment when an
        // item is removed and the list shifts.
        items(attachments.size, key = { attachments[it].id }) { index ->
            val pending = attachments[index]
            Box {
                if (pending.isImage) {
                    // Decodes the whole file during composition, once per pending id; a failed
                    // decode yields null and shows the grey placeholder instead.
                    val bitmap = remember(pending.id) { BitmapFactory.decodeFile(pending.localPath)?.asImageBitmap() }
                    if (bitmap != null) {
                        Image(bitmap = bitmap, contentDescription = null, contentScale = ContentScale.Crop, modifier = ComposeModifier.size(PREVIEW_TILE_SIZE).clip(RoundedCornerShape(PREVIEW_TILE_CORNER)))
                    } else {
                        Box(modifier=ComposeModifier.size(PREVIEW_TILE_SIZE).clip(RoundedCornerShape(PREVIEW_TILE_CORNER)).background(ValueColor.UI.Neutral200))
                    }
                } else {
                    Column(modifier=ComposeModifier.size(PREVIEW_TILE_SIZE).clip(RoundedCornerShape(PREVIEW_TILE_CORNER)).background(ValueColor.UI.Neutral200.copy(alpha = 0.5f)).padding(Dimension.Padding.XSmall)) {
                        val ext = pending.originalName.substringAfterLast('.', "")
                            .ifEmpty { stringResource(R.string.messenger_document) }
                            .uppercase(Locale.getDefault())
                        Text(ext, style = MaterialTheme.typography.labelSmall, color = ValueColor.UI.Neutral500, fontWeight = FontWeight.Bold)
                        // The weighted spacer pushes the file name to the bottom of the fixed-size
                        // tile, leaving the extension at the top.
                        Spacer(ComposeModifier.weight(1f))
                        Text(text = pending.originalName, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurface, maxLines = 3, overflow = TextOverflow.Ellipsis)
                    }
                }
                // The outer padding offsets the button from the tile corner, while the inner 4dp
                // padding enlarges the circular tap area around the 14dp icon.
                Box(modifier=ComposeModifier.align(Alignment.TopEnd).padding(Dimension.Padding.XxSmall).background(MaterialTheme.colorScheme.surface, CircleShape).clickable{ onRemove(pending) }.padding(4.dp)) {
                    Icon(Icons.Default.Close, contentDescription = stringResource(R.string.action_close), tint = MaterialTheme.colorScheme.onSurface, modifier = ComposeModifier.size(14.dp))
                }
            }
        }
    }
}

/**
 * Example: id 42 gives "chat_attachment_42_thumb" for the thumbnail and "chat_attachment_42" for
 * the full image, so the two are cached separately.
 */
fun attachmentCacheKey(attachment: ConversationAttachmentEntity, thumbnail: Boolean): String =
    if (thumbnail) "chat_attachment_${attachment.id}_thumb" else "chat_attachment_${attachment.id}"

/** Decodes the attachment's local source file, if it still exists. */
@Composable
private fun rememberLocalAttachmentBitmap(attachment: ConversationAttachmentEntity): ImageBitmap? =
    remember(attachment.id, attachment.localSourceUrl) {
        val path = attachment.localSourceUrl
        // The existence check and decode run only when the id or local path changes. A missing
        // file, a null path or an undecodable file all yield null, which sends callers to the
        // remote image.
        if (path != null && File(path).exists()) BitmapFactory.decodeFile(path)?.asImageBitmap() else null
    }
