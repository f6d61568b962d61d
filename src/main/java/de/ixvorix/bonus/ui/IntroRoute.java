package de.ixvorix.bonus.ui;

/**
 * Singleton for the "Intro" route under VAuthRoute. Equality depends only on the type, which
 * agrees with the constant hashCode.
 */
public final class IntroRoute implements VAuthRoute {
    public static final int $stable = 0;
    public static final IntroRoute INSTANCE;
    private static final String route;

    private IntroRoute() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IntroRoute)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "IntroRoute";
    }

    @Override
    public int hashCode() {
        return -1584168489;
    }

    static {
        INSTANCE = new IntroRoute();
        route = "Intro";
    }

    @Override
    public String getRoute() {
        return route;
    }
}
