package de.ixvorix.bonus.ui;

/**
 * Singleton for "tasks/requestTasks". A private constructor keeps INSTANCE the only object,
 * compared by type with a fixed hashCode.
 */
public final class TasksRequestRoute implements VRoute {
    public static final int $stable = 0;
    public static final TasksRequestRoute INSTANCE;
    private static final String route;

    private TasksRequestRoute() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TasksRequestRoute)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "TasksRequestRoute";
    }

    @Override
    public int hashCode() {
        return 1863366606;
    }

    static {
        INSTANCE = new TasksRequestRoute();
        route = "tasks/requestTasks";
    }

    @Override
    public String getRoute() {
        return route;
    }
}
