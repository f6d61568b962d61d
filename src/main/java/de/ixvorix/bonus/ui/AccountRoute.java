package de.ixvorix.bonus.ui;

/**
 * Singleton route for "account"; the private constructor leaves INSTANCE as the only instance.
 */
public final class AccountRoute implements VRoute {
    public static final int $stable = 0;
    public static final AccountRoute INSTANCE = new AccountRoute();
    private static final String route = "account";

    private AccountRoute() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountRoute)) {
            return false;
        }
        return true;
    }

    public String getRoute() {
        return route;
    }

    /**
     * Constant, so equal instances always hash alike.
     */
    public int hashCode() {
        return 817516598;
    }

    public String toString() {
        return "AccountRoute";
    }
}
