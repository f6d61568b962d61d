/*
 * A singleton VAuthRoute for the intro. Unlike the other routes here, its string starts with a
 * capital letter.
 */
package de.ixvorix.bonus.ui

data object IntroRoute : VAuthRoute {
    override val route = "Intro"
}
