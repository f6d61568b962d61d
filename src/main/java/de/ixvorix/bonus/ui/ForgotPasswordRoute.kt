/*
 * A singleton VAuthRoute for the destination used when the password is forgotten.
 */
package de.ixvorix.bonus.ui

data object ForgotPasswordRoute : VAuthRoute {
    override val route = "forgotPassword"
}
