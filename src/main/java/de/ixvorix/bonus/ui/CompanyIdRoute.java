package de.ixvorix.bonus.ui;

/**
 * A VAuthRoute singleton for "companyId"; obtain it only through INSTANCE.
 */
public final class CompanyIdRoute implements VAuthRoute {
    public static final int $stable = 0;
    public static final CompanyIdRoute INSTANCE = new CompanyIdRoute();
    private static final String route = "companyId";

    private CompanyIdRoute() {
    }

    /**
     * Class check only, consistent with the fixed hashCode below.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanyIdRoute)) {
            return false;
        }
        return true;
    }

    public String getRoute() {
        return route;
    }

    public int hashCode() {
        return -1074227125;
    }

    public String toString() {
        return "CompanyIdRoute";
    }
}
