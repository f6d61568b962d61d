/*
 * Declares the navigation route "messenger" as a single VRoute object.
 */
package de.ixvorix.bonus.ui

data object MessengerRoute : VRoute {
    override val route = "messenger"
}
