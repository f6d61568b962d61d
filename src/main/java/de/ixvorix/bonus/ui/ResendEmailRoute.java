package de.ixvorix.bonus.ui;

/**
 * VAuthRoute singleton for "resendEmail". equals tests the type only, which agrees with its
 * constant hashCode.
 */
public final class ResendEmailRoute implements VAuthRoute {
    public static final int $stable = 0;
    public static final ResendEmailRoute INSTANCE;
    private static final String route;

    private ResendEmailRoute() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResendEmailRoute)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ResendEmailRoute";
    }

    @Override
    public int hashCode() {
        return -1266148926;
    }

    static {
        INSTANCE = new ResendEmailRoute();
        route = "resendEmail";
    }

    @Override
    public String getRoute() {
        return route;
    }
}
