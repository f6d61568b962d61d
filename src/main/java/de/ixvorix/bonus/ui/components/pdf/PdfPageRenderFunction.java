/*
 * Turns a fixed page index and variant code into a one-argument function that takes a
 * PdfRenderer.Page and returns a scale factor from one of two pageScale helpers.
 */
package de.ixvorix.bonus.ui.components.pdf;

import functions.Function1;

import android.graphics.pdf.PdfRenderer;

public final class PdfPageRenderFunction implements Function1 {
    public final int variant;
    public final int $pageIndex;

    public PdfPageRenderFunction(int pageIndex, int variant) {
        this.variant = variant;
        this.$pageIndex = pageIndex;
    }

    @Override
    public final Object invoke(Object o) {
        float scale;
        // variant 0 serves the first-page renderer, any other value the all-pages renderer
        switch (variant) {
            case 0:
                // The argument is cast to PdfRenderer.Page, so any other object throws
                // ClassCastException.
                scale = PdfBitmapRendererKt$renderPdfFirstPage$2.pageScale($pageIndex, (PdfRenderer.Page) o);
                break;
            default:
                scale = PdfBitmapRendererKt$renderPdfPages$2.pageScale($pageIndex, (PdfRenderer.Page) o);
                break;
        }
        // The float is boxed to Float to satisfy the Object return type.
        return scale;
    }
}
