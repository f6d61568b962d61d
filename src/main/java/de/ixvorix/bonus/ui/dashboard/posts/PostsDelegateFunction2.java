/*
 * Holds no state but kind: each invoke forwards its two arguments to one of six fixed composable
 * contents for the PDF, detail and posts views, or to a like-result helper.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import app.runtime.Composer;

import functions.Function2;

public final class PostsDelegateFunction2 implements Function2 {
    public final int kind;

    public PostsDelegateFunction2(int i) {
        // Values 0 to 5 expect a Composer and an Integer; any other value expects a Boolean and an
        // Integer instead.
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$PdfViewKt.pdfViewDefaultContent((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ComposableSingletons$PdfViewKt.pdfViewFallbackContent((Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ComposableSingletons$PostDetailViewKt.postDetailDefaultContent((Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ComposableSingletons$PostDetailViewKt.postDetailFallbackContent((Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return ComposableSingletons$PostsViewKt.postsHeaderContent((Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ComposableSingletons$PostsViewKt.postsFooterContent((Composer) obj, ((Integer) obj2).intValue());
            default: {
                // Unboxing throws if obj is null; obj2 is passed on still boxed.
                boolean booleanValue = (Boolean) obj;
                return de.ixvorix.bonus.ui.dashboard.posts.PostLikeUseCase.noOpLikeResult((Integer) obj2, booleanValue);
            }
        }
    }
}
