/*
 * Zero-argument callback with two shapes, chosen by which constructor is used. One opens the
 * bonuses overview for a preview model. The other passes a quick menu type to the slider item
 * click handler. target holds either type, and id records which one it is, so invoke casts it back
 * correctly.
 */
package de.ixvorix.bonus.ui.dashboard;

import L9.a_2;
import L9.c_2;
import de.ixvorix.bonus.models.dashboard.enums.QuickMenuType;

public final class DashboardQuickMenuLambda implements a_2 {
    public final int id;
    public final c_2 callback;
    public final Object target;

    /**
     * Sets id 1, so invoke casts target to QuickMenuType.
     */
    public DashboardQuickMenuLambda(c_2 callback, QuickMenuType quickMenuType) {
        this.id = 1;
        this.callback = callback;
        this.target = quickMenuType;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return DashboardPreviewViewKt.openBonusesOverview((DashboardItemPreviewModel) this.target, this.callback);
            default:
                return DashboardQuickMenuViewKt.invokeQuickMenuSliderItemClick(this.callback, (QuickMenuType) this.target);
        }
    }

    /**
     * Sets id 0, so invoke casts target to DashboardItemPreviewModel. In that branch the callback
     * is passed second, while the other branch passes it first.
     */
    public DashboardQuickMenuLambda(DashboardItemPreviewModel dashboardItemPreviewModel, c_2 callback) {
        this.id = 0;
        this.target = dashboardItemPreviewModel;
        this.callback = callback;
    }
}
