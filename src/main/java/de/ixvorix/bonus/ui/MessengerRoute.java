package de.ixvorix.bonus.ui;

/**
 * Singleton for the "messenger" root route. Equality is by type alone, and hashCode returns the
 * same constant on every call.
 */
public final class MessengerRoute implements VRoute {
    public static final int $stable = 0;
    public static final MessengerRoute INSTANCE;
    private static final String route;

    private MessengerRoute() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessengerRoute)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "MessengerRoute";
    }

    @Override
    public int hashCode() {
        return -1832968048;
    }

    static {
        INSTANCE = new MessengerRoute();
        route = "messenger";
    }

    @Override
    public String getRoute() {
        return route;
    }
}
