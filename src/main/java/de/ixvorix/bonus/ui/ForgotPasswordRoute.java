package de.ixvorix.bonus.ui;

/**
 * VAuthRoute singleton for "forgotPassword"; the constructor is private.
 */
public final class ForgotPasswordRoute implements VAuthRoute {
    public static final int $stable = 0;
    public static final ForgotPasswordRoute INSTANCE = new ForgotPasswordRoute();
    private static final String route = "forgotPassword";

    private ForgotPasswordRoute() {
    }

    /**
     * Equal by class only, which keeps equals consistent with the constant hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotPasswordRoute)) {
            return false;
        }
        return true;
    }

    public String getRoute() {
        return route;
    }

    public int hashCode() {
        return 664828081;
    }

    public String toString() {
        return "ForgotPasswordRoute";
    }
}
