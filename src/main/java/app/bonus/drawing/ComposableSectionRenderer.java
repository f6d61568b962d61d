/*
 * Adapts seven captured values into a two-argument callback that forwards them, together with the
 * composer, to N2_2.b, or calls composer.R instead.
 */
package app.bonus.drawing;

import I0.N2_2;

public final class ComposableSectionRenderer implements L9.e_2 {
    public final L9.e_2 primary;
    public final L9.f_2 secondary;
    public final L9.e_2 tertiary;
    public final L9.e_2 quaternary;
    public final J0.P_2 quinary;
    public final L9.e_2 senary;
    public final int selector;

    public ComposableSectionRenderer(int selector, L9.e_2 primary, L9.f_2 secondary, L9.e_2 tertiary, L9.e_2 quaternary, J0.P_2 quinary, L9.e_2 senary) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
        this.senary = senary;
    }

    /**
     * The low two bits of the second argument decide the path. Bit 0 is passed to composer.O as
     * its first argument, and (changed & 3) != 2 as its second. For changed = 2 that gives (0,
     * false), and for 3 it gives (1, true). When O returns false, composer.R runs and N2_2.b is
     * skipped.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        int changed = ((Number)object2).intValue();
        M0.s_2 composer = (M0.s_2)object;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            L9.e_2 senary = this.senary;
            // The trailing 0 is passed as N2_2.b's last argument whatever changed holds.
            N2_2.b(this.selector, this.primary, this.secondary, this.tertiary, this.quaternary, this.quinary, senary, composer, 0);
        } else {
            composer.R();
        }
        return x9.z_2.a;
    }
}
