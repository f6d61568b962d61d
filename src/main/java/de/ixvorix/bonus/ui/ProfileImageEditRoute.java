package de.ixvorix.bonus.ui;

/**
 * Singleton for "account/profile-image-edit". The route string is set in the static initializer,
 * and every instance of the type compares equal.
 */
public final class ProfileImageEditRoute implements VRoute {
    public static final int $stable = 0;
    public static final ProfileImageEditRoute INSTANCE;
    private static final String route;

    private ProfileImageEditRoute() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileImageEditRoute)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "ProfileImageEditRoute";
    }

    @Override
    public int hashCode() {
        return -958051725;
    }

    static {
        INSTANCE = new ProfileImageEditRoute();
        route = "account/profile-image-edit";
    }

    @Override
    public String getRoute() {
        return route;
    }
}
