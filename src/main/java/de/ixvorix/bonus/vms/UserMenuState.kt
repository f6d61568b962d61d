/*
 * Holds user menu state; isLoggingOut defaults to false when omitted.
 */
package de.ixvorix.bonus.vms

data class UserMenuState(
    val isLoggingOut: Boolean = false,
)
