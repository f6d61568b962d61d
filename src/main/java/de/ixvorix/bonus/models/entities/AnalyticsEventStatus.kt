/*
 * Maps event states to stored strings; fromRawValue returns null for any unknown string.
 */
package de.ixvorix.bonus.models.entities

enum class AnalyticsEventStatus(val rawValue: String) {
    PENDING("pending"),
    FAILED("failed");

    companion object {
        fun fromRawValue(rawValue: String): AnalyticsEventStatus? {
            return entries.firstOrNull { it.rawValue == rawValue }
        }
    }
}
