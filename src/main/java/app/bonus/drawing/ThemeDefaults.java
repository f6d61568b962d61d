/*
 * Builds shared static values once at class load; both caches are created before the static block
 * runs.
 */
package app.bonus.drawing;

import O5.K6_2;

public abstract class ThemeDefaults {
    public static final y1.k_2 defaultCache = new y1.k_2(I0.m1_2.X);
    public static final y1.q0_2 fallbackCache = new y1.q0_2(I0.l1_2.X);
    public static final M0.b1_2 defaultSpec;

    static {
        K6_2.b(new C0.v_2(25));
        C0.v_2 factory = new C0.v_2(26);
        defaultSpec = new M0.b1_2(factory);
    }
}
