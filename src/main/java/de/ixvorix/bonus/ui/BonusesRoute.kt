/*
 * A singleton VRoute for the bonuses index, a sibling of the "bonuses/requestTasks" route.
 */
package de.ixvorix.bonus.ui

data object BonusesRoute : VRoute {
    override val route = "bonuses/index"
}
