/*
 * Builds the navigation route for a company benefits screen parameterised by pool type and a
 * headline. `routeWithArgs` and `arguments` declare both path segments as strings, and `getRoute`
 * fills them in.
 */
package de.ixvorix.bonus.ui

import android.net.Uri
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.ixvorix.bonus.models.dashboard.enums.PoolType

data object CompanyBenefitsRoute : VRoute {

    const val POOL_TYPE_ARG = "poolType"
    const val HEADLINE_ARG = "headline"

    override val route: String = "bonuses/companyBenefits"
    /**
     * The headline is free text, so `getRoute` passes it through `Uri.encode`. A raw slash in it
     * would otherwise split it into extra path segments that this pattern cannot match.
     */
    val routeWithArgs = "$route/" +
        "{$POOL_TYPE_ARG}/" +
        "{$HEADLINE_ARG}"

    /**
     * Values go in routeWithArgs order, giving "bonuses/companyBenefits/<rawValue>/<encoded headline>".
     */
    fun getRoute(poolType: PoolType, headline: String): String = "$route/${poolType.rawValue}/${Uri.encode(headline)}"

    val arguments = listOf(
        navArgument(POOL_TYPE_ARG, ::configurePoolTypeArgument),
        navArgument(HEADLINE_ARG, ::configureHeadlineArgument),
    )

    private fun configurePoolTypeArgument(builder: NavArgumentBuilder) {
        builder.apply {
            type = NavType.StringType
        }
    }

    private fun configureHeadlineArgument(builder: NavArgumentBuilder) {
        builder.apply {
            type = NavType.StringType
        }
    }
}
