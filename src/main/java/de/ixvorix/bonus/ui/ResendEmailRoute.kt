/*
 * Declares the navigation route "resendEmail" as a single VAuthRoute object.
 */
package de.ixvorix.bonus.ui

data object ResendEmailRoute : VAuthRoute {
    override val route = "resendEmail"
}
