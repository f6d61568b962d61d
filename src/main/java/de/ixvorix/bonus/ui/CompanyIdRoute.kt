/*
 * A singleton VAuthRoute for the company id destination among the auth routes.
 */
package de.ixvorix.bonus.ui

data object CompanyIdRoute : VAuthRoute {
    override val route = "companyId"
}
