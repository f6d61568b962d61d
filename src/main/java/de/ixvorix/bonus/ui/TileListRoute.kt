/*
 * Defines the route to a tile list for one pool type and headline, which are passed as two string
 * path segments.
 */
package de.ixvorix.bonus.ui

import android.net.Uri
import androidx.navigation.NavType
import androidx.navigation.navArgument
import de.ixvorix.bonus.models.dashboard.enums.PoolType

data object TileListRoute : VRoute {
    override val route = "bonuses/tileList"
    val routeWithArgs = "$route/{${POOL_TYPE_ARG}}/{${HEADLINE_ARG}}"

    const val POOL_TYPE_ARG = "poolType"
    const val HEADLINE_ARG = "headline"
    val arguments = listOf(
        navArgument(POOL_TYPE_ARG) {
            type = NavType.StringType
        },
        navArgument(HEADLINE_ARG) {
            type = NavType.StringType
        }
    )

    /**
     * The headline is URI-encoded so that a "/" or space stays inside one segment; "A/B" becomes
     * "A%2FB". The pool type's rawValue is inserted as it is.
     */
    fun getRoute(poolType: PoolType, headline: String) = "$route/${poolType.rawValue}/${Uri.encode(headline)}"
}
