/*
 * Declares the navigation route "tasks/requestTasks" as a single VRoute object.
 */
package de.ixvorix.bonus.ui

data object TasksRequestRoute : VRoute {
    override val route = "tasks/requestTasks"
}
