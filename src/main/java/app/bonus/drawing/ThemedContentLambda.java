/*
 * Composable body with two kinds that share the same inner and content lambdas. Kind 0 composes
 * the optional inner lambda inside a replace group and then composes the content. Any other kind
 * wraps a new kind 0 instance in a remembered lambda and passes it to SpacerKt.provide. Both kinds
 * skip to the group end when the composer says execution is not needed.
 */
package app.bonus.drawing;

import composable.ComposableContent;
import composable.Functions;
import core.Unit;
import functions.Function2;
import app.runtime.Composer;
import app.runtime.ComposerImpl;

public final class ThemedContentLambda implements Function2 {
    public final int kind;
    public final Function2 innerLambda;
    public final ComposableContent contentLambda;

    public ThemedContentLambda(Function2 innerLambda, ComposableContent contentLambda, int kind) {
        this.kind = kind;
        this.innerLambda = innerLambda;
        this.contentLambda = contentLambda;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0: {
                final Composer composer = (Composer)composerValue;
                final int changedFlags = ((Number)changedValue).intValue();
                // Children receive 0 as their changed flags.
                final Integer noChanges = 0;
                // composes unless the flags say nothing changed
                final boolean shouldCompose = (changedFlags & 0x3) != 0x2;
                final ComposerImpl composer2 = (ComposerImpl)composer;
                // For example, flags of 2 give shouldCompose false and flags of 3 give true. Bit 0
                // goes to shouldExecute separately as the force flag.
                final int forceFlag = changedFlags & 0x1;
                if (composer2.shouldExecute(forceFlag, shouldCompose)) {
                    final Function2 innerLambda = this.innerLambda;
                    // Each branch opens a group with its own key, and the single end call after
                    // the if closes whichever group was opened. The content is invoked after that,
                    // outside the group.
                    if (innerLambda == null) {
                        composer2.startReplaceGroup(-1102039173);
                    }
                    else {
                        composer2.startReplaceGroup(795734342);
                        innerLambda.invoke((Object)composer2, (Object)noChanges);
                    }
                    composer2.end(false);
                    this.contentLambda.invoke((Object)composer2, (Object)noChanges);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer3 = (Composer)composerValue;
                final int changedFlags2 = ((Number)changedValue).intValue();
                final boolean shouldCompose2 = (changedFlags2 & 0x3) != 0x2;
                final ComposerImpl composer4 = (ComposerImpl)composer3;
                final int forceFlag2 = changedFlags2 & 0x1;
                if (composer4.shouldExecute(forceFlag2, shouldCompose2)) {
                    final float spacing = SpacerKt.spacing;
                    // The wrapper is remembered under a fixed key and is built as kind 0 with the
                    // same inner and content lambdas, so when it is invoked it runs the first
                    // branch.
                    final Function2 composableLambda = Functions.rememberLambda(-459506658, new ThemedContentLambda(this.innerLambda, this.contentLambda, 0), (Composer)composer4);
                    SpacerKt.provide(composableLambda, (Composer)composer4, 438);
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
