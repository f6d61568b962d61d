package de.ixvorix.bonus.ui;

/**
 * Implements VAuthRoute, not VRoute, unlike the account and bonus routes. INSTANCE is the only
 * instance.
 */
public final class CompanyIdExplanationRoute implements VAuthRoute {
    public static final int $stable = 0;
    public static final CompanyIdExplanationRoute INSTANCE = new CompanyIdExplanationRoute();
    private static final String route = "companyIdExplanation";

    private CompanyIdExplanationRoute() {
    }

    /**
     * Equality is by class alone, matching the constant hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompanyIdExplanationRoute)) {
            return false;
        }
        return true;
    }

    public String getRoute() {
        return route;
    }

    public int hashCode() {
        return -1927970706;
    }

    public String toString() {
        return "CompanyIdExplanationRoute";
    }
}
