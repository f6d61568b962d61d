/*
 * Holds a route handler, a navigation controller and a case number. Its one-argument invoke passes
 * the handler, the controller and the argument as a String to navigateToTabRoute for case 0, or to
 * routeToTabAction for any other number.
 */
package de.ixvorix.bonus.ui;

public final class RouteStringLambda implements L9.c_2 {
    public final int dispatchIndex;
    public final m3.y_2 navController;
    public final L9.c_2 routeHandler;

    public RouteStringLambda(L9.c_2 routeHandler, m3.y_2 navController, int index) {
        dispatchIndex = index;
        this.routeHandler = routeHandler;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.dispatchIndex) {
            case 0: {
                return ValueNavHostKt.navigateToTabRoute(this.routeHandler, this.navController, (String) receiver);
            }
        }
        return ValueNavHostKt.routeToTabAction(this.routeHandler, this.navController, (String) receiver);
    }
}
