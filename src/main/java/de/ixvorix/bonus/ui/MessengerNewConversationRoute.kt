/*
 * Declares the navigation route "messenger/new" as a single VRoute object.
 */
package de.ixvorix.bonus.ui

data object MessengerNewConversationRoute : VRoute {
    override val route = "messenger/new"
}
