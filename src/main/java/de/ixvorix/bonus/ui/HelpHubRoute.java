package de.ixvorix.bonus.ui;

/**
 * Single shared instance for the "help/hub" route. equals matches any HelpHubRoute and hashCode is
 * a constant, so equality is by type alone.
 */
public final class HelpHubRoute implements VRoute {
    public static final int $stable = 0;
    public static final HelpHubRoute INSTANCE;
    private static final String route;

    private HelpHubRoute() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HelpHubRoute)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "HelpHubRoute";
    }

    @Override
    public int hashCode() {
        return -868735793;
    }

    static {
        INSTANCE = new HelpHubRoute();
        route = "help/hub";
    }

    @Override
    public String getRoute() {
        return route;
    }
}
