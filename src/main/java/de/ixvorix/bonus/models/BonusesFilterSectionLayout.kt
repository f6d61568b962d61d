/*
 * Enum mapping each filter-section layout string to a constant, with a lookup back from the raw
 * string.
 */
package de.ixvorix.bonus.models

enum class BonusesFilterSectionLayout(val rawValue: String) {
    SINGLE_SELECTION("single_selection"),
    MULTI_SELECTION("multi_selection"),
    MULTI_SELECTION_VIA_CHECKBOX("multi_selection_via_checkbox");

    companion object {
        @Suppress("unused")
        fun fromRawValue(rawValue: String): BonusesFilterSectionLayout? {
            // Exact, case-sensitive match, so "Single_Selection" gives null, as any unknown string
            // does.
            return entries.find { it.rawValue == rawValue }
        }
    }
}
