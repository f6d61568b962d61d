/*
 * Maps each token of L0.V_2 to one L1.S_2 style held by the I0.Y3_2 value that the composer
 * returns for tokenKey.
 */
package app.bonus.drawing;

import kotlin.NoWhenBranchMatchedException;

public abstract class TokenRegistry {
    /**
     * Built with ProviderSwitch(6), whose invoke returns a new I0.Y3_2(null, 32767).
     */
    public static final M0.b1_2 tokenKey = new M0.b1_2(new ProviderSwitch(6));

    public static final L1.S_2 resolveToken(L0.V_2 token, M0.n_2 composer) {
        M0.s_2 typography = (M0.s_2) composer;
        // The lookup goes through an M0.s_2 cast of the composer, so a composer of any other type
        // throws ClassCastException.
        I0.Y3_2 typography2 = (I0.Y3_2) typography.j(tokenKey);
        // Ordinals 0 to 29 map to fields in an order unlike their letters: for example, 0 gives j,
        // 3 gives a and 15 gives y. A null token throws NullPointerException.
        switch (token.ordinal()) {
            case 0: return typography2.j;
            case 1: return typography2.k;
            case 2: return typography2.l;
            case 3: return typography2.a;
            case 4: return typography2.b;
            case 5: return typography2.c;
            case 6: return typography2.d;
            case 7: return typography2.e;
            case 8: return typography2.f;
            case 9: return typography2.m;
            case 10: return typography2.n;
            case 11: return typography2.o;
            case 12: return typography2.g;
            case 13: return typography2.h;
            case 14: return typography2.i;
            case 15: return typography2.y;
            case 16: return typography2.z;
            case 17: return typography2.A;
            case 18: return typography2.p;
            case 19: return typography2.q;
            case 20: return typography2.r;
            case 21: return typography2.s;
            case 22: return typography2.t;
            case 23: return typography2.u;
            case 24: return typography2.B;
            case 25: return typography2.C;
            case 26: return typography2.D;
            case 27: return typography2.v;
            case 28: return typography2.w;
            case 29: return typography2.x;
            // An ordinal outside 0 to 29 throws NoWhenBranchMatchedException.
            default: throw new NoWhenBranchMatchedException();
        }
    }
}
