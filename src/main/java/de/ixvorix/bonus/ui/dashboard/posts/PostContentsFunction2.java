/*
 * Binds an image gallery, a content callback and an int, and forwards them with the Composer and
 * Integer from invoke to one of two gallery recompose functions.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import app.runtime.Composer;

import functions.Function1;
import functions.Function2;

public final class PostContentsFunction2 implements Function2 {
    public final PostContent.ImageGallery imageGallery;
    /**
     * Here 0 picks the Again variant and every other value the plain one, the reverse of the
     * mapping in FilesFunction2 and ImageFunction2.
     */
    public final int kind;
    public final Function1 content;
    public final int count;

    public PostContentsFunction2(PostContent.ImageGallery imageGallery, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.imageGallery = imageGallery;
        this.content = function1;
        this.count = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return PostContentsViewKt.recomposePostImageGalleryContentAgain((PostContent.ImageGallery) this.imageGallery, (Function1) this.content, (int) this.count, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PostContentsViewKt.recomposePostImageGalleryContent((PostContent.ImageGallery) this.imageGallery, (Function1) this.content, (int) this.count, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
