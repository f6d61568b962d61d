/*
 * Caches three composable content blocks for the voucher view, each built once in the static
 * initializer: a copy icon sized 20 and tinted light grey, a description icon, and a title text in
 * slate colour. Each getter returns its cached instance, and each public static lambda entry
 * forwards to a private body. Every body renders only when the composer's shouldExecute check
 * passes and otherwise skips its group.
 */
package de.ixvorix.bonus.ui.coupon;

import drawing.Icon;
import app.bonus.drawing.Text;
import app.bonus.drawing.TokenRegistry;
import app.bonus.drawing.Typography;

import textstyle.TextColorHolder;

import functions.ComposeFunction2;

import composable.ComposableContent;

import style.TextLambda;

import modifier.ModifierCompanion;

import app.runtime.Composer;
import app.runtime.ComposerImpl;

import layout.ComposeSizes;

import common.CopyIcons;
import common.DescriptionIcons;
import common.StringResources;

import de.ixvorix.bonus.ui.bonus.ComposableSingletonsLambda;
import de.ixvorix.bonus.ui.theme.ValueColor;

import core.Unit;

public final class ComposableSingletons$VoucherViewKt {
    public static final ComposableSingletons$VoucherViewKt INSTANCE = new ComposableSingletons$VoucherViewKt();
    private static ComposeFunction2 copyValueComposable;
    private static ComposeFunction2 localizedDescriptionComposable;
    private static ComposeFunction2 localizedTitleComposable;

    static {
        ComposableSingletonsLambda localizedDescriptionLambda = new ComposableSingletonsLambda(24);
        // The blocks are built in the order description, title, copy, and each integer given to
        // ComposableContent matches the number in its getter's name.
        localizedDescriptionComposable = new ComposableContent(localizedDescriptionLambda, false, 2112105335);
        ComposableSingletonsLambda localizedTitleLambda = new ComposableSingletonsLambda(25);
        localizedTitleComposable = new ComposableContent(localizedTitleLambda, false, -455707098);
        ComposableSingletonsLambda copyValueLambda = new ComposableSingletonsLambda(26);
        copyValueComposable = new ComposableContent(copyValueLambda, false, 1016860084);
    }

    public final ComposeFunction2 getLambda$1016860084$app_release() {
        return copyValueComposable;
    }

    public final ComposeFunction2 getLambda$2112105335$app_release() {
        return localizedDescriptionComposable;
    }

    /**
     * The leading underscore in the name stands for the minus sign of the key -455707098.
     */
    public final ComposeFunction2 getLambda$_455707098$app_release() {
        return localizedTitleComposable;
    }

    public static Unit copyValueContent$lambda$0(Composer composer, int i) {
        return copyValueBody(composer, i);
    }

    public static Unit localizedDescriptionContent$lambda$1(Composer composer, int i) {
        return localizedDescriptionBody(composer, i);
    }

    public static Unit localizedTitleContent$lambda$2(Composer composer, int i) {
        return localizedTitleBody(composer, i);
    }

    private static final Unit copyValueBody(Composer composer, int i) {
        // For i = 6, 6 & 3 = 2, so needsComposition is false and the composer may skip; for i = 1
        // it is true.
        boolean needsComposition = (i & 3) != 2;
        int changedBit = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changedBit, needsComposition)) {
            // Passes "Copy Value" as the content description, sizes the icon with 20 through the
            // size modifier, and takes the light grey tint from the text theme colours.
            Icon.Icon(CopyIcons.copy(), "Copy Value", ComposeSizes.size(ModifierCompanion.INSTANCE, 20), ValueColor.Text.INSTANCE.getLightGrey_0d7_KjU(), composerImpl, 3504, 0);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit localizedDescriptionBody(Composer composer, int i) {
        boolean needsComposition = (i & 3) != 2;
        int changedBit = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changedBit, needsComposition)) {
            // Unlike the copy icon, this icon passes a null modifier and 0L for the tint.
            Icon.Icon(DescriptionIcons.description(), "Localized description", null, 0L, composerImpl, 48, 12);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }

    private static final Unit localizedTitleBody(Composer composer, int i) {
        boolean needsComposition = (i & 3) != 2;
        int changedBit = i & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changedBit, needsComposition)) {
            // The title text comes from a string resource given as a raw integer id, not an R
            // constant.
            String stringResource = StringResources.stringResource(composerImpl, 2131886895);
            // Reads the current Typography from the composition by token key and takes its text
            // colour holder, which is passed near the end of the Text.text call.
            TextColorHolder textColor = ((Typography) composerImpl.consume(TokenRegistry.tokenKey)).textColor;
            // Slate 700 from the theme is passed as the explicit colour, and a TextLambda built
            // with 3 fills one styling argument.
            Text.text(stringResource, null, ValueColor.UI.INSTANCE.getSlate700_0d7_KjU(), null, 0L, null, null, null, 0L, new TextLambda(3), 0L, 0, false, 0, 0, textColor, composerImpl, 384, 0, 130042);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
