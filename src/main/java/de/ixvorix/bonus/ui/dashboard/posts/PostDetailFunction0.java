/*
 * Runs one of two state-clearing actions on a stored WritableValue when invoked.
 */
package de.ixvorix.bonus.ui.dashboard.posts;

import app.runtime.WritableValue;

import functions.Function0;

public final class PostDetailFunction0 implements Function0 {
    public final WritableValue state;
    public final int kind;

    public PostDetailFunction0(WritableValue writableValue, int i) {
        // 0 clears the preview sheet data; any other value hides the PDF sheet.
        this.kind = i;
        this.state = writableValue;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PostContentsViewKt.clearPreviewSheetData(this.state);
            default:
                return PostDetailViewKt.hidePdfSheet(this.state);
        }
    }
}
