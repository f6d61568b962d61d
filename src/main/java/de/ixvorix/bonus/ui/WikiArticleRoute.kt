/*
 * Defines the route to a help article, identified by an integer id and carrying its title.
 */
package de.ixvorix.bonus.ui

import android.net.Uri
import androidx.navigation.NavType
import androidx.navigation.navArgument

data object WikiArticleRoute : VRoute {
    override val route = "help/article"
    val routeWithArgs = "$route/{${ARTICLE_ID_ARG}}/{${ARTICLE_TITLE_ARG}}"

    const val ARTICLE_ID_ARG = "articleId"
    const val ARTICLE_TITLE_ARG = "articleTitle"
    val arguments = listOf(
        navArgument(ARTICLE_ID_ARG) { type = NavType.IntType },
        navArgument(ARTICLE_TITLE_ARG) { type = NavType.StringType },
    )

    /**
     * The title is URI-encoded so that characters such as "/" or "?" cannot split or end the path.
     * The integer id needs no encoding.
     */
    fun getRoute(articleId: Int, title: String) = "$route/$articleId/${Uri.encode(title)}"
}
