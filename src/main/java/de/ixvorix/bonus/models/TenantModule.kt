/*
 * Maps raw module strings to enum constants, falling back to UNKNOWN.
 */
package de.ixvorix.bonus.models

enum class TenantModule(val rawValue: String) {
    POSTS("posts"),
    SURVEY("survey"),
    WIKI("wiki"),
    CHAT("chat"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Exact, case-sensitive match, so "Chat" yields UNKNOWN.
         */
        fun fromRawValue(rawValue: String) = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
    }
}
