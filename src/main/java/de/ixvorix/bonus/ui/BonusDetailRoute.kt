/*
 * Builds the navigation route for a bonus detail screen identified by pool type and numeric id.
 * `routeWithArgs` is the pattern the graph registers, `getRoute` fills it in when navigating, and
 * `arguments` tells the graph how to parse each segment.
 */
package de.ixvorix.bonus.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.ixvorix.bonus.models.dashboard.enums.PoolType

data object BonusDetailRoute : VRoute {

    const val POOL_TYPE_ARG = "poolType"
    const val ID_ARG = "id"

    override val route: String = "bonuses/detail"
    val routeWithArgs = "$route/" +
        "{$POOL_TYPE_ARG}/" +
        "{$ID_ARG}"

    /**
     * Writes the pool type as its `rawValue`, which matches the string type declared for that
     * argument.
     */
    fun getRoute(poolType: PoolType, id: Int): String = "$route/${poolType.rawValue}/$id"

    val arguments = listOf(
        navArgument(POOL_TYPE_ARG, ::configurePoolTypeArgument),
        navArgument(ID_ARG, ::configureIdArgument),
    )

    private fun configurePoolTypeArgument(builder: NavArgumentBuilder) {
        builder.apply {
            type = NavType.StringType
        }
    }

    private fun configureIdArgument(builder: NavArgumentBuilder) {
        builder.apply {
            type = NavType.IntType
        }
    }
}
