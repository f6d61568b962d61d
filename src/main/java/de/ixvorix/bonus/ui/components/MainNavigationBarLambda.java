/*
 * One-argument callback for navigation options. invoke casts its argument to a NavOptionsBuilder
 * and passes it with the captured NavController to the favorites, redemptions or tasks builder for
 * kinds 0 to 2, or to the bonuses builder for any other kind.
 */
package de.ixvorix.bonus.ui.components;

import functions.Function1;

public final class MainNavigationBarLambda implements Function1 {
    // Selects which navigation options builder invoke forwards to.
    public final int kind;
    public final navigation.NavController state;

    public MainNavigationBarLambda(navigation.NavController state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0:
                return MainNavigationBarKt.favoritesNavOptions(state, (navigation.NavOptionsBuilder)p);
            case 1:
                return MainNavigationBarKt.redemptionsNavOptions(state, (navigation.NavOptionsBuilder)p);
            case 2:
                return MainNavigationBarKt.tasksNavOptions(state, (navigation.NavOptionsBuilder)p);
            default:
                return MainNavigationBarKt.bonusesNavOptions(state, (navigation.NavOptionsBuilder)p);
        }
    }
}
