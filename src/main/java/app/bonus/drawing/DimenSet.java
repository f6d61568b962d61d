/*
 * Holds six dimension values and, in resolve, picks one of them from the enabled flag and the
 * latest recorded interaction, then returns an animated state that moves toward it. With no
 * interaction source, resolve skips collection and animation and returns a remembered state fixed
 * at small. Otherwise it remembers an interaction list, a collector effect that fills it, an
 * animation controller, and an effect that drives the controller to the chosen target. All of
 * these are read and stored through the composer slot calls L and h0.
 */
package app.bonus.drawing;

public final class DimenSet {
    public final float small;
    public final float medium;
    public final float large;
    public final float xlarge;
    public final float xsmall;
    public final float base;

    public DimenSet(float small, float medium, float large, float xlarge, float xsmall, float base) {
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.xlarge = xlarge;
        this.xsmall = xsmall;
        this.base = base;
    }

    /**
     * Slots are read with L in a fixed order and filled with h0 only when they hold the empty
     * marker, so adding or reordering remembered values changes which slot each read sees.
     */
    public final M0.a1_2 resolve(boolean enable, g0.j_2 interactionSource, M0.n_2 composer, int i) {
        M0.s_2 composerImpl = (M0.s_2) composer;
        // Group keys and changed-flag masks follow the Compose compiler's conventions.
        composerImpl.W(-1763481333);
        float target = this.small;
        M0.g_2 emptyMarker = M0.m_2.a;
        if (interactionSource == null) {
            composerImpl.W(167751211);
            Object cachedState = composerImpl.L();
            if (cachedState == emptyMarker) {
                cachedState = M0.t_2.z(new X1.f_2(target));
                composerImpl.h0(cachedState);
            }
            M0.c0_2 state = (M0.c0_2) cachedState;
            // The two p(false) calls close both the inner group and the outer group opened by W,
            // so this early return leaves the groups balanced.
            composerImpl.p(false);
            composerImpl.p(false);
            return state;
        }
        composerImpl.W(167824247);
        composerImpl.p(false);
        Object cachedInteractions = composerImpl.L();
        if (cachedInteractions == emptyMarker) {
            cachedInteractions = new Y0.r_2();
            composerImpl.h0(cachedInteractions);
        }
        Y0.r_2 interactions = (Y0.r_2) cachedInteractions;
        // Worked bits: i = 0x20 gives 0x20 ^ 0x30 = 16, not above 32, but 0x20 & 0x30 == 32, so
        // the collector is rebuilt; i = 0x10 gives 32 and 16, so it is rebuilt only when its slot
        // is empty; i = 0 defers to composerImpl.f(interactionSource).
        boolean sourceChanged = ((i & 0x70) ^ 0x30) > 32 && composerImpl.f(interactionSource) || (i & 0x30) == 32;
        Object collector = composerImpl.L();
        if (sourceChanged || collector == emptyMarker) {
            collector = new I0.O_2(interactionSource, interactions, null, 1);
            composerImpl.h0(collector);
        }
        M0.t_2.f((L9.e_2) collector, composerImpl, interactionSource);
        g0.h_2 lastInteraction = (g0.h_2) y9.m_2.N(interactions);
        // A disabled state wins over any interaction; an element of none of the four checked types
        // leaves target at small.
        if (!enable) {
            target = this.base;
        } else if (lastInteraction instanceof g0.l_2) {
            target = this.medium;
        } else if (lastInteraction instanceof g0.f_2) {
            target = this.xlarge;
        } else if (lastInteraction instanceof g0.d_2) {
            target = this.large;
        } else if (lastInteraction instanceof g0.b_2) {
            target = this.xsmall;
        }
        Object cachedAnimation = composerImpl.L();
        if (cachedAnimation == emptyMarker) {
            // Created once with the first target; later targets reach the controller only through
            // the effect built below.
            cachedAnimation = new a0.d_2(new X1.f_2(target), a0.e_2.l, null, 12);
            composerImpl.h0(cachedAnimation);
        }
        a0.d_2 animationController = (a0.d_2) cachedAnimation;
        X1.f_2 targetDp = new X1.f_2(target);
        // The non-short-circuit | evaluates every comparison on each pass, not just up to the
        // first true one.
        boolean changed = composerImpl.h(animationController) | composerImpl.c(target)
                | (((i & 0xe) ^ 6) > 4 && composerImpl.g(enable) || (i & 6) == 4)
                | (((i & 0x380) ^ 0x180) > 256 && composerImpl.f(this) || (i & 0x180) == 256)
                | composerImpl.h(lastInteraction);
        Object animationEffect = composerImpl.L();
        if (changed || animationEffect == emptyMarker) {
            I0.P_2 effect = new I0.P_2(animationController, target, enable, this, lastInteraction, null, 1);
            composerImpl.h0(effect);
            animationEffect = effect;
        }
        M0.t_2.f((L9.e_2) animationEffect, composerImpl, targetDp);
        a0.l_2 result = animationController.c;
        composerImpl.p(false);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof DimenSet)) {
            return false;
        }
        DimenSet dimenSet = (DimenSet) obj;
        // Compares small, medium, large, xlarge and base through X1.f_2.b; xsmall takes no part,
        // and hashCode leaves it out as well, so the two stay consistent.
        return X1.f_2.b(this.small, dimenSet.small) && X1.f_2.b(this.medium, dimenSet.medium) && X1.f_2.b(this.large, dimenSet.large) && X1.f_2.b(this.xlarge, dimenSet.xlarge) && X1.f_2.b(this.base, dimenSet.base);
    }

    @Override
    public final int hashCode() {
        // Starts from Float.hashCode(small) * 31, folds in medium, large and xlarge through
        // P1.r_2.g with 31 each time, and adds Float.hashCode(base) last.
        return Float.hashCode(this.base) + P1.r_2.g(this.xlarge, P1.r_2.g(this.large, P1.r_2.g(this.medium, Float.hashCode(this.small) * 31, 31), 31), 31);
    }
}
