/*
 * Declares the route "registrationSuccess" as a single VAuthRoute object.
 */
package de.ixvorix.bonus.ui

data object RegistrationSuccessRoute : VAuthRoute {
    override val route = "registrationSuccess"
}
