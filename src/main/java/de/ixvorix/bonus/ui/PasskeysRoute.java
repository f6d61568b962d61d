package de.ixvorix.bonus.ui;

/**
 * Singleton for "account/passkeys". It has no fields to compare, so equals checks only the type
 * and hashCode is a fixed value.
 */
public final class PasskeysRoute implements VRoute {
    public static final int $stable = 0;
    public static final PasskeysRoute INSTANCE;
    private static final String route;

    private PasskeysRoute() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PasskeysRoute)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "PasskeysRoute";
    }

    @Override
    public int hashCode() {
        return -1108899094;
    }

    static {
        INSTANCE = new PasskeysRoute();
        route = "account/passkeys";
    }

    @Override
    public String getRoute() {
        return route;
    }
}
