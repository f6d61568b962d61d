/*
 * Captures the arguments of either a pop-up overlay or a survey bottom sheet and replays them
 * through Function2.invoke. The constructor chosen sets selector, and several fields hold
 * different types depending on it. viewModel holds a title String or a DashboardSurveysViewModel,
 * and label holds a String or an Integer. onClick and content hold function types that also differ
 * per constructor. invoke casts each field back, so a field set by one constructor must only be
 * read by the matching branch.
 */
package de.ixvorix.bonus.ui.components;

import L9.Function0;
import L9.Function1;
import L9.Function2;

import M0.n_2;

import de.ixvorix.bonus.ui.dashboard.surveys.DashboardSurveysViewModel;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyModalBottomSheetViewKt;

import x9.e_2;

public final class PopUpOverlayInvoker implements Function2 {
    public final e_2 content;
    public final boolean enabled;
    public final int height;
    public final int index;
    public final Object label;
    public final e_2 onClick;
    public final Function0 onDismiss;
    public final int selector;
    /**
     * Shared slot: the title String under selector 0, a DashboardSurveysViewModel under selector
     * 1.
     */
    public final Object viewModel;
    public final int width;

    /**
     * Selector 1 path. onClick and content arrive as Function1, are stored in e_2 fields, and are
     * cast back to Function1 in invoke.
     */
    public PopUpOverlayInvoker(DashboardSurveysViewModel viewModel, int index, Integer label, boolean enabled, Function1 onClick, Function0 onDismiss, Function1 content, int width, int height) {
        this.selector = 1;
        this.viewModel = viewModel;
        this.index = index;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.content = content;
        this.width = width;
        this.height = height;
    }

    /**
     * Selector 0 path. The title is stored in viewModel. onClick is a Function0 and content a
     * Function2, and invoke recovers both with matching casts.
     */
    public PopUpOverlayInvoker(boolean enabled, int index, String title, String label, Function0 onDismiss, Function0 onClick, Function2 content, int width, int height) {
        this.selector = 0;
        this.enabled = enabled;
        this.index = index;
        this.viewModel = title;
        this.label = label;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
        this.content = content;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.selector) {
            case 0:
                n_2 composer = (n_2) arg0;
                int flags = ((Integer) arg1).intValue();
                // This branch passes onDismiss before onClick, while the other branch passes
                // onClick first. Each order must match its own target's parameter list.
                return PopUpOverlayKt.popUpOverlayRecompose(this.enabled, this.index, (String) this.viewModel, (String) this.label, this.onDismiss, (Function0) this.onClick, (Function2) this.content, this.width, this.height, composer, flags);
            default:
                n_2 composer2 = (n_2) arg0;
                int flags2 = ((Integer) arg1).intValue();
                // Passes width and height unchanged and appends the per-call n_2 and int, the same
                // trailing pair the other branch adds.
                return SurveyModalBottomSheetViewKt.pushSheetRecomposed((DashboardSurveysViewModel) this.viewModel, this.index, (Integer) this.label, this.enabled, (Function1) this.onClick, this.onDismiss, (Function1) this.content, this.width, this.height, composer2, flags2);
        }
    }
}
