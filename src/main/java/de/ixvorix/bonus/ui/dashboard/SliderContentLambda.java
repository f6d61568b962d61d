/*
 * Zero-argument callback holding a slider model and a callback. Id 0 runs a handler in
 * DashboardSliderContent, and any other id opens the overview from the slider. Both paths receive
 * the same pair.
 */
package de.ixvorix.bonus.ui.dashboard;

import L9.a_2;
import L9.c_2;

public final class SliderContentLambda implements a_2 {
    public final int id;
    public final c_2 callback;
    public final DashboardItemSliderModel model;

    /**
     * The model comes first and the id last here. Only references are stored, so later changes to
     * the model are visible when invoke runs.
     */
    public SliderContentLambda(DashboardItemSliderModel dashboardItemSliderModel, c_2 callback, int i) {
        this.id = i;
        this.model = dashboardItemSliderModel;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return DashboardSliderViewKt.DashboardSliderContent$lambda$0(this.model, this.callback);
            default:
                return DashboardSliderViewKt.openOverviewFromSlider(this.model, this.callback);
        }
    }
}
