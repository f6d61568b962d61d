/*
 * Declares the route "resendRegistrationCode" as a single VAuthRoute object.
 */
package de.ixvorix.bonus.ui

data object ResendRegistrationCodeRoute : VAuthRoute {
    override val route = "resendRegistrationCode"
}
