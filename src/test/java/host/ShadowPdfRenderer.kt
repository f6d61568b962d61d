package host

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.apache.pdfbox.Loader
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.rendering.PDFRenderer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.awt.geom.AffineTransform
import java.awt.image.BufferedImage
import java.io.FileInputStream

/**
 * The platform's PDF renderer, the host's part: Android renders with its native PDF library, which
 * Robolectric lacks, so this shadow hands the work to Apache PDFBox. It gives the page count, each
 * page's size in points, and renders a page onto the given bitmap through the given matrix, as
 * PdfBitmapRenderer.kt uses them. Registered in robolectric.properties, for the tests and the launcher.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    @RealObject lateinit var real: PdfRenderer
    lateinit var document: PDDocument

    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
        document = Loader.loadPDF(FileInputStream(input.fileDescriptor).readBytes())
    }

    @Implementation
    fun getPageCount(): Int = document.numberOfPages

    @Implementation
    fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(
        PdfRenderer.Page::class.java, ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.java, index),
    )

    @Implementation
    fun close() = document.close()

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        private lateinit var renderer: ShadowPdfRenderer
        private var index = 0

        @Implementation
        fun __constructor__(parent: PdfRenderer, index: Int) {
            renderer = Shadow.extract(parent)
            this.index = index
        }

        /** The page's size in points, turned as the page is shown. */
        private fun size(): Pair<Float, Float> {
            val page = renderer.document.getPage(index)
            val crop = page.cropBox
            return if (page.rotation % 180 == 0) crop.width to crop.height else crop.height to crop.width
        }

        @Implementation
        fun getWidth(): Int = size().first.toInt()

        @Implementation
        fun getHeight(): Int = size().second.toInt()

        /**
         * Draws the page over what the bitmap holds, through [transform] (points to pixels; none
         * fits the page to the bitmap), inside [destClip] where one is given.
         */
        @Implementation
        fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
            val (width, height) = destination.width to destination.height
            // The page on a clear layer (PDFBox clears the page's area first), then over the bitmap.
            val page = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB)
            val graphics = page.createGraphics().apply { background = java.awt.Color(0, true) }
            destClip?.let { graphics.clipRect(it.left, it.top, it.width(), it.height()) }
            val values = FloatArray(9).also { (transform ?: Matrix().apply { setScale(width / size().first, height / size().second) }).getValues(it) }
            graphics.transform(AffineTransform(values[0], values[3], values[1], values[4], values[2], values[5]))
            PDFRenderer(renderer.document).renderPageToGraphics(index, graphics)
            graphics.dispose()
            val pixels = IntArray(width * height).also { destination.getPixels(it, 0, width, 0, 0, width, height) }
            val image = BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB).apply { setRGB(0, 0, width, height, pixels, 0, width) }
            image.createGraphics().apply { drawImage(page, 0, 0, null) }.dispose()
            image.getRGB(0, 0, width, height, pixels, 0, width)
            destination.setPixels(pixels, 0, width, 0, 0, width, height)
        }

        @Implementation
        fun close() = Unit
    }
}
