/*
 * Captures a c_2 value and a DashboardItemTileModel so that a later no-argument invoke() can hand
 * both to one of two DashboardTileViewKt functions, chosen by the kind set at construction.
 */
package de.ixvorix.bonus.ui.dashboard.tile;

import L9.c_2;

import de.ixvorix.bonus.ui.dashboard.DashboardItemTileModel;

public final class DashboardTileContent implements L9.a_2 {
    public final int kind;
    public final c_2 state;
    public final DashboardItemTileModel model;

    public DashboardTileContent(c_2 function1, DashboardItemTileModel dashboardItemTileModel, int i) {
        this.kind = i;
        this.state = function1;
        this.model = dashboardItemTileModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes to forwardRouteToPoolList. Any other value, negative included, falls to
        // forwardRouteToBonusesList.
        switch (this.kind) {
            case 0:
                return DashboardTileViewKt.forwardRouteToPoolList(this.state, this.model);
            default:
                return DashboardTileViewKt.forwardRouteToBonusesList(this.state, this.model);
        }
    }
}
