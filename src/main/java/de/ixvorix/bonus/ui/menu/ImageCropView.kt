/*
 * Shows a picked image under a fixed circular crop window, lets the user pan and pinch-zoom it,
 * and returns the square of source pixels under the circle. The image is loaded once per uri into
 * sourceBitmap. A transform gesture updates scale and offset, clamped so the image stays over the
 * circle, and the canvas draws the bitmap from those two values. On save, both values are
 * converted from screen pixels into source-pixel terms, and cropBitmap cuts the matching square
 * off the main thread. The circle diameter cropPx is written back from layout, so gesture clamping
 * and saving depend on a first composition having happened.
 */
package de.ixvorix.bonus.ui.menu

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.imageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult
import de.ixvorix.bonus.ui.components.clickableNoRipple
import de.ixvorix.bonus.ui.theme.Dimension
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min

/**
 * Crop editor: an image with a fixed circular aperture that is dimmed around the outside; the
 * photo moves and zooms behind it. Confirmed result is the cropped [Bitmap].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImageCropView(
    uri: Uri,
    onCancel: () -> Unit,
    onConfirm: (Bitmap) -> Unit,
) {
    val context = LocalContext.current
    var sourceBitmap by remember { mutableStateOf<Bitmap?>(null) }
    // Screen pixels per source pixel. The drawn image is bitmap size times scale.
    var scale by remember { mutableFloatStateOf(1f) }
    // Screen-pixel shift of the image centre from the canvas centre, which is also the circle
    // centre.
    var offset by remember { mutableStateOf(Offset.Zero) }
    // Crop circle diameter in pixels. It stays 0 until the first layout publishes it, which is why
    // the gesture and save code check for a positive value.
    var cropPx by remember { mutableFloatStateOf(0f) }
    val scope = rememberCoroutineScope()
    var isConfirming by remember { mutableStateOf(false) }

    // Keyed on uri, so a new uri reloads the image. A failed load or a non-bitmap drawable leaves
    // sourceBitmap null, and then neither the image nor a save result appears.
    LaunchedEffect(uri) {
        val request = ImageRequest.Builder(context)
            .data(uri)
            .allowHardware(false)
            .build()
        val result = withContext(Dispatchers.Main.immediate) { context.imageLoader.execute(request) }
        // The decoded image is copied into an immutable ARGB_8888 bitmap, which the canvas draws
        // and cropBitmap slices.
        if (result is SuccessResult) {
            sourceBitmap = (result.drawable as? BitmapDrawable)?.bitmap
                ?.copy(Bitmap.Config.ARGB_8888, false)
        }
    }

    // Rotation is ignored. Zoom multiplies the current scale and pan adds to the offset; both are
    // clamped once the bitmap and cropPx are known.
    val transformState = rememberTransformableState { zoom, pan, _ ->
        val bitmap = sourceBitmap
        // smallest scale at which the image still covers the crop circle
        val minScale = if (bitmap != null && cropPx > 0) {
            // The shorter side exactly spans the circle. Example: 4000×3000 with cropPx 900 gives
            // minScale 0.3.
            cropPx / min(bitmap.width.toFloat(), bitmap.height.toFloat())
        } else 0.5f
        scale = (scale * zoom).coerceIn(minScale, 5f)
        if (bitmap != null && cropPx > 0) {
            val w2 = bitmap.width * scale
            val h2 = bitmap.height * scale
            // The image centre may move at most half the scaled size minus the circle radius. At
            // scale 0.3 that is 600 − 450 = 150 horizontally and 450 − 450 = 0 vertically, so only
            // sideways panning is possible.
            val maxX = max(0f, w2 / 2 - cropPx / 2)
            val maxY = max(0f, h2 / 2 - cropPx / 2)
            offset = Offset(
                (offset.x + pan.x).coerceIn(-maxX, maxX),
                (offset.y + pan.y).coerceIn(-maxY, maxY),
            )
        } else {
            // Before loading, panning is unclamped. The load effect below resets the offset to
            // zero anyway.
            offset = offset + pan
        }
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(ComposeColor.Black),
    ) {
        BoxWithConstraints(
            Modifier
                .fillMaxSize()
                .transformable(transformState),
            contentAlignment = Alignment.Center,
        ) {
            val density = LocalDensity.current
            // Side of the largest square that fits, less a 64dp margin. It serves as both the
            // circle diameter and the initial fit.
            val viewPx = with(density) { min(constraints.maxWidth, constraints.maxHeight).toFloat() } - with(density) { 64.dp.toPx() }
            // Vertical overhang of the dim rectangle beyond the top and bottom of the canvas.
            val overlayBleed = with(density) { 120.dp.toPx() }
            // Runs after each successful composition, handing the layout-derived diameter to the
            // gesture callback and save handler, which sit outside this scope.
            SideEffect { cropPx = viewPx }
            // start with the image's shorter side filling the crop circle
            LaunchedEffect(sourceBitmap) {
                val bitmap = sourceBitmap ?: return@LaunchedEffect
                // The starting scale equals the minimum zoom, and the offset resets so the image
                // is centred in the circle.
                scale = viewPx / min(bitmap.width.toFloat(), bitmap.height.toFloat())
                offset = Offset.Zero
            }
            sourceBitmap?.let { bitmap ->
                Canvas(Modifier.fillMaxSize()) {
                    val w = bitmap.width * scale
                    val h = bitmap.height * scale
                    // The image is centred in the canvas and then shifted by offset. A null source
                    // rectangle draws the whole bitmap into this destination.
                    val left = size.width / 2 - w / 2 + offset.x
                    val top = size.height / 2 - h / 2 + offset.y
                    drawContext.canvas.nativeCanvas.drawBitmap(
                        bitmap,
                        null,
                        RectF(left, top, left + w, top + h),
                        null,
                    )
                }
            }
            Canvas(Modifier.fillMaxSize()) {
                // The full rectangle and the circle overlap only inside the circle. Under EVEN_ODD
                // that area counts twice, so it is left unfilled, leaving a hole. The direction
                // arguments do not change that.
                val circle = Path().apply {
                    addRect(
                        0f,
                        -overlayBleed,
                        size.width,
                        size.height + overlayBleed,
                        Path.Direction.CW,
                    )
                    addCircle(
                        size.width / 2,
                        size.height / 2,
                        viewPx / 2,
                        Path.Direction.CCW,
                    )
                    fillType = Path.FillType.EVEN_ODD
                }
                drawContext.canvas.nativeCanvas.drawPath(
                    circle,
                    Paint().apply {
                        isAntiAlias = true
                        // Black at alpha 140 of 255 dims everything outside the circle.
                        color = Color.argb(140, 0, 0, 0)
                    },
                )
                // A thin, mostly opaque white outline marks the circle edge.
                drawContext.canvas.nativeCanvas.drawCircle(
                    size.width / 2,
                    size.height / 2,
                    viewPx / 2,
                    Paint().apply {
                        isAntiAlias = true
                        style = Paint.Style.STROKE
                        strokeWidth = 1.5.dp.toPx()
                        color = Color.argb(191, 255, 255, 255)
                    },
                )
            }
        }
        // The transparent app bar sits over the image. Its close button calls the same onCancel as
        // the bottom text.
        TopAppBar(
            title = { Text("Bild zuschneiden") },
            modifier = Modifier.align(Alignment.TopCenter),
            navigationIcon = {
                IconButton(onClick = onCancel) {
                    Icon(Icons.Default.Close, contentDescription = "Abbrechen")
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = ComposeColor.Transparent),
        )
        // The bottom row is inset above the navigation bar so its buttons remain tappable.
        Row(
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.navigationBars)
                .padding(horizontal = Dimension.Padding.medium, vertical = Dimension.Padding.small),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(de.ixvorix.bonus.R.string.common_cancel),
                modifier = Modifier
                    .padding(Dimension.Padding.small)
                    .clickableNoRipple { onCancel() },
                color = ComposeColor.White,
                style = MaterialTheme.typography.titleLarge,
            )
            Text(
                stringResource(de.ixvorix.bonus.R.string.common_save),
                modifier = Modifier
                    .padding(Dimension.Padding.small)
                    .clickableNoRipple {
                        // Ignores taps while a crop is running, so a second tap cannot call
                        // onConfirm twice.
                        if (isConfirming) return@clickableNoRipple
                        isConfirming = true
                        scope.launch {
                            // Any exception thrown while cropping becomes null, so onConfirm is
                            // skipped. The flag is still reset afterwards, which allows another
                            // attempt.
                            runCatching {
                                val bitmap = sourceBitmap ?: return@runCatching null
                                // Scale and offset are passed relative to the fit scale, so the
                                // crop edge in source pixels is min(image) / scale.
                                val fit = min(bitmap.width, bitmap.height) / cropPx
                                // Example: 4000×3000 with cropPx 900 gives fit 3.33. At the start
                                // scale of 0.3 that passes scale 1, so the edge is 3000 source
                                // pixels. At scale 0.6 it passes 2, giving an edge of 1500. An
                                // offset of 150 becomes 500 source pixels.
                                cropBitmap(bitmap, scale * fit, offset * fit)
                            }.getOrNull()?.let(onConfirm)
                            // Runs after onConfirm returns, or immediately when the result is
                            // null.
                            isConfirming = false
                        }
                    },
                color = ComposeColor.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
        }
    }
}

/**
 * Runs on the Default dispatcher, which keeps pixel copying off the main thread. The scale and
 * offset it receives equal the screen values times fit, so offset divided by scale gives the same
 * source shift as the screen offset divided by the screen scale.
 */
private suspend fun cropBitmap(
    bitmap: Bitmap,
    scale: Float,
    offset: Offset,
): Bitmap = withContext(Dispatchers.Default) {
    // The crop window is a square of edge = min(image) / scale; map its centre back into
    // source-image pixel coordinates.
    val edge = (min(bitmap.width, bitmap.height) / scale).toInt()
        .coerceIn(1, min(bitmap.width, bitmap.height))
    // For an odd edge, half rounds down. The clamps below still keep the left edge in
    // 0..width−edge.
    val half = edge / 2
    // Dividing offset by scale turns it into source pixels. Panning right
    // moves the image right, so the crop centre moves left, hence the minus. The clamp keeps the
    // square inside the bitmap: 4000×3000 gives half = 1500, so centerX stays within 1500..2500.
    val centerX = (bitmap.width / 2 - offset.x / scale).toInt().coerceIn(half, bitmap.width - edge + half)
    val centerY = (bitmap.height / 2 - offset.y / scale).toInt().coerceIn(half, bitmap.height - edge + half)
    // Returns the square under the circle. Its left and top are clamped so that left plus edge
    // never exceeds the bitmap size.
    Bitmap.createBitmap(bitmap, centerX - half, centerY - half, edge, edge)
}
