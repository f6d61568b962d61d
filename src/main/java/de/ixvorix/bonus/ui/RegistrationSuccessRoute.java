package de.ixvorix.bonus.ui;

/**
 * VAuthRoute singleton for "registrationSuccess". Any instance equals any other, and all share the
 * same fixed hashCode.
 */
public final class RegistrationSuccessRoute implements VAuthRoute {
    public static final int $stable = 0;
    public static final RegistrationSuccessRoute INSTANCE;
    private static final String route;

    private RegistrationSuccessRoute() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RegistrationSuccessRoute)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "RegistrationSuccessRoute";
    }

    @Override
    public int hashCode() {
        return -1963300743;
    }

    static {
        INSTANCE = new RegistrationSuccessRoute();
        route = "registrationSuccess";
    }

    @Override
    public String getRoute() {
        return route;
    }
}
