/*
 * Declares the navigation route "bonuses/posts" as a single VRoute object.
 */
package de.ixvorix.bonus.ui

data object PostsRoute : VRoute {
    override val route = "bonuses/posts"
}
