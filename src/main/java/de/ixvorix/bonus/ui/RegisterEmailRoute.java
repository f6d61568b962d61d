package de.ixvorix.bonus.ui;

/**
 * VAuthRoute singleton for "registerEmail". With no fields, equality is by type and hashCode stays
 * constant.
 */
public final class RegisterEmailRoute implements VAuthRoute {
    public static final int $stable = 0;
    public static final RegisterEmailRoute INSTANCE;
    private static final String route;

    private RegisterEmailRoute() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegisterEmailRoute)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "RegisterEmailRoute";
    }

    @Override
    public int hashCode() {
        return -1817216086;
    }

    static {
        INSTANCE = new RegisterEmailRoute();
        route = "registerEmail";
    }

    @Override
    public String getRoute() {
        return route;
    }
}
