/*
 * Three-argument function object that holds one M0.c0_2 state and dispatches on kind. Kinds 0 to 3
 * pass the state, the first argument as a scope, the second as the composer and the unboxed third
 * to a sheet or header content method. The default branch instead reads the state's value as
 * another L9.f_2, calls it with the two Float arguments and the g1.b_2 between them, then returns
 * x9.z_2.a.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.ui.dashboard.DashboardViewKt;
import de.ixvorix.bonus.ui.menu.passkeys.PasskeysViewKt;

import i0.A_2;

public final class BonusRouteLambda implements L9.f_2 {
    /** Selects which composable this lambda forwards to. */
    public final int kind;
    public final M0.c0_2 state;

    public BonusRouteLambda(M0.c0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    A_2 scope = (A_2) obj;
                    M0.n_2 composer = (M0.n_2) obj2;
                    int intValue = ((Integer) obj3).intValue();
                    return BonusDetailViewKt.bonusDetailListContent(this.state, scope, composer, intValue);
                }
            case 1:
                {
                    A_2 scope = (A_2) obj;
                    M0.n_2 composer = (M0.n_2) obj2;
                    int intValue = ((Integer) obj3).intValue();
                    return DashboardViewKt.bonusModalSheetContent$lambda$42(this.state, scope, composer, intValue);
                }
            case 2:
                {
                    A_2 scope = (A_2) obj;
                    M0.n_2 composer = (M0.n_2) obj2;
                    int intValue = ((Integer) obj3).intValue();
                    return PasskeysViewKt.PasskeysBottomSheetContent(this.state, scope, composer, intValue);
                }
            case 3:
                {
                    // Kind 3 casts the first argument to k0.c_2, not to A_2 as kinds 0 to 2 do.
                    k0.c_2 itemScope = (k0.c_2) obj;
                    M0.n_2 composer = (M0.n_2) obj2;
                    int intValue = ((Integer) obj3).intValue();
                    return PasskeysViewKt.PasskeysHeaderItem(this.state, itemScope, composer, intValue);
                }
            default:
                {
                    Float first = (Float) obj;
                    // getClass on each Float throws NullPointerException for a null argument, so a
                    // null fails here before the state's function is called.
                    first.getClass();
                    g1.b_2 middle = (g1.b_2) obj2;
                    Float last = (Float) obj3;
                    last.getClass();
                    ((L9.f_2) this.state.getValue()).invoke(first, middle, last);
                    return x9.z_2.a;
                }
        }
    }
}
