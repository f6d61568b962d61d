/*
 * A singleton VRoute for the account's change-password destination, placed under the "account"
 * route.
 */
package de.ixvorix.bonus.ui

data object AccountChangePasswordRoute : VRoute {
    override val route = "account/changePassword"
}
