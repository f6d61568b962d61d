package de.ixvorix.bonus.ui;

/**
 * A VAuthRoute singleton; reach it only through INSTANCE.
 */
public final class ForgotCompanyIdRoute implements VAuthRoute {
    public static final int $stable = 0;
    public static final ForgotCompanyIdRoute INSTANCE = new ForgotCompanyIdRoute();
    private static final String route = "forgotCompanyId";

    private ForgotCompanyIdRoute() {
    }

    /**
     * Any instance of this class compares equal, which the fixed hashCode relies on.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotCompanyIdRoute)) {
            return false;
        }
        return true;
    }

    public String getRoute() {
        return route;
    }

    public int hashCode() {
        return 1072001742;
    }

    public String toString() {
        return "ForgotCompanyIdRoute";
    }
}
