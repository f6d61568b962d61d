/*
 * Describes the login destination. routeWithArgs and arguments register a pattern with two
 * optional query arguments, company_id and email. getRoute builds a concrete path to navigate to.
 */
package de.ixvorix.bonus.ui

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument

data object LoginRoute : VAuthRoute {
    override val route = "login"

    /**
     * Builds "login?company_id={company_id}&email={email}". Both arguments are nullable strings
     * that default to null.
     */
    val routeWithArgs: String = "$route?$COMPANY_ID_ARG={$COMPANY_ID_ARG}&$EMAIL_ARG={$EMAIL_ARG}"

    val arguments: List<NamedNavArgument> =
        listOf(
            navArgument(COMPANY_ID_ARG) {
                configureCompanyIdArgument(this)
            },
            navArgument(EMAIL_ARG) {
                configureEmailArgument(this)
            },
        )

    /**
     * Bare "login" with no query part; because both arguments are nullable with null defaults,
     * navigating here leaves both null.
     */
    val routePlain: String
        get() = route

    fun getRoute(
        companyId: String,
        email: String,
    ): String {
        return "$route?$COMPANY_ID_ARG=$companyId&$EMAIL_ARG=$email"
    }

    /**
     * Both configure functions set the same rule: an optional string that is null when absent.
     */
    private fun configureCompanyIdArgument(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
        navArgument.defaultValue = null
        navArgument.nullable = true
    }

    private fun configureEmailArgument(navArgument: NavArgumentBuilder) {
        navArgument.type = NavType.StringType
        navArgument.defaultValue = null
        navArgument.nullable = true
    }

    const val COMPANY_ID_ARG = "company_id"
    const val EMAIL_ARG = "email"
}
