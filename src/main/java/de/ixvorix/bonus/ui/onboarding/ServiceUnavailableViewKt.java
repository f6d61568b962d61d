/*
 * Composes the temporarily-unavailable screen by recording a TEMPORARY_UNAVAILABLE tracking view
 * and then laying out an onboarding container whose body is a shared singleton lambda. The work
 * runs inside a restart group, so the composer can skip the body when shouldCompose rejects the
 * flags. A recompose block is also registered so the screen can be called again later.
 */
package de.ixvorix.bonus.ui.onboarding;

import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.ComposerKt;
import app.runtime.RecomposeScope;

import de.ixvorix.bonus.services.AnalyticsManagerKt;
import de.ixvorix.bonus.services.AnalyticsView;
import de.ixvorix.bonus.ui.assistant.ScreenContentLambda;
import de.ixvorix.bonus.ui.onboarding.base.OnboardingContainerViewKt;

import lang.Unit;

public final class ServiceUnavailableViewKt {
    public static final void ServiceUnavailableView(Composer composer, final int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1416146493);
        // With i equal to 0 the second argument is false. When shouldCompose declines, the group
        // is skipped and the earlier output stays.
        if (composer2.shouldCompose(i & 1, i != 0)) {
            AnalyticsManagerKt.TrackingView(null, AnalyticsView.TEMPORARY_UNAVAILABLE, null, composer2, 48, 5);
            OnboardingContainerViewKt.OnboardingContainerView(null, null, false, null, true, false, false, null, null, false, ComposableSingletons$ServiceUnavailableViewKt.INSTANCE.getLambda$_675254778$app_release(), composer2, 24576, 6, 1007);
        } else {
            composer2.skipToGroupEnd();
        }
        RecomposeScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original flags so that a later recomposition can call
            // this view again through the shared lambda class.
            scope.block = new ScreenContentLambda(i, 19);
        }
    }

    private static final Unit ServiceUnavailableView$lambda$0(int i, Composer composer, int i1) {
        // Bit 0 is set in the captured flags before updateChangedFlags adjusts them for the
        // restart call.
        ServiceUnavailableView(composer, ComposerKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * This public bridge lets code outside this class reach the private restart body.
     */
    public static Unit recomposeServiceUnavailableView(int i, Composer composer, int i1) {
        return ServiceUnavailableView$lambda$0(i, composer, i1);
    }
}
