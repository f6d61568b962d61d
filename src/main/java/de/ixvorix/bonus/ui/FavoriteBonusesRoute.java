package de.ixvorix.bonus.ui;

/**
 * Singleton VRoute for "favoriteBonuses"; the private constructor leaves INSTANCE as the only
 * object.
 */
public final class FavoriteBonusesRoute implements VRoute {
    public static final int $stable = 0;
    public static final FavoriteBonusesRoute INSTANCE = new FavoriteBonusesRoute();
    private static final String route = "favoriteBonuses";

    private FavoriteBonusesRoute() {
    }

    /**
     * Equality is by type alone, consistent with the constant hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteBonusesRoute)) {
            return false;
        }
        return true;
    }

    public String getRoute() {
        return route;
    }

    public int hashCode() {
        return 1411800850;
    }

    public String toString() {
        return "FavoriteBonusesRoute";
    }
}
