package de.ixvorix.bonus.ui;

/**
 * Singleton for "tasks/index". Equality is by type, and the constant hashCode keeps it consistent
 * with equals.
 */
public final class TasksRoute implements VRoute {
    public static final int $stable = 0;
    public static final TasksRoute INSTANCE;
    private static final String route;

    private TasksRoute() {
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TasksRoute)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "TasksRoute";
    }

    @Override
    public int hashCode() {
        return -974630411;
    }

    static {
        INSTANCE = new TasksRoute();
        route = "tasks/index";
    }

    @Override
    public String getRoute() {
        return route;
    }
}
