/*
 * Captures the two show flags, the camera, gallery and file actions and the sheet state. When
 * called as a three-argument composable lambda, it forwards them with the scope, Composer and
 * changed flags to ConversationViewKt.attachmentSheetContent.
 */
package de.ixvorix.bonus.ui.messenger;

import M0.c0_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ConversationSheetLambda implements Function3 {
    public final boolean showCamera;
    public final Function0 onCamera;
    public final Function0 onGallery;
    public final boolean showFiles;
    public final Function0 onFiles;
    public final c0_2 sheetState;

    /**
     * The two booleans come last here, but in the call they are interleaved: showCamera goes
     * before onCamera and onGallery, and showFiles goes before onFiles.
     */
    public ConversationSheetLambda(Function0 onCamera, Function0 onGallery, Function0 onFiles, c0_2 sheetState, boolean showCamera, boolean showFiles) {
        this.showCamera = showCamera;
        this.onCamera = onCamera;
        this.onGallery = onGallery;
        this.showFiles = showFiles;
        this.onFiles = onFiles;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The first argument must be an i0.A_2 and is passed on as the scope. A wrong type, or a
        // null changed value, throws here.
        i0.A_2 scope = (i0.A_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return ConversationViewKt.attachmentSheetContent(this.showCamera, this.onCamera, this.onGallery, this.showFiles, this.onFiles, this.sheetState, scope, composer, changed);
    }
}
