/*
 * A singleton VAuthRoute for the destination used when the company id is forgotten.
 */
package de.ixvorix.bonus.ui

data object ForgotCompanyIdRoute : VAuthRoute {
    override val route = "forgotCompanyId"
}
