package de.ixvorix.bonus.ui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Singleton route; every instance compares equal to every other.
 */
public final class HowToCouponRoute implements VRoute {
    public static final int $stable = 0;
    public static final HowToCouponRoute INSTANCE;
    @NotNull
    private static final String route;

    private HowToCouponRoute() {
    }

    @NotNull
    @Override
    public String getRoute() {
        return route;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HowToCouponRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // All instances are equal, so one fixed hash keeps equals and hashCode consistent.
        return -74275598;
    }

    @NotNull
    @Override
    public String toString() {
        return "HowToCouponRoute";
    }

    static {
        INSTANCE = new HowToCouponRoute();
        // getRoute reads this field on each call, so assigning it after INSTANCE is created is
        // fine.
        route = "howToCoupon";
    }
}
