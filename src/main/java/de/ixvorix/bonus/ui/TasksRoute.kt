/*
 * Declares the navigation route "tasks/index" as a single VRoute object.
 */
package de.ixvorix.bonus.ui

data object TasksRoute : VRoute {
    override val route = "tasks/index"
}
