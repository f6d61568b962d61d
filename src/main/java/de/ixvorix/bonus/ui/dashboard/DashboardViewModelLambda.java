/*
 * Zero-argument callback bound to one DashboardViewModel. Id 0 runs a handler in DashboardViewKt,
 * and any other id runs the handler defined in the view model's fetchDashboardItems. Both receive
 * the same captured view model.
 */
package de.ixvorix.bonus.ui.dashboard;

import L9.a_2;

public final class DashboardViewModelLambda implements a_2 {
    public final int id;
    public final DashboardViewModel viewModel;

    public DashboardViewModelLambda(DashboardViewModel dashboardViewModel, int i) {
        this.id = i;
        this.viewModel = dashboardViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return DashboardViewKt.DashboardView$lambda$2$lambda$1(this.viewModel);
            default:
                return DashboardViewModel.fetchDashboardItems$lambda$1(this.viewModel);
        }
    }
}
