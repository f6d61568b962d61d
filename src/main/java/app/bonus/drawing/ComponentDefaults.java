/*
 * Supplies shared layout constants and cached color sets for a component. A static initializer
 * sets a shape, a padding, a height and a spacing once, when the class loads. resolveContentColors
 * and resolveContainerColors build a ContentColors from a t0_2 scheme on the first request and
 * store it on that scheme, so later calls return the same object. resolveColors and
 * resolveColorsFor fetch the scheme from a composer through key u0_2.a and overlay the caller's
 * four values with ContentColors.copy.
 */
package app.bonus.drawing;

import I0.t0_2;
import I0.u0_2;

public abstract class ComponentDefaults {
    public static final i0.z0_2 defaultShape;
    public static final float defaultHeight;
    public static final float defaultSpacing;
    public static final i0.z0_2 defaultPadding;

    static {
        // defaultShape puts L0.h_2.a and L0.h_2.b in its first and third slots and 8 in the other
        // two. defaultPadding follows the same slot pattern with 12 and 8.
        float start = L0.h_2.a;
        float end = L0.h_2.b;
        float wide = 16;
        float spacing = L0.i.a;
        float vertical = 8;
        defaultShape = new i0.z0_2(start, vertical, end, vertical);
        i0.e_2.e(wide, vertical, end, vertical);
        float narrow = 12;
        defaultPadding = new i0.z0_2(narrow, vertical, narrow, vertical);
        i0.e_2.e(narrow, vertical, wide, vertical);
        defaultHeight = 58;
        defaultSpacing = L0.i.a;
    }

    /**
     * Bits 2, 4 and 8 of mask replace secondary, tertiary and surface with h1.r_2.i before the
     * overlay. Bit 1 is never tested, so primary is always used as passed. With mask 6, secondary
     * and tertiary are replaced and surface is kept. composer must be an M0.s_2, or the cast below
     * throws ClassCastException.
     */
    public static final ContentColors resolveColors(long primary, long secondary, long tertiary, long surface, M0.n_2 composer, int mask) {
        if ((mask & 2) != 0) {
            secondary = h1.r_2.i;
        }
        if ((mask & 4) != 0) {
            tertiary = h1.r_2.i;
        }
        if ((mask & 8) != 0) {
            surface = h1.r_2.i;
        }
        M0.b1_2 schemeKey = u0_2.a;
        return ComponentDefaults.resolveContentColors((t0_2)((M0.s_2)composer).j(schemeKey)).copy(primary, secondary, tertiary, surface);
    }

    public static final ContentColors resolveContentColors(t0_2 scheme) {
        ContentColors result;
        // The result is memoized in scheme.W. Nothing here clears that field, so the first build
        // for a given scheme object is returned from then on.
        ContentColors cached = scheme.W;
        if (cached == null) {
            long first = u0_2.d(scheme, L0.t_2.a);
            long second = u0_2.d(scheme, L0.t_2.j);
            long third = u0_2.d(scheme, L0.t_2.c);
            // Only the third and fourth colors pass through h1.r_2.b, paired with L0.t_2.e and
            // L0.t_2.g respectively.
            long thirdFaded = h1.r_2.b(L0.t_2.e, third);
            long fourth = u0_2.d(scheme, L0.t_2.f);
            long fourthFaded = h1.r_2.b(L0.t_2.g, fourth);
            cached = new ContentColors(first, second, thirdFaded, fourthFaded);
            result = cached;
            scheme.W = cached;
        } else {
            result = cached;
        }
        return result;
    }

    public static final ContentColors resolveContainerColors(t0_2 scheme) {
        ContentColors result;
        // This follows the same caching pattern as resolveContentColors but uses scheme.X, so the
        // content set and the container set never overwrite each other.
        ContentColors cached = scheme.X;
        if (cached == null) {
            long transparent = h1.r_2.h;
            long primary = u0_2.d(scheme, L0.n_2.Primary);
            long disabled = u0_2.d(scheme, L0.S_2.a);
            long disabledFaded = h1.r_2.b(L0.S_2.b, disabled);
            cached = new ContentColors(transparent, primary, transparent, disabledFaded);
            result = cached;
            scheme.X = cached;
        } else {
            result = cached;
        }
        return result;
    }

    /**
     * This works like resolveColors with no mask, overlaying the caller's values onto the
     * container set instead of the content set.
     */
    public static final ContentColors resolveColorsFor(long primary, long secondary, long tertiary, long surface, M0.s_2 composer) {
        M0.b1_2 schemeKey = u0_2.a;
        return ComponentDefaults.resolveContainerColors((t0_2)composer.j(schemeKey)).copy(primary, secondary, tertiary, surface);
    }
}
