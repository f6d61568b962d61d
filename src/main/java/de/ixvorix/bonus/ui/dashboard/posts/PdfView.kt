/*
 * Shows a downloaded PDF inside a modal bottom sheet. PDFSheetModalView hosts PdfSheetContent,
 * which asks DownloadingFileViewModel to load the file whenever loadKey changes. From the
 * collected state it picks an error view, a loading spinner or PdfRendererView. The renderer turns
 * the pages into bitmaps at screen width and lists them in a LazyColumn. Two-finger gestures and
 * double taps feed applyTransform, which writes the scale and offset states that a graphicsLayer
 * applies to the whole list.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.bonus.ErrorStateView
import de.ixvorix.bonus.ui.components.LoadingSpinner
import de.ixvorix.bonus.ui.components.pdf.DownloadingFileViewModel
import de.ixvorix.bonus.ui.components.pdf.renderPdfPages
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor
import java.io.File

/**
 * Scale bounds enforced by applyTransform; 1 is the unzoomed layout size, and reaching it resets
 * the offset to zero.
 */
private const val MIN_PDF_ZOOM = 1f
private const val MAX_PDF_ZOOM = 5f
/**
 * Factor multiplied onto the current scale by a double tap; from the unzoomed state it yields
 * scale 2.5.
 */
private const val DOUBLE_TAP_ZOOM = 2.5f

/**
 * Displays a PDF file in a modal bottom sheet.
 *
 * @param loadKey The sheet re-loads when this key changes.
 * @param filename The filename of the PDF.
 * @param path The path of the PDF.
 * @param independentUrl Passed to [DownloadingFileViewModel.load].
 * @param onClose Dismiss handler.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PDFSheetModalView(
    loadKey: Long,
    filename: String,
    path: String,
    independentUrl: Boolean,
    onClose: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState()

    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState,
        containerColor = Color.White,
        tonalElevation = 0.dp,
    ) {
        // Remembered so the same connection object survives recompositions of the sheet content.
        val nestedScrollConnection = remember {
            object : NestedScrollConnection {
                /**
                 * Consumes nothing before the list flings, so the list receives the full velocity
                 * first.
                 */
                override suspend fun onPreFling(available: Velocity): Velocity {
                    return Velocity.Zero
                }

                override suspend fun onPostFling(
                    consumed: Velocity,
                    available: Velocity,
                ): Velocity {
                    // Reports all leftover velocity as consumed, so ancestors such as the sheet
                    // get none of it once the list stops at an edge.
                    return available
                }

                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    return Offset.Zero
                }

                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource,
                ): Offset {
                    // Leftover drag distance is not consumed here, so it still passes upward to
                    // ancestors such as the sheet.
                    return Offset.Zero
                }
            }
        }

        // fillMaxSize(0.9f) takes 90 percent of the available width and height; the nested-scroll
        // connection wraps everything inside, including the renderer's LazyColumn.
        Column(
            modifier = Modifier
                .fillMaxSize(0.9f)
                .background(ValueColor.UI.slate100)
                .nestedScroll(nestedScrollConnection),
        ) {
            PdfSheetContent(loadKey = loadKey, filename = filename, path = path, independentUrl = independentUrl)
        }
    }
}

/**
 * Renders all pages of a PDF file vertically in a scrollable, zoomable container.
 *
 * @param file The local PDF file to render.
 */
@Composable
fun PdfRendererView(file: File) {
    val context = LocalContext.current
    val pdfFile = file.absolutePath
    // Keyed on the absolute path so a different file gets a fresh list; the snapshot list makes
    // the LazyColumn recompose as pages are added.
    val pdfFileBitmaps = remember(pdfFile) { mutableStateListOf<Bitmap>() }

    LaunchedEffect(pdfFile) {
        // Empties the list before adding the pages rendered for this path.
        pdfFileBitmaps.clear()
        // Pages are rendered at the display's full pixel width, not at the measured container
        // width.
        val width = context.resources.displayMetrics.widthPixels
        pdfFileBitmaps += renderPdfPages(file, width)
    }

    val scale = remember { mutableFloatStateOf(1f) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    // Updated by onSizeChanged; applyTransform reads it to bound the pan offset.
    val containerSize = remember { mutableStateOf(IntSize.Zero) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .onSizeChanged { containerSize.value = it }
            .pointerInput(Unit) {
                // One iteration per gesture: it waits for the first finger, then reads events
                // until every pointer is lifted.
                awaitEachGesture {
                    // The Initial pass lets this Box see events before its LazyColumn child does;
                    // requireUnconsumed = false starts tracking even if the down event was already
                    // consumed.
                    awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
                    do {
                        val event = awaitPointerEvent(PointerEventPass.Initial)
                        // Only multi-touch gestures zoom and pan; single-finger scrolling goes to the list.
                        if (event.changes.count { it.pressed } > 1) {
                            applyTransform(scale, containerSize, offset, event.calculateZoom(), event.calculatePan())
                            // Consuming the changes keeps the LazyColumn from also scrolling with
                            // the two-finger movement.
                            event.changes.forEach { it.consume() }
                        }
                    } while (event.changes.any { it.pressed })
                }
            }
            .pointerInput(Unit) {
                // A double tap toggles: any zoom above 1 snaps back to unzoomed and centred;
                // otherwise it zooms in by DOUBLE_TAP_ZOOM.
                detectTapGestures(
                    onDoubleTap = {
                        if (scale.floatValue > 1f) {
                            scale.floatValue = 1f
                            offset.value = Offset.Zero
                        } else {
                            // From scale 1 this gives 2.5 with zero pan, and a zero offset always
                            // lies within the clamp.
                            applyTransform(scale, containerSize, offset, DOUBLE_TAP_ZOOM, Offset.Zero)
                        }
                    },
                )
            },
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    // The layer scales about its default centre origin, which matches the
                    // symmetric offset bounds in applyTransform.
                    scaleX = scale.floatValue
                    scaleY = scale.floatValue
                    translationX = offset.value.x
                    translationY = offset.value.y
                },
            contentPadding = PaddingValues(
                start = Dimension.Padding.xSmall,
                top = Dimension.Padding.small,
                end = Dimension.Padding.xSmall,
                bottom = Dimension.Padding.small,
            ),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xxxSmall),
        ) {
            // The item count follows the snapshot list, so pages appear once rendering has added
            // them.
            items(pdfFileBitmaps.size) { index ->
                val bitmap = pdfFileBitmaps[index]
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .shadow(
                            2.dp,
                            ambientColor = ValueColor.UI.neutral400,
                            spotColor = ValueColor.UI.neutral400,
                        ),
                )
            }
        }
    }
}

