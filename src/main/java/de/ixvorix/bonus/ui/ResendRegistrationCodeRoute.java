package de.ixvorix.bonus.ui;

/**
 * VAuthRoute singleton for "resendRegistrationCode". It is stateless, so type-only equality and a
 * fixed hashCode agree.
 */
public final class ResendRegistrationCodeRoute implements VAuthRoute {
    public static final int $stable = 0;
    public static final ResendRegistrationCodeRoute INSTANCE;
    private static final String route;

    private ResendRegistrationCodeRoute() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResendRegistrationCodeRoute)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ResendRegistrationCodeRoute";
    }

    @Override
    public int hashCode() {
        return 2017411790;
    }

    static {
        INSTANCE = new ResendRegistrationCodeRoute();
        route = "resendRegistrationCode";
    }

    @Override
    public String getRoute() {
        return route;
    }
}
