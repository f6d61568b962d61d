/*
 * Holds a replaceable content callback in p0 and, each time a() runs with a composer, invokes that
 * callback if one is set. setContent stores the callback, makes
 * getShouldCreateCompositionOnAttachedToWindow return true, and calls c() at once if the view is
 * already attached to a window.
 */
package B1;

import de.ixvorix.bonus.ui.ContentActivity;

public final class A0_2 extends b_2 {
    public final M0.m0_2 p0 = M0.t_2.z(null);
    public boolean q0;

    public A0_2(ContentActivity context) {
        super(context);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override
    public final void a(M0.n_2 composer, int $changed) {
        M0.s_2 composerImpl = (M0.s_2) composer;
        composerImpl.Y(420213850);
        // h(this) picks the bit OR-ed into $changed: 4 when it returns true, else 2. With $changed
        // 0, dirty becomes 2, so (dirty & 3) != 2 is false; with 4 it is true.
        int compositionKey = composerImpl.h(this) ? 4 : 2;
        int dirty = $changed | compositionKey;
        if (composerImpl.O(dirty & 1, (dirty & 3) != 2)) {
            L9.e_2 content = (L9.e_2) this.p0.getValue();
            if (content == null) {
                composerImpl.W(-1238823553);
            } else {
                composerImpl.W(98585282);
                content.invoke(composerImpl, 0);
            }

            composerImpl.p(false);
        } else {
            composerImpl.R();
        }

        M0.x0_2 scope = composerImpl.r();
        if (scope != null) {
            scope.d = new a_2(this, $changed, 1);
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return A0_2.class.getName();
    }

    @Override
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.q0;
    }

    public final void setContent(L9.e_2 contentView) {
        this.q0 = true;
        this.p0.setValue(contentView);
        if (this.isAttachedToWindow()) {
            this.c();
        }

    }
}
