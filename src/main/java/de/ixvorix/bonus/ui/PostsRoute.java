package de.ixvorix.bonus.ui;

/**
 * Singleton for "bonuses/posts". It holds no state, so equality by type and a constant hashCode
 * stay consistent.
 */
public final class PostsRoute implements VRoute {
    public static final int $stable = 0;
    public static final PostsRoute INSTANCE;
    private static final String route;

    private PostsRoute() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PostsRoute)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "PostsRoute";
    }

    @Override
    public int hashCode() {
        return -325536560;
    }

    static {
        INSTANCE = new PostsRoute();
        route = "bonuses/posts";
    }

    @Override
    public String getRoute() {
        return route;
    }
}
