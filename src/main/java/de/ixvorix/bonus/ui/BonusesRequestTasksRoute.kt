/*
 * A singleton VRoute for the bonus task requests, next to the "bonuses/index" route.
 */
package de.ixvorix.bonus.ui

data object BonusesRequestTasksRoute : VRoute {
    override val route = "bonuses/requestTasks"
}
