/*
 * Defines the post detail destination: a required Int id in the path and an optional Boolean
 * openSheet query flag. The two builders differ only in that flag.
 */
package de.ixvorix.bonus.ui

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument

data object PostsDetailRoute : VRoute {
    override val route = "bonuses/posts"

    val routeWithArgs: String = "$route/{$ID_ARG}?$SHEET_ARG={$SHEET_ARG}"

    val arguments: List<NamedNavArgument> =
        listOf(
            navArgument(ID_ARG) {
                configureIdArgument(this)
            },
            navArgument(SHEET_ARG) {
                configureOpenSheetArgument(this)
            },
        )

    /**
     * Example: getRouteAsSheet(12) gives "bonuses/posts/12?openSheet=true".
     */
    fun getRouteAsSheet(id: Int): String {
        return "$route/$id?$SHEET_ARG=true"
    }

    /**
     * Sets the flag to false explicitly, which matches what the argument default gives anyway.
     */
    fun getRoute(id: Int): String {
        return "$route/$id?$SHEET_ARG=false"
    }

    private fun configureIdArgument(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.IntType
    }

    private fun configureOpenSheetArgument(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.BoolType
        // A default of false makes the query flag optional, so "bonuses/posts/12" alone still
        // matches with openSheet false.
        navArgument.defaultValue = false
    }

    const val ID_ARG = "id"
    const val SHEET_ARG = "openSheet"
}
