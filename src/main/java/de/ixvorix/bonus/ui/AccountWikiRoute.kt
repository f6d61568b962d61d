package de.ixvorix.bonus.ui

import androidx.navigation.NavType
import androidx.navigation.navArgument

import de.ixvorix.bonus.models.WikiViewEntry

data object AccountWikiRoute : VRoute {
    override val route = "account/wiki"
    const val WIKI_VIEW_ENTRY_ARG = "wikiViewEntry"
    val routeWithArgs = "$route/{${WIKI_VIEW_ENTRY_ARG}}"
    val arguments = listOf(
        navArgument(WIKI_VIEW_ENTRY_ARG) {
            type = NavType.StringType
        },
    )

    /**
     * Fills the placeholder in routeWithArgs with the entry's name, which is read back as a
     * string argument.
     */
    fun getRoute(wikiViewEntry: WikiViewEntry): String = "$route/${wikiViewEntry.name}"
}
