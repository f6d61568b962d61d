package de.ixvorix.bonus.ui;

/**
 * Singleton reached through INSTANCE, with the fixed route string "bonuses/requestTasks".
 */
public final class BonusesRequestTasksRoute implements VRoute {
    public static final int $stable = 0;
    public static final BonusesRequestTasksRoute INSTANCE = new BonusesRequestTasksRoute();
    private static final String route = "bonuses/requestTasks";

    private BonusesRequestTasksRoute() {
    }

    /**
     * Equality is by class alone, which keeps it consistent with the fixed hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BonusesRequestTasksRoute)) {
            return false;
        }
        return true;
    }

    public String getRoute() {
        return route;
    }

    public int hashCode() {
        return 1657151191;
    }

    public String toString() {
        return "BonusesRequestTasksRoute";
    }
}
