/*
 * Defines the task detail destination, with one required Int task id in the path.
 */
package de.ixvorix.bonus.ui

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument

data object TaskDetailRoute : VRoute {
    override val route = "tasks"

    val routeWithArgs: String = "$route/{$ID_ARG}"

    val arguments: List<NamedNavArgument> =
        listOf(
            navArgument(ID_ARG) {
                configureIdArgument(this)
            },
        )

    /**
     * Example: getRoute(4) gives "tasks/4", which fills "tasks/{taskId}".
     */
    fun getRoute(id: Int) = "$route/$id"

    private fun configureIdArgument(navArgument: NavArgumentBuilder) {
        // The id is parsed as an Int, and no default is set.
        navArgument.type = NavType.IntType
    }

    const val ID_ARG = "taskId"
}
