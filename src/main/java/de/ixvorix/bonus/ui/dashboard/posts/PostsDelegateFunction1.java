/*
 * Pairs a stored receiver with the single invoke argument and hands both to a PDF or preview sheet
 * helper picked by kind.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import app.runtime.WritableValue;

import filter.FilterItemState;

import functions.Function1;

import lazy.LazyListScope;

import unit.PdfPage;

public final class PostsDelegateFunction1 implements Function1 {
    public final int kind;
    public final Object receiver;

    public PostsDelegateFunction1(int i, Object obj) {
        this.kind = i;
        // Must be a WritableValue for kinds 0 and 1 and a FilterItemState for any other kind; the
        // argument likewise must be a PdfPage, ImagePreviewSheetData or LazyListScope.
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PdfViewKt.pdfViewOnPage((WritableValue) this.receiver, (PdfPage) obj);
            case 1:
                return PostContentsViewKt.setPreviewSheetData((WritableValue) this.receiver, (ImagePreviewSheetData) obj);
            default:
                return PdfViewKt.pdfFilterContent((FilterItemState) this.receiver, (LazyListScope) obj);
        }
    }
}
