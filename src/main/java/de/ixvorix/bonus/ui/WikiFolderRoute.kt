/*
 * Defines the route to a help folder by integer id and title. getRoute builds the path that
 * routeWithArgs matches.
 */
package de.ixvorix.bonus.ui

import android.net.Uri
import androidx.navigation.NavType
import androidx.navigation.navArgument

data object WikiFolderRoute : VRoute {
    override val route = "help/folder"
    val routeWithArgs = "$route/{${FOLDER_ID_ARG}}/{${FOLDER_TITLE_ARG}}"

    const val FOLDER_ID_ARG = "folderId"
    const val FOLDER_TITLE_ARG = "folderTitle"
    val arguments = listOf(
        navArgument(FOLDER_ID_ARG) { type = NavType.IntType },
        navArgument(FOLDER_TITLE_ARG) { type = NavType.StringType },
    )

    /**
     * The title is encoded so that it stays one path segment, even if it contains "/" or spaces.
     */
    fun getRoute(folderId: Int, title: String) = "$route/$folderId/${Uri.encode(title)}"
}
