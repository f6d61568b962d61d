package de.ixvorix.bonus.ui.assistant;

public interface EventPayload {
    String getId();

    /**
     * The return type is int, so timestamps above 2147483647 cannot be returned.
     */
    int getTimestamp();

    String getType();
}
