/*
 * Routes one argument, together with the captured m3.y_2 value, to one of ten handlers picked by
 * kind: kinds 0 to 3 go to ContentViewKt, the rest to ValueNavHostKt.
 */
package de.ixvorix.bonus.ui;

public final class ValueNavLambda implements L9.c_2 {
    public final int kind;
    public final m3.y_2 navHost;

    public ValueNavLambda(m3.y_2 navHost, int kind) {
        this.kind = kind;
        this.navHost = navHost;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must have the type its branch unboxes or casts: Long for 5 and 6, Integer
        // for 8, String elsewhere, including any kind above 8 or below 0, which falls to the
        // default; otherwise ClassCastException is thrown.
        switch (this.kind) {
            case 0:
                return ContentViewKt.onRouteSelected(this.navHost, (String) obj);
            case 1:
                return ContentViewKt.onRouteOpened(this.navHost, (String) obj);
            case 2:
                return ContentViewKt.onRouteRequested(this.navHost, (String) obj);
            case 3:
                return ContentViewKt.onRouteChanged(this.navHost, (String) obj);
            case 4:
                return ValueNavHostKt.onHostRouteSelected(this.navHost, (String) obj);
            case 5:
                return ValueNavHostKt.onHostIdSelected(this.navHost, ((Long) obj).longValue());
            case 6:
                return ValueNavHostKt.onHostIdOpened(this.navHost, ((Long) obj).longValue());
            case 7:
                return ValueNavHostKt.onHostRouteOpened(this.navHost, (String) obj);
            case 8:
                return ValueNavHostKt.onHostIndexSelected(this.navHost, ((Integer) obj).intValue());
            default:
                return ValueNavHostKt.onHostRouteRequested(this.navHost, (String) obj);
        }
    }
}
