/*
 * Wraps one boolean and an ordinal into a two-argument composable callback. Each call unpacks the
 * composer and the integer flags, then forwards all three to one of five view functions chosen by
 * the ordinal.
 */
package de.ixvorix.bonus.ui.messenger;

import functions.ComposeFunction2;

import app.runtime.Composer;

import de.ixvorix.bonus.ui.onboarding.base.OnboardingContainerViewKt;

public final class BooleanComposableDispatch implements ComposeFunction2 {
    public final int ordinal;
    public final boolean flag;

    public BooleanComposableDispatch(boolean flag, int ordinal) {
        this.ordinal = ordinal;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        final int ordinal = this.ordinal;
        final Composer composer = (Composer) composerObject;
        final int flags = (Integer) flagsObject;
        // Ordinals 0 to 3 pick conversation-detail pieces. Any other value, including negatives,
        // falls through to the onboarding container content.
        switch (ordinal) {
            case 0: return ConversationDetailViewKt.chatTypeLabel(flag, composer, flags);
            case 1: return ConversationDetailViewKt.deleteHint(flag, composer, flags);
            case 2: return ConversationDetailViewKt.groupDialogTitle(flag, composer, flags);
            case 3: return ConversationDetailViewKt.groupActionLabel(flag, composer, flags);
            default: return OnboardingContainerViewKt.containerContent(flag, composer, flags);
        }
    }
}
