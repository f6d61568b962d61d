/*
 * Three-argument callback with two modes. With id 0 it forwards to a modal sheet content body,
 * passing the captured int and the f_2 content. With id 1 it wraps a four-argument U0.e_2 body and
 * uses the change bits in the third argument to decide whether to run that body or to call R on
 * the composer.
 */
package de.ixvorix.bonus.ui.dashboard;

import L9.f_2;
import M0.n_2;
import M0.s_2;
import i0.A_2;
import k0.c_2;
import x9.z_2;

public final class DashboardViewLambda implements f_2 {
    public final int id;
    public final int value;
    public final f_2 content;

    /**
     * Id 0 mode: content is handed on as an f_2, and first is cast to A_2 at invoke.
     */
    public DashboardViewLambda(int value, f_2 content) {
        this.id = 0;
        this.value = value;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.id) {
            case 0:
                return DashboardViewKt.modalSheetContent$lambda$2$lambda$1(this.value, this.content, (A_2) first, (n_2) second, ((Integer) third).intValue());
            default:
                U0.e_2 lambda = (U0.e_2) this.content;
                c_2 scope = (c_2) first;
                n_2 composer = (n_2) second;
                int changed = ((Integer) third).intValue();
                // mark whether the scope changed if the caller did not say so
                if ((changed & 6) == 0) {
                    // Example: with changed 0, a true result from f gives 4 and a false result
                    // gives 2.
                    changed |= ((s_2) composer).f(scope) ? 4 : 2;
                }
                // Example: changed 18 masks to 18, so shouldRun is false; changed 4 masks to 0, so
                // shouldRun is true.
                boolean shouldRun = (changed & 0x13) != 18;
                int forceBit = changed & 1;
                s_2 composerImpl = (s_2) composer;
                if (composerImpl.O(forceBit, shouldRun)) {
                    // Only the bits under 0xe reach the inner body, so 4 stays 4 and 18 becomes 2.
                    // The captured value is boxed and passed as the second argument.
                    lambda.invoke(scope, Integer.valueOf(this.value), composerImpl, Integer.valueOf(changed & 0xe));
                } else {
                    // Runs in place of the inner body whenever O returns false.
                    composerImpl.R();
                }
                return z_2.a;
        }
    }

    /**
     * Id 1 mode: content must actually be a U0.e_2, because the default case casts it and
     * otherwise throws ClassCastException.
     */
    public DashboardViewLambda(U0.e_2 lambda, int value) {
        this.id = 1;
        this.content = lambda;
        this.value = value;
    }
}
