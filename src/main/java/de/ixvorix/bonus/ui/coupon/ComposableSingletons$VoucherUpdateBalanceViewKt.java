/*
 * Caches one composable content block, built once in the static initializer, that shows the hint
 * text of the REMAINING partial-redeem type. The getter hands out that shared instance, and the
 * public static lambda entry forwards to the private body.
 */
package de.ixvorix.bonus.ui.coupon;

import app.bonus.drawing.Text;

import app.runtime.Composer;
import app.runtime.ComposerImpl;

import functions.ComposeFunction2;

import common.StringResources;

import composable.ComposableContent;

import de.ixvorix.bonus.ui.bonus.ComposableSingletonsLambda;

import core.Unit;

public final class ComposableSingletons$VoucherUpdateBalanceViewKt {
    public static final ComposableSingletons$VoucherUpdateBalanceViewKt INSTANCE = new ComposableSingletons$VoucherUpdateBalanceViewKt();
    private static ComposeFunction2 remainingBalanceComposable;

    static {
        ComposableSingletonsLambda remainingBalanceLambda = new ComposableSingletonsLambda(23);
        // The group key given to ComposableContent also appears in the getter's name, with a
        // leading underscore for the minus sign.
        remainingBalanceComposable = new ComposableContent(remainingBalanceLambda, false, -1934456410);
    }

    public final ComposeFunction2 getLambda$_1934456410$app_release() {
        return remainingBalanceComposable;
    }

    public static Unit remainingBalanceContent$lambda$7(Composer composer, int i) {
        return remainingBalanceBody(composer, i);
    }

    private static final Unit remainingBalanceBody(Composer composer, int i) {
        // Only the low two bits of the changed flags matter here: i = 2 or 6 gives false, while i
        // = 0, 1 or 3 gives true.
        boolean needsComposition = (i & 3) != 2;
        int changedBit = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When shouldExecute returns false, the group is skipped and the earlier output stays in
        // place.
        if (composerImpl.shouldExecute(changedBit, needsComposition)) {
            // Only the hint string and the composer are real values; the other arguments are null
            // or zero.
            Text.text(StringResources.stringResource(composerImpl, VoucherPartialRedeemedType.REMAINING.getTextfieldHint()), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
