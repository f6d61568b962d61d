/*
 * Declares the navigation route "redemptions" as a single VRoute object.
 */
package de.ixvorix.bonus.ui

data object RedemptionsRoute : VRoute {
    override val route = "redemptions"
}
