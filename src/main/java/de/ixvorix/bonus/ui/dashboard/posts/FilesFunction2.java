/*
 * Holds a Files content and an int index and, when invoked with a Composer and an Integer,
 * forwards them to one of two PostContentsViewKt recompose functions.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import app.runtime.Composer;

import functions.Function2;

public final class FilesFunction2 implements Function2 {
    public final PostContent.Files files;
    public final int index;
    /**
     * 0 selects recomposePostFilesContent; any other value selects recomposePostFilesContentAgain.
     */
    public final int kind;

    public FilesFunction2(PostContent.Files files, int i, int i2) {
        this.kind = i2;
        this.files = files;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A null obj2 throws on unboxing before any forwarding happens.
        switch (this.kind) {
            case 0:
                return PostContentsViewKt.recomposePostFilesContent((PostContent.Files) this.files, (int) this.index, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return PostContentsViewKt.recomposePostFilesContentAgain((PostContent.Files) this.files, (int) this.index, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
