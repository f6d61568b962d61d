/*
 * A singleton VAuthRoute, not a VRoute, for the explanation of the company id.
 */
package de.ixvorix.bonus.ui

data object CompanyIdExplanationRoute : VAuthRoute {
    override val route = "companyIdExplanation"
}
