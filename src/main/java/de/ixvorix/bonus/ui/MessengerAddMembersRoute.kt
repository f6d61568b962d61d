/*
 * Defines the add-members destination, keyed by a conversation id carried as one required Long
 * path segment.
 */
package de.ixvorix.bonus.ui

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument

data object MessengerAddMembersRoute : VRoute {
    override val route = "messenger/addMembers"

    val routeWithArgs: String = "$route/{$ID_ARG}"

    val arguments: List<NamedNavArgument> =
        listOf(
            navArgument(ID_ARG) {
                configureIdArgument(this)
            },
        )

    /**
     * Example: getRoute(42) gives "messenger/addMembers/42", which fills
     * "messenger/addMembers/{conversationId}".
     */
    fun getRoute(id: Long) = "$route/$id"

    private fun configureIdArgument(navArgument: NavArgumentBuilder) {
        // With no default value set, the id is required and is parsed as a Long.
        navArgument.type = NavType.LongType
    }

    const val ID_ARG = "conversationId"
}
