/*
 * A singleton VRoute for the help hub destination, under the "help" prefix.
 */
package de.ixvorix.bonus.ui

data object HelpHubRoute : VRoute {
    override val route = "help/hub"
}
