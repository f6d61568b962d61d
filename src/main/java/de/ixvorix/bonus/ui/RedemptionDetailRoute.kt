/*
 * Defines the redemption detail destination, with one required Int redemption id in the path.
 */
package de.ixvorix.bonus.ui

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument

data object RedemptionDetailRoute : VRoute {
    override val route = "redemptions"

    val routeWithArgs: String = "$route/{$ID_ARG}"

    val arguments: List<NamedNavArgument> =
        listOf(
            navArgument(ID_ARG) {
                configureIdArgument(this)
            },
        )

    /**
     * Example: getRoute(7) gives "redemptions/7", which fills "redemptions/{redemptionId}".
     */
    fun getRoute(id: Int): String {
        return "$route/$id"
    }

    private fun configureIdArgument(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.IntType
    }

    /**
     * Private here, so only this object refers to the argument key.
     */
    private const val ID_ARG = "redemptionId"
}
