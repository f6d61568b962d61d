/*
 * Binds an image, an expanded flag, a click callback and an int, then forwards them with the
 * Composer and Integer from invoke to the image recompose function that kind selects.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import app.runtime.Composer;

import functions.Function1;
import functions.Function2;

public final class ImageFunction2 implements Function2 {
    public final PostContent.Image image;
    /**
     * 0 selects recomposePostImageContent; every other value selects
     * recomposePostImageContentAgain.
     */
    public final int kind;
    public final boolean expanded;
    public final Function1 onClick;
    public final int flag;

    public ImageFunction2(PostContent.Image image, boolean z, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.image = image;
        this.expanded = z;
        // Passed through as is; this class never calls it itself.
        this.onClick = function1;
        this.flag = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is unboxed, so a null second argument throws before the call.
        switch (this.kind) {
            case 0:
                return PostContentsViewKt.recomposePostImageContent((de.ixvorix.bonus.ui.dashboard.posts.PostContent.Image) this.image, (boolean) this.expanded, (Function1) this.onClick, (int) this.flag, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PostContentsViewKt.recomposePostImageContentAgain((de.ixvorix.bonus.ui.dashboard.posts.PostContent.Image) this.image, (boolean) this.expanded, (Function1) this.onClick, (int) this.flag, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
