/*
 * Replays one of ten composable calls that each take only a callback and an int. The stored
 * callback and argument are forwarded together with the composer and int passed to invoke, and
 * dispatchIndex picks which view function receives them.
 */
package de.ixvorix.bonus.ui.assistant;

import de.ixvorix.bonus.ui.components.AlertDialogKt;
import de.ixvorix.bonus.ui.coupon.HowToCouponKt;
import de.ixvorix.bonus.ui.dashboard.surveys.DashboardSurveyQuickStartViewKt;
import de.ixvorix.bonus.ui.help.WikiEntryResolverViewKt;
import de.ixvorix.bonus.ui.menu.passkeys.PasskeysHowToViewKt;
import de.ixvorix.bonus.ui.menu.passkeys.PasskeysViewKt;

public final class AssistantDialogLambda implements L9.e_2 {
    public final int dispatchIndex;
    public final L9.a_2 callback;
    /**
     * Passed unchanged to every target, between the callback and the composer.
     */
    public final int argument;

    /**
     * The parameter order is argument, index, callback, unlike the field order. A swapped pair of
     * ints still compiles but selects a different view.
     */
    public AssistantDialogLambda(int argument, int dispatchIndex, L9.a_2 callback) {
        this.dispatchIndex = dispatchIndex;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p0, Object p1){
        // Both casts run before the switch, so a null p1 or a non-composer p0 fails whatever the
        // index.
        M0.n_2 compose = (M0.n_2)p0;
        int intValue4 = (Integer)p1;
        switch(this.dispatchIndex) {
            case 0 -> {
                return AssistantViewKt.renderErrorView(this.callback, this.argument, compose, intValue4);
            }
            case 1 -> {
                return AlertDialogKt.recomposeUnexpectedErrorAlertDialog(this.callback, this.argument, compose, intValue4);
            }
            case 2 -> {
                return HowToCouponKt.recomposeHowToCouponContent(this.callback, this.argument, compose, intValue4);
            }
            case 3 -> {
                return HowToCouponKt.recomposeHowToCoupon(this.callback, this.argument, compose, intValue4);
            }
            case 4 -> {
                return DashboardSurveyQuickStartViewKt.renderSurveyQuickStart(this.callback, this.argument, compose, intValue4);
            }
            case 5 -> {
                return WikiEntryResolverViewKt.wikiResolverTopBarUpdate(this.callback, this.argument, compose, intValue4);
            }
            case 6 -> {
                return WikiEntryResolverViewKt.wikiResolverFailureUpdate(this.callback, this.argument, compose, intValue4);
            }
            case 7 -> {
                return WikiEntryResolverViewKt.wikiResolverPlaceholderUpdate(this.callback, this.argument, compose, intValue4);
            }
            case 8 -> {
                return PasskeysHowToViewKt.renderPasskeysHowToView(this.callback, this.argument, compose, intValue4);
            }
            // Handles index 9 and any other value outside 0 to 8.
            default -> {
                return PasskeysViewKt.PasskeysHeaderContent(this.callback, this.argument, compose, intValue4);
            }

        }
    }
}
