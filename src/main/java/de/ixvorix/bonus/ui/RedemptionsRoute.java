package de.ixvorix.bonus.ui;

/**
 * Singleton for "redemptions". It is stateless, so equals only tests the type and hashCode is a
 * constant.
 */
public final class RedemptionsRoute implements VRoute {
    public static final int $stable = 0;
    public static final RedemptionsRoute INSTANCE;
    private static final String route;

    private RedemptionsRoute() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RedemptionsRoute)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "RedemptionsRoute";
    }

    @Override
    public int hashCode() {
        return -1229220197;
    }

    static {
        INSTANCE = new RedemptionsRoute();
        route = "redemptions";
    }

    @Override
    public String getRoute() {
        return route;
    }
}
