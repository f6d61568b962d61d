/*
 * A zero-argument action that starts the captured launcher. Index 0 calls launchCamera, 1 calls
 * launchGallery and any other index calls launchFilePicker, and the same launcher is passed in
 * every branch.
 */
package de.ixvorix.bonus.ui.messenger;

import kotlin.jvm.functions.Function0;

public final class ConversationStateLambda implements Function0 {
    public final int index;
    public final c.f_2 launcher;

    public ConversationStateLambda(c.f_2 launcher, int index) {
        this.index = index;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ConversationViewKt.launchCamera(this.launcher);
            case 1:
                return ConversationViewKt.launchGallery(this.launcher);
            default:
                return ConversationViewKt.launchFilePicker(this.launcher);
        }
    }
}
