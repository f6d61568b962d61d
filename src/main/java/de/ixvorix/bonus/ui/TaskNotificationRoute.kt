/*
 * Builds the route to a task notification screen: routeWithArgs is the pattern to register, and
 * getRoute puts a concrete task id into it.
 */
package de.ixvorix.bonus.ui

import androidx.navigation.NavType
import androidx.navigation.navArgument

data object TaskNotificationRoute : VRoute {
    override val route = "tasksNotification"
    val routeWithArgs = "$route/{$ID_ARG}"
    const val ID_ARG = "taskId"

    fun getRoute(id: Int) = "$route/$id"

    /**
     * The id argument is not nullable and uses initialValue when the route gives no id.
     */
    fun getArguments(initialValue: Int) = listOf(
        navArgument(ID_ARG) {
            type = NavType.IntType
            defaultValue = initialValue
            nullable = false
        }
    )
}
