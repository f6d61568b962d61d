/*
 * Renders PDF pages into opaque ARGB bitmaps on the IO dispatcher. Pages are scaled to a target
 * height or width. Both public functions share renderPages and differ only in the page limit and
 * the scale function passed in.
 */
package de.ixvorix.bonus.ui.components.pdf

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Renders up to maxPages pages in order and closes each page, the renderer and the descriptor
 * through use. Any exception, including one from scaleFor, gives an empty list and never a partial
 * one.
 */
private fun renderPages(
    file: File,
    maxPages: Int,
    scaleFor: (PdfRenderer.Page) -> Number,
): List<Bitmap> = runCatching {
    val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    descriptor.use {
        PdfRenderer(it).use { renderer ->
            val pageCount = minOf(renderer.pageCount, maxPages)
            (0 until pageCount).map { pageIndex ->
                renderer.openPage(pageIndex).use { page ->
                    val scale = scaleFor(page).toFloat()
                    val bitmap = Bitmap.createBitmap(
                        (page.width * scale).toInt(),
                        (page.height * scale).toInt(),
                        Bitmap.Config.ARGB_8888
                    )
                    // A new ARGB_8888 bitmap starts transparent, so filling it white first gives
                    // parts of the page that draw nothing a white background.
                    bitmap.eraseColor(android.graphics.Color.WHITE)
                    val matrix = Matrix().apply { postScale(scale, scale) }
                    page.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                    bitmap
                }
            }
        }
    }
}.getOrDefault(emptyList())

/**
 * For example, a 600 px target on a 792-unit-high page gives a scale of about 0.7576. A 612-wide
 * page then becomes 463 px wide after truncation.
 */
private fun scaleForHeight(targetHeightPx: Int): (PdfRenderer.Page) -> Float =
    { page -> targetHeightPx.toFloat() / page.height }

private fun scaleForWidth(targetWidthPx: Int): (PdfRenderer.Page) -> Float =
    { page -> targetWidthPx.toFloat() / page.width }

suspend fun renderPdfFirstPage(file: File, targetHeightPx: Int): Bitmap? =
    withContext(Dispatchers.IO) {
        renderPages(file, maxPages = 1, scaleFor = scaleForHeight(targetHeightPx)).firstOrNull()
    }

suspend fun renderPdfPages(file: File, targetWidthPx: Int): List<Bitmap> =
    withContext(Dispatchers.IO) {
        renderPages(file, maxPages = Int.MAX_VALUE, scaleFor = scaleForWidth(targetWidthPx))
    }
