/*
 * Holds a PostPreview and an L9.c_2 callback. On a no-argument invoke, both go to
 * PostPreviewCardViewKt.removeAdditionalMarginsIfNeeded for kind 0, or to previewClickCallback for
 * any other kind.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

public final class PostPreviewCardThunk implements L9.a_2 {
    public final int kind;
    public final L9.c_2 callback;
    public final PostPreview preview;

    public PostPreviewCardThunk(final PostPreview preview, final L9.c_2 callback, final int kind) {
        this.kind = kind;
        this.preview = preview;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
                return PostPreviewCardViewKt.previewClickCallback(this.preview, this.callback);
            case 0:
                return PostPreviewCardViewKt.removeAdditionalMarginsIfNeeded(this.preview, this.callback);
        }
    }
}
