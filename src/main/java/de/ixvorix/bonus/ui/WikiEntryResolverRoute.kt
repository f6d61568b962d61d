/*
 * Defines the help route that takes one integer link id, declared in routeWithArgs and filled in
 * by getRoute.
 */
package de.ixvorix.bonus.ui

import androidx.navigation.NavType
import androidx.navigation.navArgument

data object WikiEntryResolverRoute: VRoute {
    override val route = "help/resolve"
    val routeWithArgs = "$route/{${LINK_ID_ARG}}"

    const val LINK_ID_ARG = "linkId"
    val arguments = listOf(
        navArgument(LINK_ID_ARG) { type = NavType.IntType },
    )

    fun getRoute(linkId: Int) = "$route/$linkId"
}
