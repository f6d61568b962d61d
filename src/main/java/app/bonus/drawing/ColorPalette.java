/*
 * Holds twelve long color values with equality and hashing over all of them. A static helper picks
 * one of two effect specs depending on whether the input mode is Off.
 */
package app.bonus.drawing;

public final class ColorPalette {
    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long onSecondary;
    public final long surface;
    public final long onSurface;
    public final long error;
    public final long onError;
    public final long background;
    public final long onBackground;
    public final long disabled;
    public final long outline;

    /**
     * Stores arguments positionally with no checks, so callers must pass values in the declared
     * slot order.
     */
    public ColorPalette(long primary, long onPrimary, long secondary, long onSecondary, long surface, long onSurface, long error, long onError, long background, long onBackground, long disabled, long outline) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.error = error;
        this.onError = onError;
        this.background = background;
        this.onBackground = onBackground;
        this.disabled = disabled;
        this.outline = outline;
    }

    /**
     * Any value other than K1.a_2.Off, null included, takes the DefaultEffects branch.
     * effectsSystem is cast to M0.s_2 in both branches, so another implementation throws
     * ClassCastException.
     */
    public static a0.c0_2 resolveEffects(K1.a_2 effectInputs, M0.n_2 effectsSystem) {
        if (effectInputs == K1.a_2.Off) {
            M0.s_2 composer = (M0.s_2) effectsSystem;
            // Each branch opens with W under a constant key that differs between the two branches,
            // and closes with p(false) once the spec is obtained.
            composer.W(1539262271);
            a0.c0_2 effectValues = EffectHelpers.spec(L0.A_2.FastEffects, composer);
            composer.p(false);
            return effectValues;
        } else {
            M0.s_2 composer2 = (M0.s_2) effectsSystem;
            composer2.W(1539355581);
            a0.c0_2 effectValues2 = EffectHelpers.spec(L0.A_2.DefaultEffects, composer2);
            composer2.p(false);
            return effectValues2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another ColorPalette can be equal. The fields are then checked in declaration order
        // through h1.r_2.c, and the first mismatch returns false.
        if (obj == null || !(obj instanceof ColorPalette)) {
            return false;
        }
        if (!h1.r_2.c(this.primary, ((ColorPalette) obj).primary)) {
            return false;
        }
        if (!h1.r_2.c(this.onPrimary, ((ColorPalette) obj).onPrimary)) {
            return false;
        }
        if (!h1.r_2.c(this.secondary, ((ColorPalette) obj).secondary)) {
            return false;
        }
        if (!h1.r_2.c(this.onSecondary, ((ColorPalette) obj).onSecondary)) {
            return false;
        }
        if (!h1.r_2.c(this.surface, ((ColorPalette) obj).surface)) {
            return false;
        }
        if (!h1.r_2.c(this.onSurface, ((ColorPalette) obj).onSurface)) {
            return false;
        }
        if (!h1.r_2.c(this.error, ((ColorPalette) obj).error)) {
            return false;
        }
        if (!h1.r_2.c(this.onError, ((ColorPalette) obj).onError)) {
            return false;
        }
        if (!h1.r_2.c(this.background, ((ColorPalette) obj).background)) {
            return false;
        }
        if (!h1.r_2.c(this.onBackground, ((ColorPalette) obj).onBackground)) {
            return false;
        }
        if (!h1.r_2.c(this.disabled, ((ColorPalette) obj).disabled)) {
            return false;
        }
        if (!h1.r_2.c(this.outline, ((ColorPalette) obj).outline)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from primary's Long.hashCode times 31 and folds the next ten fields, in order,
        // through P1.r_2.i with factor 31. Outline's Long.hashCode is added last, so all twelve
        // fields that equals compares feed the result.
        return Long.hashCode(this.outline) + P1.r_2.i(P1.r_2.i(P1.r_2.i(P1.r_2.i(P1.r_2.i(P1.r_2.i(P1.r_2.i(P1.r_2.i(P1.r_2.i(P1.r_2.i(Long.hashCode(this.primary) * 31, 31, this.onPrimary), 31, this.secondary), 31, this.onSecondary), 31, this.surface), 31, this.onSurface), 31, this.error), 31, this.onError), 31, this.background), 31, this.onBackground), 31, this.disabled);
    }
}
