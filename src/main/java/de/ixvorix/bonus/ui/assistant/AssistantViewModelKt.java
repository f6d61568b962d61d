/*
 * Holds one private constant, 5000, five seconds when read as milliseconds.
 */
package de.ixvorix.bonus.ui.assistant;

public final class AssistantViewModelKt {
    private static final long POLL_INTERVAL_MS = 5000;
}
