package de.ixvorix.bonus.ui;

/**
 * Singleton for "messenger/new". Any two instances compare equal and share a fixed hashCode, so
 * the route can serve as a stable key.
 */
public final class MessengerNewConversationRoute implements VRoute {
    public static final int $stable = 0;
    public static final MessengerNewConversationRoute INSTANCE;
    private static final String route;

    private MessengerNewConversationRoute() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessengerNewConversationRoute)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "MessengerNewConversationRoute";
    }

    @Override
    public int hashCode() {
        return 1120642207;
    }

    static {
        INSTANCE = new MessengerNewConversationRoute();
        route = "messenger/new";
    }

    @Override
    public String getRoute() {
        return route;
    }
}
