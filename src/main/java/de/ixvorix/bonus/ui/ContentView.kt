/*
 * Picks between a sign-in flow and the main tabbed flow from the authentication state, and turns
 * router actions into tab switches, sheet routes or help sheets. Router flows from
 * ContentViewModel drive this. Each handled routing action is reset to null so the same action can
 * fire again later. A reset-password sheet is drawn outside that switch, so it can appear in
 * either state. Top-level helpers wrap NavController calls for single-top navigation,
 * navigate-or-pop, popping back to an existing entry and tab switching with saved state, and two
 * scaffold wrappers frame the tab screens.
 */
package de.ixvorix.bonus.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.union
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import de.ixvorix.bonus.ui.components.MainNavigationBar
import de.ixvorix.bonus.ui.dashboard.DashboardTopAppBar
import de.ixvorix.bonus.ui.dashboard.DashboardTotalPointsView
import de.ixvorix.bonus.ui.dashboard.WikiView
import de.ixvorix.bonus.ui.help.HelpHubSheet
import de.ixvorix.bonus.ui.onboarding.base.RoutingAction
import de.ixvorix.bonus.ui.onboarding.resetPassword.ResetPasswordView
import de.ixvorix.bonus.ui.setup.SetupView
import de.ixvorix.bonus.ui.setup.SetupViewModel
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import kotlinx.coroutines.flow.collectLatest

