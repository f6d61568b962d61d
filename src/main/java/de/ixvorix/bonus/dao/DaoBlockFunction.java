/*
 * Function holding an index whose kind picks a by-id DAO lookup, a route setup, a loop over a run
 * of indices on an M_2 target, or an index error.
 */
package de.ixvorix.bonus.dao;

import Y0.s_2;

import de.ixvorix.bonus.ui.TaskNotificationRoute;

import k0.y_2;

import m0.M_2;

import x9.z_2;

public final class DaoBlockFunction implements L9.c_2 {
    public final int index;
    public final int kind;

    /**
     * Only the index is kept from this constructor, and kind is fixed at 3.
     */
    public DaoBlockFunction(y_2 owner, int index) {
        this.kind = 3;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return BonusDao_Impl.getByIdBlock(this.index, (J3.a_2) obj);
            case 1:
                return DashboardItemDao_Impl.getByIdBlock(this.index, (J3.a_2) obj);
            case 2:
                return TaskNotificationRoute.configure(this.index, (m3.h_2) obj);
            case 3:
                M_2 target = (M_2) obj;
                Y0.f_2 current = s_2.e();
                // A null current gives a null observer rather than failing here.
                L9.c_2 observer = current != null ? current.e() : null;
                s_2.k(current, s_2.h(current), observer);
                int count = target.a;
                // A count of -1 is treated as 2; for index 5 and count -1, the loop calls target.a
                // with 5 and then 6.
                if (count == -1) {
                    count = 2;
                }
                for (int offset = 0; offset < count; offset++) {
                    target.a(this.index + offset);
                }
                return z_2.a;
            default:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + this.index + '.');
        }
    }

    /**
     * Sets kind directly; it is used for kinds 0, 1 and 2 and for any other value that falls
     * through to the error branch.
     */
    public DaoBlockFunction(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }
}