/**
 * Applies a new scale and pan offset to the container, respecting the min/max zoom bounds.
 *
 * @param scale The current scale state.
 * @param containerSize The current container size, needed to clamp the offset.
 * @param offset The current offset state.
 * @param zoom The zoom factor delta for this event.
 * @param pan The pan delta for this event.
 */
private fun applyTransform(
    scale: MutableFloatState,
    containerSize: MutableState<IntSize>,
    offset: MutableState<Offset>,
    zoom: Float,
    pan: Offset,
) {
    // Zoom is multiplicative. Scale 4 with zoom 1.5 gives 6, which is clamped to 5. Scale 1 with
    // zoom 0.5 stays at 1.
    scale.floatValue = (scale.floatValue * zoom).coerceIn(MIN_PDF_ZOOM, MAX_PDF_ZOOM)

    if (scale.floatValue > 1f) {
        // Scaling about the centre enlarges the content by (scale - 1) * size, half on each side.
        // For example, scale 2.5 on a 1000 px wide container lets x range from -750 to 750.
        val maxX = (scale.floatValue - 1f) * containerSize.value.width / 2
        val maxY = (scale.floatValue - 1f) * containerSize.value.height / 2

        // The pan delta is multiplied by the already-updated scale before it is added, and each
        // axis is then clamped on its own.
        offset.value = Offset(
            x = (offset.value.x + pan.x * scale.floatValue).coerceIn(-maxX, maxX),
            y = (offset.value.y + pan.y * scale.floatValue).coerceIn(-maxY, maxY),
        )
    } else {
        // At scale 1 there is no room to pan, so the list stays where the layout put it.
        offset.value = Offset.Zero
    }
}

/**
 * Loads the PDF via [DownloadingFileViewModel] and renders it or shows appropriate loading/error states.
 *
 * @param model The download ViewModel.
 * @param loadKey Triggers a new load when it changes.
 * @param filename The filename of the PDF.
 * @param path The path of the PDF.
 * @param independentUrl Passed to [DownloadingFileViewModel.load].
 */
@Composable
fun PdfSheetContent(
    model: DownloadingFileViewModel = hiltViewModel(),
    loadKey: Long,
    filename: String,
    path: String,
    independentUrl: Boolean,
) {
    // collectAsState recomposes this function whenever the ViewModel's state changes.
    val state by model.state.collectAsState()
    // Only loadKey restarts the load; new filename, path or independentUrl values under the same
    // key do not trigger another load call.
    LaunchedEffect(loadKey) { model.load(filename, path, independentUrl) }

    val colors = MaterialTheme.colorScheme
    val context = LocalContext.current
    val file = state.file

    // The top bar has no title, and its only action shares the loaded file, shown once state.file
    // is non-null. Zero window insets keep the bar from adding system-bar padding inside the
    // sheet.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { },
                actions = {
                    file?.let { f ->
                        IconButton(onClick = { shareFile(context, f) }) {
                            Icon(Icons.Filled.Share, contentDescription = null)
                        }
                    }
                },
                windowInsets = WindowInsets(0, 0, 0, 0),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colors.surface,
                    titleContentColor = colors.onSurface,
                    navigationIconContentColor = colors.onSurface,
                ),
            )
        },
        containerColor = colors.surface,
        contentColor = colors.onSurface,
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(0.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The error flag is checked first, so an error shows the error view even when a
                // file is set; otherwise a null file means loading is still in progress.
                when {
                    state.error -> ErrorStateView()
                    file == null -> LoadingSpinner(stringResource(R.string.pdf_view_loading_view_text))
                    else -> PdfRendererView(file)
                }
            }
        }
    }
}
