package de.ixvorix.bonus.ui.assistant

interface EventPayload {
    val id: String

    /**
     * An Int, so timestamps above 2147483647 cannot be carried.
     */
    val timestamp: Int

    val type: String
}
