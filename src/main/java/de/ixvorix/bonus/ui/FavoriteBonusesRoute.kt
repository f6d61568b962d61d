/*
 * A singleton VRoute for favorite bonuses, at the top level rather than under "bonuses/".
 */
package de.ixvorix.bonus.ui

data object FavoriteBonusesRoute : VRoute {
    override val route = "favoriteBonuses"
}
