/*
 * Keeps three captured values plus a callback and, on invoke, forwards them with four per-call
 * arguments. The target is the bonuses filter section item builder for switchIndex 0 or the
 * dashboard tile slider page for switchIndex 1. The constructor used fixes the branch, and each
 * constructor stores its values in the shared Object fields in the order that branch later casts
 * them back.
 */
package de.ixvorix.bonus.ui.bonus.Filter;

import M0.a1_2;
import M0.c0_2;
import M0.n_2;

import de.ixvorix.bonus.ui.dashboard.tile.DashboardTileViewKt;

import java.util.List;

import n0.u_2;

// Shared four-argument lambda; switchIndex selects the forwarded call.
public final class BonusesFilterTileLambda4 implements L9.g_2 {
    public final L9.c_2 callback;
    public final Object firstArg;
    public final Object secondArg;
    public final int switchIndex;
    public final Object thirdArg;

    public BonusesFilterTileLambda4(a1_2 firstArg, BonusesFilterViewModel viewModel, L9.c_2 callback, a1_2 thirdArg) {
        this.switchIndex = 0;
        this.firstArg = firstArg;
        this.secondArg = viewModel;
        this.callback = callback;
        this.thirdArg = thirdArg;
    }

    /**
     * thirdArg comes before secondArg in this constructor, yet invoke passes secondArg last of the
     * captured values to the slider page function.
     */
    public BonusesFilterTileLambda4(List list, L9.c_2 callback, X1.c_2 thirdArg, c0_2 secondArg) {
        this.switchIndex = 1;
        this.firstArg = list;
        this.callback = callback;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.switchIndex) {
            case 0:
                // Both branches unbox the second and fourth invoke arguments as Integers and cast
                // the third to n_2. Only the first differs: k0.c_2 here, u_2 for the slider.
                return BonusesFilterViewKt.addSectionItems((a1_2) this.firstArg, (BonusesFilterViewModel) this.secondArg, this.callback, (a1_2) this.thirdArg, (k0.c_2) obj, ((Integer) obj2).intValue(), (n_2) obj3, ((Integer) obj4).intValue());
            default:
                return DashboardTileViewKt.forwardDashboardTileSliderPage((List) this.firstArg, this.callback, (X1.c_2) this.thirdArg, (c0_2) this.secondArg, (u_2) obj, ((Integer) obj2).intValue(), (n_2) obj3, ((Integer) obj4).intValue());
        }
    }
}
