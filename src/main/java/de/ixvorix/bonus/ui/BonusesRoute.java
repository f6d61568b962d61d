package de.ixvorix.bonus.ui;

/**
 * Singleton whose route is "bonuses/index", not "bonuses".
 */
public final class BonusesRoute implements VRoute {
    public static final int $stable = 0;
    public static final BonusesRoute INSTANCE = new BonusesRoute();
    private static final String route = "bonuses/index";

    private BonusesRoute() {
    }

    /**
     * The type check alone decides equality, consistent with the constant hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BonusesRoute)) {
            return false;
        }
        return true;
    }

    public String getRoute() {
        return route;
    }

    public int hashCode() {
        return 2119664982;
    }

    public String toString() {
        return "BonusesRoute";
    }
}
