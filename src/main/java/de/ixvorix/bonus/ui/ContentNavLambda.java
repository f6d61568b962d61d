/*
 * Binds one m3.y_2 value to one of two content functions, chosen by kind, and forwards it with the
 * first call argument cast to M0.n_2 and the second unboxed to int.
 */
package de.ixvorix.bonus.ui;

public final class ContentNavLambda implements L9.e_2 {
    public final int kind;
    public final m3.y_2 navHost;

    public ContentNavLambda(m3.y_2 navHost, int kind) {
        this.kind = kind;
        this.navHost = navHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        M0.n_2 composer = (M0.n_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return ContentViewKt.contentNavContent(this.navHost, composer, intValue);
            default:
                return ValueNavHostKt.hostContent(this.navHost, composer, intValue);
        }
    }
}
