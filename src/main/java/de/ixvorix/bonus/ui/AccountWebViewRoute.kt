package de.ixvorix.bonus.ui

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Route for the account web view screen.
 */
data object AccountWebViewRoute: VRoute {
    override val route: String = "account/webview"

    // Constants for the arguments used in routing.
    const val WEB_VIEW_URL_ARG = "url"
    const val WEB_VIEW_TITLE_ARG = "title"

    /**
     * Route pattern with placeholders for the navigation arguments.
     */
    val routeWithArgs = "${route}/{${WEB_VIEW_URL_ARG}}/{${WEB_VIEW_TITLE_ARG}}"

    /**
     * Names must match the placeholders in routeWithArgs so navigation can read both values back.
     */
    val arguments: List<NamedNavArgument> = listOf(
        navArgument(WEB_VIEW_URL_ARG) { type = NavType.StringType },
        navArgument(WEB_VIEW_TITLE_ARG) { type = NavType.StringType },
    )

    /**
     * Returns the route with arguments applied.
     */
    fun getRoute(url: String, title: String): String {
        // Values are inserted as given, so each must already be URL-encoded; an unencoded "/" in a
        // URL adds path segments and the route no longer matches routeWithArgs.
        return "${route}/${url}/${title}"
    }
}
