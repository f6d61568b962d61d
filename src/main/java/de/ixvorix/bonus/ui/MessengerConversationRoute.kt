/*
 * Defines the conversation destination, with one required Long conversation id as its path
 * segment.
 */
package de.ixvorix.bonus.ui

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument

data object MessengerConversationRoute : VRoute {
    override val route = "messenger/conversation"

    val routeWithArgs: String = "$route/{$ID_ARG}"

    val arguments: List<NamedNavArgument> =
        listOf(
            navArgument(ID_ARG) {
                configureIdArgument(this)
            },
        )

    /**
     * Example: getRoute(3) gives "messenger/conversation/3", which matches
     * "messenger/conversation/{conversationId}".
     */
    fun getRoute(id: Long) = "$route/$id"

    private fun configureIdArgument(navArgument: NavArgumentBuilder) {
        // The id is parsed as a Long, and with no default it must be present.
        navArgument.type = NavType.LongType
    }

    const val ID_ARG = "conversationId"
}
