/*
 * Adapts image preview sheet content to a three-argument function: each call forwards the sheet
 * data, a callback, a Function0 and the runtime arguments to ImagePreviewSheetKt. The two
 * constructors differ only in parameter order and the kind they fix, so the constructor chosen
 * decides which sheet lambda runs and what the first invoke argument must be.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import app.runtime.Composer;

import functions.Function0;
import functions.Function3;

import layout.ColumnScope;
import layout.ComposeContentPadding;

public final class ImagePreviewSheetFunction3 implements Function3 {
    public final int kind;
    public final Function0 content;
    public final Function3 callback;
    public final ImagePreviewSheetData sheetData;

    /**
     * Fixes kind 1, whose branch expects a ComposeContentPadding as the first invoke argument.
     */
    public ImagePreviewSheetFunction3(Function0 function0, ImagePreviewSheetData imagePreviewSheetData, Function3 function3) {
        this.kind = 1;
        this.content = function0;
        this.sheetData = imagePreviewSheetData;
        this.callback = function3;
    }

    /**
     * Fixes kind 0, whose branch expects a ColumnScope as the first invoke argument.
     */
    public ImagePreviewSheetFunction3(ImagePreviewSheetData imagePreviewSheetData, Function3 function3, Function0 function0) {
        this.kind = 0;
        this.sheetData = imagePreviewSheetData;
        this.callback = function3;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return de.ixvorix.bonus.ui.dashboard.posts.ImagePreviewSheetKt.invokeModalSheetLambda((ImagePreviewSheetData) this.sheetData, (Function3) this.callback, (Function0) this.content, (ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return ImagePreviewSheetKt.invokeSheetViewPaddingLambda((Function0) this.content, (ImagePreviewSheetData) this.sheetData, (Function3) this.callback, (ComposeContentPadding) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
