/*
 * Routes a three-argument call, by kind alone, to the posts loading or empty item content or to
 * the gallery item URL lambda.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import app.runtime.Composer;

import functions.Function3;

import lazy.LazyItemScope;

public final class PostsDelegateFunction3 implements Function3 {
    public final int kind;

    public PostsDelegateFunction3(int i) {
        // 0 and 1 expect a LazyItemScope first; any other value expects a GalleryItem.
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$PostsViewKt.postsLoadingItemContent((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                return ComposableSingletons$PostsViewKt.postsEmptyItemContent((LazyItemScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                // obj3 is unboxed in every branch, so null throws.
                return ImagePreviewSheetKt.getItemUrlLambda((GalleryItem) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
