/*
 * Defines the conversation edit destination, with one required Long conversation id in the path.
 */
package de.ixvorix.bonus.ui

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument

data object MessengerConversationEditRoute : VRoute {
    override val route = "messenger/edit"

    val routeWithArgs: String = "$route/{$ID_ARG}"

    val arguments: List<NamedNavArgument> =
        listOf(
            navArgument(ID_ARG) {
                configureIdArgument(this)
            },
        )

    /**
     * Example: getRoute(9) gives "messenger/edit/9", which fills routeWithArgs
     * "messenger/edit/{conversationId}".
     */
    fun getRoute(id: Long): String {
        return "$route/$id"
    }

    private fun configureIdArgument(navArgument: NavArgumentBuilder) {
        // The id segment is read as a Long, and no default is provided.
        navArgument.type = NavType.LongType
    }

    const val ID_ARG = "conversationId"
}
