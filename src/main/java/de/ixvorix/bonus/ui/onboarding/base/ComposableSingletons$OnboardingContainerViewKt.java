/*
 * Holds three long-lived composable lambdas for the onboarding container: one draws a back icon
 * and two draw a wiki icon labelled "Wiki". Each static field wraps a ComposableLambdaDispatch,
 * selected by its index, in ComposableContent with a fixed key. The getters return those same
 * instances, so callers share them instead of building new lambdas. The public static bridge
 * methods expose the private bodies, and each body draws its icon only when the composer agrees to
 * compose and otherwise skips to the group end.
 */
package de.ixvorix.bonus.ui.onboarding.base;

import drawing.ProgressKt;

import app.runtime.Composer;
import app.runtime.ComposerImpl;

import common.BackIcon;
import common.WikiIcon;

import composable.ComposableContent;

import de.ixvorix.bonus.ui.messenger.ComposableLambdaDispatch;

import functions.ComposeFunction2;

import lang.Unit;

public final class ComposableSingletons$OnboardingContainerViewKt {
    public static final ComposableSingletons$OnboardingContainerViewKt INSTANCE = new ComposableSingletons$OnboardingContainerViewKt();
    /**
     * Each key passed here also appears in the matching getter name, with a leading underscore
     * standing for the minus sign. For example, -1438366450 goes with getLambda$_1438366450.
     */
    private static ComposeFunction2 backLinkContentLambda = new ComposableContent(new ComposableLambdaDispatch(6), false, -1438366450);
    private static ComposeFunction2 wikiLinkContentLambda = new ComposableContent(new ComposableLambdaDispatch(8), false, 9542317);
    private static ComposeFunction2 wikiLinkFallbackContentLambda = new ComposableContent(new ComposableLambdaDispatch(7), false, -607454683);

    public static Unit wikiLinkContent(Composer composer, int i) {
        return WikiLinkContent$lambda$2(composer, i);
    }

    public static Unit backLinkContent(Composer composer, int i) {
        return BackLinkContent$lambda$0(composer, i);
    }

    public static Unit wikiLinkFallbackContent(Composer composer, int i) {
        return WikiLinkFallbackContent$lambda$1(composer, i);
    }

    public final ComposeFunction2 getLambda$_1438366450$app_release() {
        return backLinkContentLambda;
    }

    public final ComposeFunction2 getLambda$_607454683$app_release() {
        return wikiLinkFallbackContentLambda;
    }

    public final ComposeFunction2 getLambda$9542317$app_release() {
        return wikiLinkContentLambda;
    }

    private static final Unit BackLinkContent$lambda$0(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        // ($changed & 3) != 2 is false only when the low two bits are exactly 2. So $changed 2
        // gives false, while 0, 1 and 3 give true.
        if (composerImpl.shouldCompose($changed & 1, ($changed & 3) != 2)) {
            // The back icon gets a null description, whereas both wiki variants pass "Wiki".
            ProgressKt.icon(BackIcon.get(), null, null, 0L, composerImpl, 48, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * This body is the same as WikiLinkContent$lambda$2. The two differ only in the field and the
     * key that reach them.
     */
    private static final Unit WikiLinkFallbackContent$lambda$1(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldCompose($changed & 1, ($changed & 3) != 2)) {
            ProgressKt.icon(WikiIcon.get(), "Wiki", null, 0L, composerImpl, 48, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit WikiLinkContent$lambda$2(Composer $composer, int $changed) {
        ComposerImpl composerImpl = (ComposerImpl) $composer;
        if (composerImpl.shouldCompose($changed & 1, ($changed & 3) != 2)) {
            ProgressKt.icon(WikiIcon.get(), "Wiki", null, 0L, composerImpl, 48, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
