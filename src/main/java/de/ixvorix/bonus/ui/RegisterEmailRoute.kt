/*
 * Declares the navigation route "registerEmail" as a single VAuthRoute object.
 */
package de.ixvorix.bonus.ui

data object RegisterEmailRoute : VAuthRoute {
    override val route = "registerEmail"
}