/**
 * startDestination only seeds the sign-in flow, while route and tab only reach MainFlow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ContentView(
    startDestination: String?,
    route: String = BonusesRoute.route,
    tab: Int = 1,
    navController: NavHostController,
    viewModel: ContentViewModel = hiltViewModel()
) {
    // Both lambdas are bound to the sign-in navController, not to the main flow's own controller
    // created below.
    val routeToOrPop: (String) -> Unit = { route -> routeOrPop(navController, route) }
    val popBack: (String) -> Boolean = { route -> routePopBack(navController, route) }

    val baseAuthRoute by viewModel.appRouter.baseAuthRoute.collectAsState()
    val isAuthenticated by viewModel.isAuthenticated.collectAsState()
    val resetPasswordState by viewModel.appRouter.resetPasswordState.collectAsState()

    // No enter or exit transition, so the swap is instant. Leaving a branch disposes everything
    // remembered in it, such as mainNavController and the saveable sheet state, and runs the
    // DisposableEffect cleanup.
    AnimatedContent(
        targetState = isAuthenticated,
        modifier = Modifier.fillMaxSize(),
        transitionSpec = { EnterTransition.None togetherWith ExitTransition.None },
        label = "",
    ) { authenticated ->
        if (authenticated) {
            rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val routingAction by viewModel.appRouter.routingAction.collectAsState()
            // Holds a route of the form "mySheet/<kind>/<id>" for ValueNavHost, which can clear it
            // through setSheetRoute.
            var sheetRoute by rememberSaveable { mutableStateOf<String?>(null) }
            // The WikiArticle and WikiFolder actions each set one of these ids and clear the
            // other, so the help sheet gets a single target.
            var wikiDeeplinkArticleId by rememberSaveable { mutableStateOf<Int?>(null) }
            var wikiDeeplinkFolderId by rememberSaveable { mutableStateOf<Int?>(null) }
            // A separate controller for the tab graph; the navController parameter serves only the
            // sign-in flow.
            val mainNavController = rememberNavController()

            // Tell the chat backend whether the messenger screen is currently visible.
            DisposableEffect(mainNavController) {
                val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
                    if (destination.route?.startsWith(MessengerRoute.route) == true) {
                        viewModel.chatRealtime.messengerDidAppear()
                    } else {
                        viewModel.chatRealtime.messengerDidLeave()
                    }
                }
                mainNavController.addOnDestinationChangedListener(listener)
                // Reporting a leave on dispose keeps the backend from thinking the messenger is
                // still open after sign-out or a controller change, since no destination change
                // fires then.
                onDispose {
                    mainNavController.removeOnDestinationChangedListener(listener)
                    viewModel.chatRealtime.messengerDidLeave()
                }
            }

            // Keyed on the action, so each new value restarts this. Setting it back to null
            // afterwards means a repeat of the same action is seen as a change. Null and unhandled
            // actions fall to the empty else branch.
            LaunchedEffect(routingAction) {
                when (val action = routingAction) {
                    is RoutingAction.Redemptions -> {
                        routeToTab(mainNavController, RedemptionsRoute.route)
                        viewModel.appRouter.setRoutingAction(null)
                    }
                    is RoutingAction.Post -> {
                        // For example, a Post with id 42 yields "mySheet/post/42".
                        sheetRoute = "mySheet/post/${action.id}"
                        viewModel.appRouter.setRoutingAction(null)
                    }
                    is RoutingAction.SurveyId -> {
                        sheetRoute = "mySheet/survey/${action.id}"
                        viewModel.appRouter.setRoutingAction(null)
                    }
                    is RoutingAction.TaskId -> {
                        sheetRoute = "mySheet/task/${action.id}"
                        viewModel.appRouter.setRoutingAction(null)
                    }
                    is RoutingAction.MessengerConversation -> {
                        // The messenger list is pushed first so that going back from the
                        // conversation lands on the list.
                        mainNavController.navigate(MessengerRoute.route)
                        mainNavController.navigate(MessengerConversationRoute.getRoute(action.id))
                        viewModel.appRouter.setRoutingAction(null)
                    }
                    is RoutingAction.WikiArticle -> {
                        wikiDeeplinkFolderId = null
                        wikiDeeplinkArticleId = action.id
                        viewModel.appRouter.setRoutingAction(null)
                    }
                    is RoutingAction.WikiFolder -> {
                        wikiDeeplinkArticleId = null
                        wikiDeeplinkFolderId = action.id
                        viewModel.appRouter.setRoutingAction(null)
                    }
                    else -> {}
                }
            }

            // Receives the route parameter, not startDestination.
            MainFlow(
                startDestination = route,
                tab = tab,
                navController = mainNavController,
                sheetRoute = sheetRoute,
                setSheetRoute = { sheetRoute = it },
            )

            // The sheet stays open while either id is set, and dismissing clears both.
            if (wikiDeeplinkArticleId != null || wikiDeeplinkFolderId != null) {
                HelpHubSheet(
                    articleId = wikiDeeplinkArticleId,
                    folderId = wikiDeeplinkFolderId,
                    onDismiss = {
                        wikiDeeplinkArticleId = null
                        wikiDeeplinkFolderId = null
                    }
                )
            }
        } else {
            NewValueAppTheme {
                AuthFlow(
                    startDestination = startDestination ?: IntroRoute.route,
                    navController = navController,
                    routeToOrPop = routeToOrPop,
                    popBack = popBack
                )
                val showWikiWebSheet by viewModel.appRouter.showWikiWebSheet.collectAsState()
                WikiView(showWikiWebSheet, null) { viewModel.appRouter.setShowWikiWebSheet(it) }
                val currentBackStackEntry by navController.currentBackStackEntryAsState()
                // The Unit key means this starts once per entry into the signed-out branch. The
                // back-stack check is read only at launch, so collection begins only if the
                // NavHost already has an entry then.
                LaunchedEffect(Unit) {
                    if (currentBackStackEntry != null) {
                        // collectLatest cancels handling of an older route when a newer one
                        // arrives.
                        viewModel.appRouter.baseAuthRoute.collectLatest { authRoute ->
                            if (authRoute != null) {
                                val targetRoute = authRoute.route
                                val startRoute = navController.graph.startDestinationRoute
                                // Navigation is skipped only when the current destination already
                                // is the target and the target is also the graph's start. Example:
                                // current = target = start, so nothing happens; current = target
                                // but not the start, so it navigates anyway.
                                if (navController.currentDestination?.route != targetRoute || targetRoute != startRoute) {
                                    navController.navigate(authRoute.route) {
                                        // Popping up to id 0 inclusively clears the whole back
                                        // stack, so the target becomes the only entry.
                                        popUpTo(0) { inclusive = true }
                                        launchSingleTop = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Kept outside AnimatedContent, so the sheet state survives a change in authentication.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Nothing is shown while the state is null or show is false.
    resetPasswordState?.let { state ->
        if (state.show) {
            NewValueAppTheme {
                ModalBottomSheet(
                    onDismissRequest = { viewModel.appRouter.hideResetPassword() },
                    sheetState = sheetState,
                    containerColor = MaterialTheme.colorScheme.background,
                ) {
                    // Swallows leftover fling velocity so scrolling the form does not drag the sheet.
                    val nestedScrollConnection = remember {
                        object : NestedScrollConnection {
                            /**
                             * Both scroll callbacks consume nothing, so ordinary scroll deltas
                             * still pass on to the sheet.
                             */
                            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero

                            override fun onPostScroll(
                                consumed: Offset,
                                available: Offset,
                                source: NestedScrollSource
                            ): Offset = Offset.Zero

                            override suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero

                            /**
                             * Returning all of the available velocity marks the leftover fling as
                             * used up, so none reaches the parent sheet.
                             */
                            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = available
                        }
                    }
                    // Caps the form at 90% of the height the sheet gives it.
                    Column(
                        modifier = Modifier
                            .fillMaxHeight(0.9f)
                            .background(MaterialTheme.colorScheme.background)
                            .nestedScroll(nestedScrollConnection)
                    ) {
                        // Closing from inside the form and dismissing the sheet both go through
                        // hideResetPassword.
                        ResetPasswordView(
                            token = state.token,
                            email = state.email,
                            host = state.host,
                            onClose = { viewModel.appRouter.hideResetPassword() }
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun AuthFlow(
    startDestination: String,
    navController: NavHostController,
    routeToOrPop: (String) -> Unit,
    popBack: (String) -> Boolean
) {
    // popBack is passed as a trailing lambda that forwards each route to it.
    AuthHost(startDestination, navController, routeToOrPop) { popBack(it) }
}

/**
 * One SetupViewModel serves both the nav host, which calls loadPages on it, and the full-screen
 * setup overlay.
 */
@Composable
fun MainFlow(
    startDestination: String,
    tab: Int,
    navController: NavHostController,
    sheetRoute: String?,
    setSheetRoute: (String?) -> Unit,
    model: SetupViewModel = hiltViewModel()
) {
    val showSetup by model.showSetup.collectAsState()
    // These lambdas bind the main flow's controller, so screens navigate without holding it.
    val routeTo: (String) -> Unit = { route -> route(navController, route) }
    val routeToTab: (String) -> Unit = { route -> routeToTab(navController, route) }
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    // A conversation screen is detected by route prefix and gets a white container instead of the
    // theme background.
    val isMessengerConversation =
        currentBackStackEntry?.destination?.route?.startsWith(MessengerConversationRoute.route) == true

    Box {
        Scaffold(
            bottomBar = { MainNavigationBar(navController) },
            containerColor = if (isMessengerConversation) Color.White else MaterialTheme.colorScheme.background,
            contentWindowInsets = WindowInsets.systemBars
                .union(WindowInsets.displayCutout)
                .only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom),
        ) { padding ->
            ValueNavHost(
                Modifier.padding(padding),
                startDestination,
                tab,
                navController,
                sheetRoute,
                setSheetRoute,
                routeTo,
                routeToTab,
                { model.loadPages() },
            )
        }
        // Drawn after the Scaffold inside the Box, so when shown it sits on top of the tabs and
        // bottom bar.
        FullScreenSetup(show = showSetup, setupViewModel = model)
    }
}

@Composable
fun FullScreenSetup(
    show: Boolean,
    setupViewModel: SetupViewModel,
) {
    if (show) {
        NewValueAppTheme {
            SetupView(setupViewModel)
        }
    }
}

fun back(navController: NavController) {
    // Pops only when there is a current entry, so a controller with an empty stack is left alone.
    if (navController.currentBackStackEntry != null) {
        navController.popBackStack()
    }
}

/**
 * The JvmName keeps this extension from clashing with the top-level back function, since both
 * compile to the same JVM signature.
 */
@JvmName("navigateBack")
fun NavController.back() = back(this)

fun route(navController: NavController, route: String) {
    // launchSingleTop stops a second copy of the route being pushed when it is already on top.
    navController.navigate(route) {
        launchSingleTop = true
    }
}

fun NavController.navigateOrPop(route: String) {
    // getBackStackEntry throws IllegalArgumentException when the route is not on the stack; that
    // case navigates to it instead. Otherwise the stack is popped down to that entry, which stays.
    // Example: with stack A, B, C, navigateOrPop(A) leaves A on top.
    try {
        getBackStackEntry(route)
    } catch (e: IllegalArgumentException) {
        navigate(route) {
            launchSingleTop = true
        }
        return
    }
    popBackStack(route, false)
}

fun NavController.popBack(route: String): Boolean {
    // Returns false and leaves the stack as it is when the route is absent; otherwise pops down to
    // the entry, keeping it.
    try {
        getBackStackEntry(route)
    } catch (e: IllegalArgumentException) {
        return false
    }
    popBackStack(route, false)
    return true
}

/**
 * Plain-function form, used by ContentView's routeToOrPop lambda.
 */
fun routeOrPop(navController: NavController, route: String) {
    navController.navigateOrPop(route)
}

/**
 * Plain-function form, used by ContentView's popBack lambda.
 */
fun routePopBack(navController: NavController, route: String): Boolean {
    return navController.popBack(route)
}

fun routeToTab(navController: NavController, route: String) {
    // Pops back to the graph's start destination and saves the state of the popped entries, then
    // restores any saved state of the target. Switching tabs this way keeps each tab's own stack.
    // Example: from the Bonuses tab to Redemptions and back returns to the Bonuses tab's last
    // screen.
    navController.navigate(route) {
        popUpTo(navController.graph.findStartDestination().id) {
            saveState = true
        }
        launchSingleTop = true
        restoreState = true
    }
}

/**
 * The JvmName avoids a JVM signature clash with the top-level routeToTab.
 */
@JvmName("navigateToTab")
fun NavController.routeToTab(route: String) = routeToTab(this, route)

/**
 * Tab screens get the dashboard app bar, which navigates with routeTo, with the total-points view
 * stacked above their own content.
 */
@Composable
fun MainTabScaffoldView(
    routeTo: (String) -> Unit,
    background: Color = MaterialTheme.colorScheme.background,
    content: @Composable () -> Unit
) {
    ScaffoldView(
        background = background,
        appBarContent = { DashboardTopAppBar(routeTo) },
        content = {
            DashboardTotalPointsView()
            content()
        },
    )
}

@Composable
fun ScaffoldView(
    background: Color = MaterialTheme.colorScheme.background,
    appBarContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    NewValueAppTheme {
        // innerPadding carries the top bar's height, so the content starts below the bar.
        Scaffold(
            topBar = { appBarContent() },
            containerColor = background,
            contentWindowInsets = ScaffoldDefaults.contentWindowInsets,
        ) { innerPadding ->
            Column(
                modifier = Modifier.padding(innerPadding),
                verticalArrangement = Arrangement.spacedBy(0.dp)
            ) {
                content()
            }
        }
    }
}
