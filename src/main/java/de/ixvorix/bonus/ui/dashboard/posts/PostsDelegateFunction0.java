/*
 * Wraps a Function0 and passes it, on each invoke, to one of five helpers across the sheet, PDF,
 * detail and posts views; this class only routes it.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import functions.Function0;

public final class PostsDelegateFunction0 implements Function0 {
    public final Function0 block;
    public final int kind;

    public PostsDelegateFunction0(int i, Function0 function0) {
        // Values 0 to 3 pick their own helper; any other value falls through to postsRetry.
        this.kind = i;
        this.block = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ImagePreviewSheetKt.invokeSheetViewCloseLambda(this.block);
            case 1:
                return ImagePreviewSheetKt.invokeModalCloseLambda(this.block);
            case 2:
                return PdfViewKt.pdfViewOnDismiss(this.block);
            case 3:
                return PostDetailViewKt.invokeBack(this.block);
            default:
                return PostsViewKt.postsRetry(this.block);
        }
    }
}
