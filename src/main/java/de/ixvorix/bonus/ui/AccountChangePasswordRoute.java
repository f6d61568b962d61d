package de.ixvorix.bonus.ui;

/**
 * Singleton: the constructor is private, so INSTANCE is the only object.
 */
public final class AccountChangePasswordRoute implements VRoute {
    public static final int $stable = 0;
    public static final AccountChangePasswordRoute INSTANCE = new AccountChangePasswordRoute();
    private static final String route = "account/changePassword";

    private AccountChangePasswordRoute() {
    }

    /**
     * Any instance of this class is equal, which matches the constant hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountChangePasswordRoute)) {
            return false;
        }
        return true;
    }

    public String getRoute() {
        return route;
    }

    public int hashCode() {
        return -57326133;
    }

    public String toString() {
        return "AccountChangePasswordRoute";
    }
}
