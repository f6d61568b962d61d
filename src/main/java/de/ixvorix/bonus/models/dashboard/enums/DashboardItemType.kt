/*
 * Resolves dashboard item codes by an exact, case-sensitive match on rawValue and returns UNKNOWN
 * when no entry matches, so the lookup never yields null.
 */
package de.ixvorix.bonus.models.dashboard.enums

enum class DashboardItemType(val rawValue: String) {
    AI_ASSISTANT(rawValue = "ai_assistant"),
    QUICK_MENU(rawValue = "quick_menu"),
    SLIDER(rawValue = "slider"),
    TILE(rawValue = "tile"),
    PREVIEW(rawValue = "preview"),
    SURVEY(rawValue = "survey"),
    UNKNOWN(rawValue = "unknown");

    companion object {
        fun fromRawValue(rawValue: String): DashboardItemType {
            return DashboardItemType.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        }
    }
}
