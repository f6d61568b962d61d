/*
 * Numbers the setup pages with integer codes and looks one up by code, returning null for an
 * unknown value.
 */
package de.ixvorix.bonus.ui.setup

import kotlinx.serialization.Serializable

@Serializable
enum class SetupPageType(val value: Int) {
    APP_COMPATIBILITY(0),
    DEFAULT_BONUS(3),
    NEW_VERSION(2),
    NOTIFICATIONS(4),
    WHAT_IS_VALUE(1);

    companion object {
        fun fromRawValue(value: Int) = entries.firstOrNull { it.value == value }
    }
}
