/*
 * Supplies one of seven values on demand, chosen by kind: defaults for a post and its content
 * types, two view states, or the preview list serializer.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import functions.Function0;

public final class PostsSupplier0 implements Function0 {
    public final int kind;

    public PostsSupplier0(int i) {
        // 0 to 3 give defaults, 4 the preview sheet state, 5 the PDF display state, and any other
        // value the serializer.
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return de.ixvorix.bonus.ui.dashboard.posts.Post.defaultValue();
            case 1:
                return de.ixvorix.bonus.ui.dashboard.posts.PostContent.defaultValue();
            case 2:
                return de.ixvorix.bonus.ui.dashboard.posts.PostContent.Files.defaultValue();
            case 3:
                return de.ixvorix.bonus.ui.dashboard.posts.PostContent.ImageGallery.defaultValue();
            case 4:
                return PostContentsViewKt.createPreviewSheetState();
            case 5:
                return PostDetailViewKt.createShowPdfState();
            default:
                return de.ixvorix.bonus.ui.dashboard.posts.PostsPreviewData.postPreviewListSerializer();
        }
    }
}
