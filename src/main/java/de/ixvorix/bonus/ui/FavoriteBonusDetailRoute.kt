/*
 * Navigation route for a favourite bonus detail screen, with one integer id path argument.
 */
package de.ixvorix.bonus.ui

import androidx.navigation.NavType
import androidx.navigation.navArgument

data object FavoriteBonusDetailRoute : VRoute {
    override val route = "favoriteBonuses/detail"
    const val ID_ARG = "id"
    val routeWithArgs = "$route/{$ID_ARG}"
    val arguments = listOf(
        navArgument(ID_ARG) {
            type = NavType.IntType
        }
    )

    /**
     * For example, id 7 gives "favoriteBonuses/detail/7", which matches routeWithArgs.
     */
    fun getRoute(id: Int): String {
        return "$route/$id"
    }
}
