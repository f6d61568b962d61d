/*
 * Defers one of three calls on a single untyped value: kind 0 treats it as a PostDetailViewModel,
 * kind 1 as ImagePreviewSheetData, and any other kind as a List.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import java.util.List;

public final class PostsThunk implements L9.a_2 {
    public final int kind;
    public final Object value;

    public PostsThunk(final int kind, final Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        final Object value = this.value;
        // The cast must match kind; a mismatch throws ClassCastException only when invoke runs,
        // not at construction.
        switch (kind) {
            default: {
                return PostContentsViewKt.onContentsAction((List)value);
            }
            case 1: {
                return ImagePreviewSheetKt.onImagePreviewAction((ImagePreviewSheetData)value);
            }
            case 0: {
                return PostDetailViewModel$setLiked$1.getLiked((PostDetailViewModel)value);
            }
        }
    }
}
