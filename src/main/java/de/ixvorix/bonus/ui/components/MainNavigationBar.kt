package de.ixvorix.bonus.ui.components

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.currentBackStackEntryAsState
import de.ixvorix.bonus.ui.BonusesRoute
import de.ixvorix.bonus.ui.FavoriteBonusesRoute
import de.ixvorix.bonus.ui.MessengerAddMembersRoute
import de.ixvorix.bonus.ui.MessengerConversationDetailRoute
import de.ixvorix.bonus.ui.MessengerConversationEditRoute
import de.ixvorix.bonus.ui.MessengerConversationRoute
import de.ixvorix.bonus.ui.MessengerNewConversationRoute
import de.ixvorix.bonus.ui.RedemptionsRoute
import de.ixvorix.bonus.ui.TasksRoute
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.ui.theme.ValueColor

@Composable
fun MainNavigationBar(
    navController: NavController,
    model: MainNavigationBarViewModel = viewModel(),
) {
    // The bar recomposes whenever the back stack changes. Before the graph is set the entry is
    // null, so the route is null, no hidden-route check matches, the bar is shown and no item is
    // selected.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination
    val currentRoute = currentDestination?.route

    // The bar is hidden on account and messenger screens
    when {
        // These are prefix matches, so routes that carry arguments after the base route are hidden
        // as well. A null route never matches because the comparison is with true.
        currentRoute?.startsWith("account") == true -> return
        currentRoute?.startsWith(MessengerConversationRoute.route) == true -> return
        currentRoute?.startsWith(MessengerConversationDetailRoute.route) == true -> return
        currentRoute?.startsWith(MessengerConversationEditRoute.route) == true -> return
        currentRoute?.startsWith(MessengerAddMembersRoute.route) == true -> return
        currentRoute?.startsWith(MessengerNewConversationRoute.route) == true -> return
    }

    // Both counters are collected only when the bar is shown, because the hidden routes return
    // before this point.
    val notificationBadgeCount by model.manager.notificationBadgeCountFlow.collectAsState()
    val dashboardNotificationCounter by model.dashboardNotificationCounter.collectAsState()
    NewValueAppTheme {
        // These colours are built inside NewValueAppTheme, so tertiary comes from that theme's
        // scheme rather than the caller's. No item sets enabled, so the transparent disabled
        // colours apply only if one is ever disabled.
        val navItemColors = NavigationBarItemDefaults.colors(
            selectedIconColor = MaterialTheme.colorScheme.tertiary,
            selectedTextColor = MaterialTheme.colorScheme.tertiary,
            indicatorColor = ValueColor.UI.slate200,
            unselectedIconColor = ValueColor.UI.neutral600,
            unselectedTextColor = ValueColor.UI.neutral600,
            disabledIconColor = Color.Transparent,
            disabledTextColor = Color.Transparent,
        )
        NavigationBar(
            containerColor = Color.White,
            contentColor = MaterialTheme.colorScheme.tertiary,
        ) {
            // The item is checked against the whole hierarchy, so it stays selected on nested
            // destinations whose parent graph route starts with "bonuses". Any route sharing that
            // prefix counts too.
            NavigationBarItem(
                selected = currentDestination?.hierarchy?.any { it.route?.startsWith("bonuses") == true } == true,
                onClick = {
                    navController.navigate(BonusesRoute.route) {
                        // Pop up to the start destination of the graph to
                        // avoid building up a large stack of destinations
                        // on the back stack as users select items
                        popUpTo(navController.graph.startDestinationId) {
                            // saveState here and restoreState below work as a pair. Leaving a tab
                            // saves its back stack, and returning to it restores that stack
                            // instead of starting the tab again.
                            saveState = true
                        }
                        // Avoid multiple copies of the same destination when
                        // reselecting the same item
                        launchSingleTop = true
                        // Restore state when reselecting a previously selected item
                        restoreState = true
                    }
                },
                icon = {
                    BadgedBox(
                        badge = {
                            if (dashboardNotificationCounter > 0) {
                                // The badge is drawn only for counts above zero, so zero or
                                // negative values show a plain icon.
                                Badge(
                                    containerColor = Color.Red,
                                    contentColor = MaterialTheme.colorScheme.surface,
                                ) {
                                    // The full number is shown with no upper cap. A count of 120
                                    // appears as "120".
                                    Text(dashboardNotificationCounter.toString())
                                }
                            }
                        }) {
                        getOverviewIconContent()
                    }
                },
                label = {
                    getHomeLabelContent()
                },
                colors = navItemColors)
            // The selection rule is the same as for the bonuses item, using the "tasks" prefix.
            NavigationBarItem(
                selected = currentDestination?.hierarchy?.any { it.route?.startsWith("tasks") == true } == true,
                onClick = {
                    navController.navigate(TasksRoute.route) {
                        // Pop up to the start destination of the graph to
                        // avoid building up a large stack of destinations
                        // on the back stack as users select items
                        popUpTo(navController.graph.startDestinationId) {
                            saveState = true
                        }
                        // Avoid multiple copies of the same destination when
                        // reselecting the same item
                        launchSingleTop = true
                        // Restore state when reselecting a previously selected item
                        restoreState = true
                    }
                },
                icon = {
                    BadgedBox(
                        badge = {
                            if (notificationBadgeCount > 0) {
                                // This badge uses the notification manager's count, while the
                                // bonuses badge uses the dashboard counter.
                                Badge(
                                    containerColor = Color.Red,
                                    contentColor = MaterialTheme.colorScheme.surface,
                                ) {
                                    Text(notificationBadgeCount.toString())
                                }
                            }
                        }) {
                        getAssignmentIconContent()
                    }
                },
                label = {
                    getAssignmentLabelContent()
                },
                colors = navItemColors)
            // Selection is by prefix of FavoriteBonusesRoute.route, so any route extending that
            // string also highlights this item.
            NavigationBarItem(
                selected = currentDestination?.hierarchy?.any { it.route?.startsWith(FavoriteBonusesRoute.route) == true } == true,
                onClick = {
                    navController.navigate(FavoriteBonusesRoute.route) {
                        // Pop up to the start destination of the graph to
                        // avoid building up a large stack of destinations
                        // on the back stack as users select items
                        popUpTo(navController.graph.startDestinationId) {
                            saveState = true
                        }
                        // Avoid multiple copies of the same destination when
                        // reselecting the same item
                        launchSingleTop = true
                        // Restore state when reselecting a previously selected item
                        restoreState = true
                    }
                },
                icon = { getProfileIconContent() },
                label = { getProfileLabelContent() },
                colors = navItemColors)
            // Selection is by prefix of RedemptionsRoute.route, and navigation uses the same pop,
            // single-top and restore rules as the other items.
            NavigationBarItem(
                selected = currentDestination?.hierarchy?.any { it.route?.startsWith(RedemptionsRoute.route) == true } == true,
                onClick = {
                    navController.navigate(RedemptionsRoute.route) {
                        // Pop up to the start destination of the graph to
                        // avoid building up a large stack of destinations
                        // on the back stack as users select items
                        popUpTo(navController.graph.startDestinationId) {
                            saveState = true
                        }
                        // Avoid multiple copies of the same destination when
                        // reselecting the same item
                        launchSingleTop = true
                        // Restore state when reselecting a previously selected item
                        restoreState = true
                    }
                },
                icon = {
                    getSettingsIconContent()
                },
                label = {
                    getSettingsLabelContent()
                },
                colors = navItemColors)
        }
    }
}
