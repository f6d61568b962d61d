/*
 * Builds the navigation route for a bonus list filtered by pool type. `getRoute` produces
 * "bonuses/<rawValue>" to navigate to, while `routeWithArgs` and `arguments` register the
 * placeholder and read it back as a string.
 */
package de.ixvorix.bonus.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.ixvorix.bonus.models.dashboard.enums.PoolType

data object BonusesListRoute : VRoute {

    const val POOL_TYPE_ARG = "poolType"

    override val route: String = "bonuses"
    val routeWithArgs = "$route/" +
        "{$POOL_TYPE_ARG}"

    fun getRoute(poolType: PoolType): String = "$route/${poolType.rawValue}"

    val arguments = listOf(
        navArgument(POOL_TYPE_ARG, ::configurePoolTypeArgument),
    )

    private fun configurePoolTypeArgument(builder: NavArgumentBuilder) {
        builder.apply {
            type = NavType.StringType
        }
    }
}
