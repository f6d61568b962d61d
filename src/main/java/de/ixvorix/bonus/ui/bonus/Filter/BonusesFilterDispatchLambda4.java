/*
 * Stores five captured values as plain Objects. When invoked with four arguments, it casts them,
 * together with those arguments, to the parameter types of one of three functions: the filter
 * screen, a multi-selection item renderer or the posts content. switchIndex picks the target, and
 * values other than 0 and 1 go to the posts content. The constructor checks no types, so a
 * mismatch between switchIndex and the captured values only surfaces as a ClassCastException at
 * invoke time.
 */
package de.ixvorix.bonus.ui.bonus.Filter;

import L9.e_2;

import M0.a1_2;
import M0.c0_2;
import M0.n_2;

import Z.m_2;

import de.ixvorix.bonus.models.BonusesFilterSection;
import de.ixvorix.bonus.ui.dashboard.posts.PostsViewKt;
import de.ixvorix.bonus.ui.dashboard.posts.PostsViewModel;
import de.ixvorix.bonus.vms.BonusesViewModel;

import i0.A_2;

import m3.i;

import java.util.List;
import java.util.Map;

// Shared four-argument lambda; switchIndex selects the forwarded call.
public final class BonusesFilterDispatchLambda4 implements L9.g_2 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final int switchIndex;

    public BonusesFilterDispatchLambda4(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, int switchIndex) {
        this.switchIndex = switchIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.switchIndex) {
            case 0:
                // Branch 0 reads the first two invoke arguments as m_2 and i. Branches 1 and 2
                // read them as k0.c_2 and an unboxed int.
                return BonusesFilterModalViewKt.filterScreen((BonusesFilterViewModel) this.arg0, (BonusesViewModel) this.arg1, (a1_2) this.arg2, (L9.a_2) this.arg3, (BonusesFilterModalDispatchLambda1) this.arg4, (m_2) obj, (i) obj2, (n_2) obj3, ((Integer) obj4).intValue());
            case 1:
                return BonusesFilterViewKt.renderMultiSelectionItem((List) this.arg0, (c0_2) this.arg1, (Map) this.arg2, (BonusesFilterSection) this.arg3, (e_2) this.arg4, (k0.c_2) obj, ((Integer) obj2).intValue(), (n_2) obj3, ((Integer) obj4).intValue());
            default:
                return PostsViewKt.postsContent((r3.b_2) this.arg0, (PostsViewModel) this.arg1, (a1_2) this.arg2, (L9.c_2) this.arg3, (A_2) this.arg4, (k0.c_2) obj, ((Integer) obj2).intValue(), (n_2) obj3, ((Integer) obj4).intValue());
        }
    }
}
