/*
 * Builds a p9.d_2 from a list of named y_2 phases chosen by kind, and keeps an enabled flag that d
 * reports.
 */
package d9;

import O6.y_2;

public final class a_2 extends p9.d_2 {
    public static final y_2 g = new y_2("Before");
    public static final y_2 h = new y_2("State");
    public static final y_2 i = new y_2("After");
    public static final y_2 j = new y_2("Receive");
    public static final y_2 k = new y_2("Parse");
    public static final y_2 l = new y_2("Transform");
    public static final y_2 m = new y_2("State");
    public static final y_2 n = new y_2("After");
    public final int e;
    public final boolean f;

    public a_2(boolean enabled, int kind) {
        // Kind 1 selects the five phases Receive, Parse, Transform, State, After; any other kind
        // selects Before, State, After. The State and After objects in the two lists are separate
        // instances.
        super(kind == 1 ? new y_2[]{j, k, l, m, n} : new y_2[]{g, h, i});
        this.e = kind;
        this.f = enabled;
    }

    @Override
    public final boolean d() {
        // Both branches return the enabled flag, so the result of d does not depend on kind.
        int kind = this.e;
        if (kind == 0) {
            return this.f;
        }
        return this.f;
    }
}
