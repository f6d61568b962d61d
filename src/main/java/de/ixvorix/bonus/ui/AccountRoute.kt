/*
 * A singleton VRoute for the account destination. Its string is the prefix of the change-password
 * route.
 */
package de.ixvorix.bonus.ui

data object AccountRoute : VRoute {
    override val route = "account"
}
