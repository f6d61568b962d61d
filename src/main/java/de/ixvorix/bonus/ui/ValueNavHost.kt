/*
 * Builds the app's whole Compose navigation graph and can show a modal bottom sheet on top of it,
 * driven by a route string. Each destination reads its arguments from its back stack entry's
 * bundle, falling back to empty strings or null. Screens get callbacks that either go back through
 * navController.back() or push routes through the caller's routeTo and routeToTab. Some
 * destinations look up an earlier back stack entry so they can share a Hilt view model scoped to
 * it, which lets a detail screen and the list or dashboard below it use the same instance. The
 * sheet appears while initialSheetRoute is non-null, and its content is picked by the route's
 * prefix plus a numeric last path segment. Dismissal and the sheet's navigation callbacks call
 * setSheetRoute(null), and the caller must pass that null back in for the sheet to go away.
 */
package de.ixvorix.bonus.ui

import android.net.Uri
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.ui.bonus.BonusDetailView
import de.ixvorix.bonus.ui.bonus.BonusDetailViewModel
import de.ixvorix.bonus.ui.bonus.BonusesViewWithTopBar
import de.ixvorix.bonus.ui.bonus.CompanyBenefitsListView
import de.ixvorix.bonus.ui.bonus.FavoriteBonusesView
import de.ixvorix.bonus.ui.bonus.PoolPointsViewModel
import de.ixvorix.bonus.ui.bonus.TileListView
import de.ixvorix.bonus.ui.coupon.CouponsView
import de.ixvorix.bonus.ui.coupon.VoucherView
import de.ixvorix.bonus.ui.dashboard.DashboardView
import de.ixvorix.bonus.ui.dashboard.bonusesViewModel
import de.ixvorix.bonus.ui.dashboard.posts.PostDetailSheetContent
import de.ixvorix.bonus.ui.dashboard.posts.PostDetailView
import de.ixvorix.bonus.ui.dashboard.posts.PostDetailViewModel
import de.ixvorix.bonus.ui.dashboard.posts.PostsView
import de.ixvorix.bonus.ui.dashboard.surveys.DashboardSurveysViewModel
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyPushSheetView
import de.ixvorix.bonus.ui.help.HelpHubView
import de.ixvorix.bonus.ui.help.WikiArticleView
import de.ixvorix.bonus.ui.help.WikiFolderView
import de.ixvorix.bonus.ui.menu.ChangePasswordView
import de.ixvorix.bonus.ui.menu.ProfileImageEditView
import de.ixvorix.bonus.ui.menu.UserMenuView
import de.ixvorix.bonus.ui.menu.ValueWebView
import de.ixvorix.bonus.ui.menu.passkeys.PasskeysView
import de.ixvorix.bonus.ui.messenger.AddMembersView
import de.ixvorix.bonus.ui.messenger.ConversationDetailView
import de.ixvorix.bonus.ui.messenger.ConversationDetailViewModel
import de.ixvorix.bonus.ui.messenger.ConversationEditView
import de.ixvorix.bonus.ui.messenger.ConversationView
import de.ixvorix.bonus.ui.messenger.ConversationsView
import de.ixvorix.bonus.ui.messenger.NewConversationView
import de.ixvorix.bonus.ui.task.TaskDetailView
import de.ixvorix.bonus.ui.task.TasksView
import de.ixvorix.bonus.ui.task.notification.TaskNotificationView
import de.ixvorix.bonus.ui.task.request.TaskRequestView
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * Central navigation graph of the app.
 *
 * When [initialSheetRoute] is set, the matching post, task or survey is additionally
 * shown in a modal bottom sheet above the graph.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ValueNavHost(
    modifier: Modifier = Modifier,
    startDestination: String,
    tabIndex: Int,
    navController: NavHostController,
    initialSheetRoute: String?,
    setSheetRoute: (String?) -> Unit,
    routeTo: (String) -> Unit,
    routeToTab: (String) -> Unit,
    reloadAndShowOnboarding: () -> Unit,
) {
    // Parsed on each recomposition so the sheet branches can read its last path segment; it stays
    // null when no sheet route is set.
    val initialSheetUri = initialSheetRoute?.toUri()
    // Remembered outside the sheet's if-block so the state exists before the sheet is shown;
    // skipPartiallyExpanded = true makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Both transitions are None, so destinations swap instantly with no animation.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier.fillMaxSize(),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    ) {
        // Dashboard tab root, wrapped in MainTabScaffoldView like the other tab roots; routeTo
        // goes to both the scaffold and the content.
        composable(BonusesRoute.route) {
            MainTabScaffoldView(routeTo) {
                DashboardView(
                    routeTo = routeTo,
                    routeToTab = routeToTab,
                )
            }
        }

        // A missing "poolType" becomes an empty string, which PoolType.fromRawValue maps by its
        // own rules.
        composable(BonusesListRoute.routeWithArgs, BonusesListRoute.arguments) { backStackEntry ->
            val type = PoolType.fromRawValue(backStackEntry.arguments?.getString("poolType") ?: "")
            BonusesViewWithTopBar(
                type,
                routeTo = routeTo,
                back = { navController.back() },
            )
        }

        composable(CompanyBenefitsRoute.routeWithArgs, CompanyBenefitsRoute.arguments) { backStackEntry ->
            val type = PoolType.fromRawValue(backStackEntry.arguments?.getString("poolType") ?: "")
            // An absent headline becomes an empty string instead of null.
            val headline = backStackEntry.arguments?.getString("headline") ?: ""
            CompanyBenefitsListView(
                headline,
                type,
                back = { navController.back() },
                routeTo = routeTo,
            )
        }

        composable(TileListRoute.routeWithArgs, TileListRoute.arguments) { backStackEntry ->
            val type = PoolType.fromRawValue(backStackEntry.arguments?.getString("poolType") ?: "")
            // Same argument handling as the company benefits destination: the pool type comes from
            // its raw string, and a missing headline becomes an empty string.
            val headline = backStackEntry.arguments?.getString("headline") ?: ""
            TileListView(
                headline,
                type,
                back = { navController.back() },
                routeTo = routeTo,
            )
        }

        composable(BonusDetailRoute.routeWithArgs, BonusDetailRoute.arguments) { backStackEntry ->
            val type = PoolType.fromRawValue(backStackEntry.arguments?.getString("poolType") ?: "")
            // The pool list entry is only on the back stack when the detail was opened from it.
            val listEntry = remember(backStackEntry) {
                // getBackStackEntry throws IllegalArgumentException when no entry with that route
                // is on the back stack; catching it turns that case into null. Keying remember on
                // backStackEntry runs the lookup once per detail entry.
                try {
                    navController.getBackStackEntry(BonusesListRoute.routeWithArgs)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            // Scoped to this detail entry's own store, so a new detail entry gets a new model.
            val model = hiltViewModel<BonusDetailViewModel>(backStackEntry)
            // When the list entry exists, this is the same PoolPointsViewModel instance the list
            // uses. Otherwise hiltViewModel() uses the current owner, which inside a NavHost
            // destination is this entry, so the model lives only as long as the detail.
            val poolPointsViewModel: PoolPointsViewModel = if (listEntry != null) {
                hiltViewModel(listEntry)
            } else {
                hiltViewModel()
            }
            BonusDetailView(
                type,
                model,
                poolPointsViewModel = poolPointsViewModel,
                back = { navController.back() },
                routeTo = routeTo,
                routeToTab = routeToTab,
            )
        }

        composable(TasksRoute.route) {
            MainTabScaffoldView(routeTo) {
                TasksView(routeTo = routeTo)
            }
        }

        composable(TaskDetailRoute.routeWithArgs, TaskDetailRoute.arguments) { backStackEntry ->
            val taskId = backStackEntry.arguments?.getInt("taskId")
            TaskDetailView(
                taskId = taskId,
                back = { navController.back() },
            )
        }

        // This route and the one below both show TaskRequestView with only a back callback, so the
        // same screen opens from two routes.
        composable(TasksRequestRoute.route) {
            TaskRequestView(back = { navController.back() })
        }

        composable(BonusesRequestTasksRoute.route) {
            TaskRequestView(back = { navController.back() })
        }

        composable(RedemptionsRoute.route) {
            // The surface color is read inside NewValueAppTheme, so the scaffold gets that theme's
            // value and not the outer theme's.
            NewValueAppTheme {
                MainTabScaffoldView(routeTo, MaterialTheme.colorScheme.surface) {
                    CouponsView(routeTo = routeTo)
                }
            }
        }

        // The declared route arguments are not read in this lambda; VoucherView receives only the
        // back callback.
        composable(RedemptionDetailRoute.routeWithArgs, RedemptionDetailRoute.arguments) {
            VoucherView(back = { navController.back() })
        }

        composable(AccountRoute.route) {
            UserMenuView(
                back = { navController.back() },
                routeTo = routeTo,
                reloadAndShowOnboarding = reloadAndShowOnboarding,
            )
        }

        composable(AccountChangePasswordRoute.route) {
            ChangePasswordView(back = { navController.back() })
        }

        composable(ProfileImageEditRoute.route) {
            ProfileImageEditView({ navController.back() })
        }

        composable(AccountWebViewRoute.routeWithArgs, AccountWebViewRoute.arguments) { backStackEntry ->
            val url = Uri.decode(backStackEntry.arguments?.getString("url") ?: "")
            val title = backStackEntry.arguments?.getString("title") ?: ""
            ValueWebView(url, title) { navController.back() }
        }

        composable(FavoriteBonusesRoute.route) { backStackEntry ->
            val favoritesEntry = remember(backStackEntry) {
                try {
                    // Looks up the topmost entry for this same route; a miss becomes null, which
                    // is then passed to bonusesViewModel as the owner.
                    navController.getBackStackEntry(FavoriteBonusesRoute.route)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            val model = bonusesViewModel(BonusesType.TAX_FREE, favoritesEntry)
            // setFavs(true) runs on every recomposition of this destination, not only on first
            // entry.
            model.setFavs(true)
            MainTabScaffoldView(routeTo) {
                FavoriteBonusesView(
                    PoolType.TAX_FREE,
                    model,
                    routeTo = routeTo,
                )
            }
        }

        composable(FavoriteBonusDetailRoute.routeWithArgs, FavoriteBonusDetailRoute.arguments) { backStackEntry ->
            val type = PoolType.TAX_FREE
            val model = hiltViewModel<BonusDetailViewModel>(backStackEntry)
            BonusDetailView(
                type,
                model,
                back = { navController.back() },
                routeTo = routeTo,
                routeToTab = routeToTab,
            )
        }

        composable(PasskeysRoute.route) {
            PasskeysView({ navController.back() })
        }

        composable(PostsRoute.route) {
            PostsView(
                routeTo = routeTo,
                back = { navController.back() },
            )
        }

        composable(MessengerRoute.route) {
            ConversationsView(routeTo, { navController.back() })
        }

        composable(MessengerConversationRoute.routeWithArgs, MessengerConversationRoute.arguments) {
            ConversationView(routeTo, { navController.back() })
        }

        composable(MessengerNewConversationRoute.route) {
            NewConversationView(
                { navController.back() },
                { conversationId: Long ->
                    // Replace the "new conversation" screen with the created conversation.
                    navController.popBackStack()
                    // The route is built from the id of the new conversation; because the creation
                    // screen was popped first, Back from the conversation returns to the screen
                    // that was below the creation screen.
                    navController.navigate(MessengerConversationRoute.getRoute(conversationId))
                },
            )
        }

        composable(
            MessengerConversationDetailRoute.routeWithArgs,
            MessengerConversationDetailRoute.arguments,
        ) {
            // The third callback pops back to the conversation list and keeps it (inclusive =
            // false). The fourth does the same pop and then opens another conversation by id, so
            // the list sits directly below that conversation.
            ConversationDetailView(
                routeTo,
                { navController.back() },
                { navController.popBackStack(MessengerRoute.route, inclusive = false) },
                { conversationId: Long ->
                    navController.popBackStack(MessengerRoute.route, inclusive = false)
                    navController.navigate(MessengerConversationRoute.getRoute(conversationId))
                },
            )
        }

        composable(MessengerAddMembersRoute.routeWithArgs, MessengerAddMembersRoute.arguments) { entry ->
            // Shares the view model of the conversation detail screen below it.
            val detailEntry = remember(entry) {
                // This lookup is not wrapped in try/catch, so the screen requires a conversation
                // detail entry below it; without one, getBackStackEntry throws
                // IllegalArgumentException during composition.
                navController.getBackStackEntry(MessengerConversationDetailRoute.routeWithArgs)
            }
            AddMembersView(
                { navController.back() },
                hiltViewModel<ConversationDetailViewModel>(detailEntry),
            )
        }

        composable(MessengerConversationEditRoute.routeWithArgs, MessengerConversationEditRoute.arguments) {
            ConversationEditView({ navController.back() })
        }

        composable(PostsDetailRoute.routeWithArgs, PostsDetailRoute.arguments) { backStackEntry ->
            backStackEntry.arguments?.getInt("id")?.let { postId ->
                PostDetailView(
                    id = postId,
                    back = { navController.back() },
                )
            }
        }

        composable(HelpHubRoute.route) {
            NewValueAppTheme {
                // The help screens push the route strings they produce directly onto navController
                // instead of going through routeTo.
                HelpHubView(
                    { navController.navigate(it) },
                    { navController.back() },
                )
            }
        }

        composable(WikiFolderRoute.routeWithArgs, WikiFolderRoute.arguments) { backStackEntry ->
            val folderId = backStackEntry.arguments?.getInt("folderId")
            val folderTitle = backStackEntry.arguments?.getString("folderTitle") ?: ""
            NewValueAppTheme {
                WikiFolderView(
                    folderId,
                    folderTitle,
                    { navController.navigate(it) },
                    { navController.back() },
                )
            }
        }

        composable(WikiArticleRoute.routeWithArgs, WikiArticleRoute.arguments) { backStackEntry ->
            val articleId = backStackEntry.arguments?.getInt("articleId") ?: return@composable
            val articleTitle = backStackEntry.arguments?.getString("articleTitle") ?: ""
            NewValueAppTheme {
                WikiArticleView(
                    articleId,
                    articleTitle,
                    { navController.navigate(it) },
                    { navController.back() },
                    { count -> repeat(count) { navController.back() } },
                )
            }
        }
    }

    // Declared after NavHost so the sheet draws above the graph; it exists only while
    // initialSheetRoute is non-null.
    if (initialSheetRoute != null) {
        // Optional extra action that the sheet content registers for its dismissal.
        val sheetDismissHandler = remember { mutableStateOf<(() -> Unit)?>(null) }
        // A swipe or scrim dismissal first runs the handler the content registered, if any, and
        // then clears the route.
        ModalBottomSheet(
            onDismissRequest = {
                sheetDismissHandler.value?.invoke()
                setSheetRoute(null)
            },
            sheetState = sheetState,
            containerColor = Color.Transparent,
        ) {
            // Keeps leftover scrolling of the content from dragging the sheet.
            val nestedScrollConnection = remember {
                // Returning all of available from onPostScroll and onPostFling marks leftover
                // scroll and fling velocity as consumed, so the sheet never receives it as a drag.
                object : NestedScrollConnection {
                    override fun onPostScroll(
                        consumed: Offset,
                        available: Offset,
                        source: NestedScrollSource,
                    ): Offset = available

                    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = available
                }
            }
            // fillMaxHeight(0.9f) limits the content to 90 percent of the available height; the
            // slate background is drawn here because the sheet container is transparent.
            Column(
                modifier = Modifier
                    .fillMaxHeight(0.9f)
                    .background(ValueColor.UI.Slate100, RectangleShape)
                    .nestedScroll(nestedScrollConnection),
            ) {
                // The prefixes are checked in order; a route that matches none of them leaves the
                // column empty.
                when {
                    initialSheetRoute.startsWith("mySheet/post") -> {
                        // The id is the last path segment parsed as an integer, e.g.
                        // "mySheet/post/42" gives 42.
                        initialSheetUri?.lastPathSegment?.toInt()?.let { postId ->
                            PostDetailSheetContent(hiltViewModel<PostDetailViewModel>(), postId)
                        }
                    }

                    initialSheetRoute.startsWith("mySheet/task") -> {
                        // The task id is parsed the same way as the post id. The sheet is cleared
                        // before any tab switch, and navigation is skipped when the current
                        // destination already has the requested route.
                        initialSheetUri?.lastPathSegment?.toInt()?.let { taskId ->
                            TaskNotificationView(
                                taskId,
                                routeToTab = { route ->
                                    setSheetRoute(null)
                                    if (navController.currentDestination?.route != route) {
                                        navController.routeToTab(route)
                                    }
                                },
                            )
                        }
                    }

                    initialSheetRoute.startsWith("mySheet/survey") -> {
                        // The survey id is parsed the same way as the other ids.
                        initialSheetUri?.lastPathSegment?.toInt()?.let { surveyId ->
                            // Reuse the dashboard's survey view model when the dashboard is on the back stack.
                            val dashboardEntry = remember(navController) {
                                try {
                                    navController.getBackStackEntry(BonusesRoute.route)
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                            }
                            val model: DashboardSurveysViewModel = if (dashboardEntry != null) {
                                hiltViewModel(dashboardEntry)
                            } else {
                                hiltViewModel()
                            }
                            // The fifth argument stores the handler that the view registers, and
                            // onDismissRequest runs it. The sixth closes the sheet. The seventh
                            // closes the sheet and then switches tab without the current-route
                            // check used in the task branch.
                            SurveyPushSheetView(
                                model,
                                surveyId,
                                null,
                                true,
                                { handler: () -> Unit -> sheetDismissHandler.value = handler },
                                { setSheetRoute(null) },
                                { route ->
                                    setSheetRoute(null)
                                    navController.routeToTab(route)
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
