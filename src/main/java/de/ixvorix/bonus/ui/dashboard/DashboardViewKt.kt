/*
 * Renders the dashboard as a paged list of items and picks a view for each item from its entity
 * type, alongside several modal sheets that those items open. Sheet visibility lives in saveable
 * boolean flags. Quick-menu selections and the assistant card set these flags to true, and dismiss
 * callbacks set them back to false. Navigation goes out through the two route callbacks. While the
 * screen is composed, a process lifecycle observer asks the view model to reload the items.
 * GenericSheetView wraps any content in a titled bottom sheet that takes 90% of the height and is
 * driven by a flag the caller owns.
 */
package de.ixvorix.bonus.ui.dashboard

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.dashboard.elements
import de.ixvorix.bonus.models.dashboard.enums.DashboardItemType
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.models.dashboard.enums.QuickMenuType
import de.ixvorix.bonus.models.entities.poolType
import de.ixvorix.bonus.models.entities.type
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.MessengerRoute
import de.ixvorix.bonus.ui.PostsRoute
import de.ixvorix.bonus.ui.RedemptionsRoute
import de.ixvorix.bonus.ui.assistant.AssistantSheetView
import de.ixvorix.bonus.ui.bonus.DefaultBonusListView
import de.ixvorix.bonus.ui.components.LoadingSpinner
import de.ixvorix.bonus.ui.dashboard.surveys.DashboardSurveysView
import de.ixvorix.bonus.ui.dashboard.tile.DashboardTileSlider
import de.ixvorix.bonus.ui.dashboard.tile.DashboardTileView
import de.ixvorix.bonus.ui.help.HelpHubSheet
import de.ixvorix.bonus.ui.task.TaskTemplatesView
import de.ixvorix.bonus.ui.task.request.TaskRequestContentView
import de.ixvorix.bonus.ui.theme.DefaultOnSurface
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme

/**
 * Dashboard-Screen als Composable-Funktion.
 *
 * Das Screen verwendet boolean-basierte ModalBottomSheet-Flags.
 * Analytics-Tracking erfolgt über [TrackingView].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DashboardView(
    modifier: Modifier = Modifier,
    model: DashboardViewModel = hiltViewModel(),
    routeTo: (String) -> Unit,
    routeToTab: (String) -> Unit,
) {
    TrackingView(view = AnalyticsView.DASHBOARD)

    NewValueAppTheme {
        // State Management
        val showBonusList = rememberSaveable { mutableStateOf(false) }
        // Like showBonusList above, these flags use rememberSaveable, so an open sheet stays open
        // after a configuration change or after the activity is recreated.
        val showRequestPoints = rememberSaveable { mutableStateOf(false) }
        val showTaskTemplates = rememberSaveable { mutableStateOf(false) }
        val showAiAssistant = rememberSaveable { mutableStateOf(false) }
        // Only the bonus list sheet below uses this state. skipPartiallyExpanded makes the sheet
        // open straight to full expansion, with no half-height stop. GenericSheetView keeps its
        // own state.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val showHelpCenter = rememberSaveable { mutableStateOf(false) }

        // Collects the paging flow inside composition, so reading itemCount and indexing items
        // below recompose as pages load.
        val dashboardItemModels = model.dashboardItemsFlow.collectAsLazyPagingItems()

        // Read only in the TILE branch, where it pairs a TAX_FREE tile with the previous-year
        // points tile.
        val previousPoints = model.previousPointsModel.collectAsState()

        // Keyed on Unit, so the observer is added once when the dashboard enters composition and
        // is not registered again on recomposition.
        DisposableEffect(Unit) {
            // registriere App-Lifecycle-Observer, um beim Zurückkehren in die
            // App Dashboard-Items neu zu laden.
            val observer = AppLifecycleObserver {
                model.reloadDashboard()
            }
            ProcessLifecycleOwner.get().lifecycle.addObserver(observer)

            // Removing the observer on dispose stops the process-wide lifecycle from holding it
            // and calling reloadDashboard after the screen has left composition.
            onDispose {
                ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
            }
        }

        // Content Sections
        if (dashboardItemModels.itemCount == 0) {
            // This is not exclusive with the list. The spinner shows whenever the paged list holds
            // zero items, including when loading finishes with none, and the empty LazyColumn is
            // still composed below it.
            LoadingSpinner(
                message = stringResource(id = R.string.message_loading_dashboard_items),
                modifier = Modifier.padding(top = Dimension.Padding.small),
            )
        }
        // display all dashboard items
        LazyColumn(
            modifier = modifier,
            contentPadding = PaddingValues(vertical = Dimension.Padding.small),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
        ) {
            // Keys come from entity.id, so items keep their state when pages insert or move them,
            // and LazyColumn requires these ids to be unique. Indexing the paging items also
            // signals access to the pager. A null result (a placeholder) renders nothing.
            items(
                count = dashboardItemModels.itemCount,
                key = dashboardItemModels.itemKey { it.entity.id },
            ) { index ->
                dashboardItemModels[index]?.let { itemModel ->
                    when (itemModel.entity.type()) {
                        // Each branch casts the item to the model subtype for its type. If the
                        // cast fails, nothing is drawn for that item.
                        DashboardItemType.QUICK_MENU -> {
                            (itemModel as? DashboardItemQuickMenuModel)?.let { quickMenuModel ->
                                val elements = quickMenuModel.quickMenu?.elements() ?: emptyList()
                                // showTopPadding is false only when the quick menu is the first
                                // item (index 0). A null quickMenu gives an empty element list.
                                QuickMenuView(
                                    showTopPadding = index != 0,
                                    elements = elements,
                                    onSelect = { type ->
                                        when (type) {
                                            QuickMenuType.TASK_TEMPLATES -> {
                                                showTaskTemplates.value = true
                                            }
                                            QuickMenuType.DEFAULT_BONUS -> {
                                                showBonusList.value = true
                                            }
                                            QuickMenuType.FAQ -> {
                                                showHelpCenter.value = true
                                            }
                                            QuickMenuType.REDEEM_VOUCHER -> {
                                                // Vouchers navigate through routeTo, while posts and
                                                // messenger below switch tabs through routeToTab.
                                                routeTo(RedemptionsRoute.route)
                                            }
                                            QuickMenuType.REQUEST_POINTS -> {
                                                showRequestPoints.value = true
                                            }
                                            QuickMenuType.POSTS -> {
                                                routeToTab(PostsRoute.route)
                                            }
                                            QuickMenuType.MESSENGER -> {
                                                routeToTab(MessengerRoute.route)
                                            }
                                            QuickMenuType.KI_ASSISTANT -> {
                                                showAiAssistant.value = true
                                            }
                                            // UNKNOWN selections are ignored.
                                            QuickMenuType.UNKNOWN -> { }
                                        }
                                    },
                                )
                            }
                        }

                        // The slider, tile and preview views all receive routeToTab as their
                        // navigation callback.
                        DashboardItemType.SLIDER -> {
                            (itemModel as? DashboardItemSliderModel)?.let { sliderModel ->
                                DashboardSliderView(sliderModel = sliderModel, routeTo = routeToTab)
                            }
                        }

                        DashboardItemType.TILE -> {
                            (itemModel as? DashboardItemTileModel)?.let { tileModel ->
                                // Vorjahrespunkte-Kacheln werden nicht einzeln angezeigt
                                if (tileModel.entity.poolType() != PoolType.TAX_FREE_PREVIOUS_POINTS) {
                                    // Example: for a TAX_FREE tile, if previousPoints holds a tile
                                    // model, a two-page slider shows the current tile and then the
                                    // previous-points tile. If previousPoints is null or another
                                    // model type, the let yields null and the elvis falls back to
                                    // the single tile.
                                    if (tileModel.entity.poolType() == PoolType.TAX_FREE) {
                                        (previousPoints.value as? DashboardItemTileModel)?.let { previousPointsModel ->
                                            DashboardTileSlider(routeToTab, listOf(tileModel, previousPointsModel))
                                        } ?: DashboardTileView(routeToTab, tileModel = tileModel)
                                    } else {
                                        DashboardTileView(routeToTab, tileModel = tileModel)
                                    }
                                }
                            }
                        }

                        DashboardItemType.PREVIEW -> {
                            (itemModel as? DashboardItemPreviewModel)?.let { previewModel ->
                                DashboardPreviewView(previewModel = previewModel, routeTo = routeToTab)
                            }
                        }

                        // Here the survey view's routeToTab parameter receives routeTo, not
                        // routeToTab.
                        DashboardItemType.SURVEY -> {
                            (itemModel as? DashboardItemSurveyModel)?.let { surveyModel ->
                                DashboardSurveysView(surveysItemModel = surveyModel, routeToTab = routeTo)
                            }
                        }

                        // The assistant card opens the same sheet as the quick menu's KI_ASSISTANT
                        // entry, because both set the same flag.
                        DashboardItemType.AI_ASSISTANT -> {
                            (itemModel as? DashboardItemAiAssistantModel)?.let { aiModel ->
                                DashboardAiAssistantView(aiAssistantModel = aiModel, onOpenAssistant = { showAiAssistant.value = true })
                            }
                        }

                        else -> { }
                    }
                }
            }
        }

        // Bottom Sheets (als spezielle Komponenten)
        if (showBonusList.value) {
            // Dismissing by swipe or scrim clears the flag, which removes the sheet from
            // composition.
            ModalBottomSheet(
                onDismissRequest = { showBonusList.value = false },
                sheetState = sheetState,
                containerColor = MaterialTheme.colorScheme.background,
            ) {
                // remember keeps one connection across recompositions of the sheet. Its
                // onPostFling claims all leftover fling velocity, so a fling that runs past the
                // end of the list does not move the sheet.
                val nestedScrollConnection = remember { DashboardViewNestedScrollConnection() }
                // Caps the sheet content at 90% of the available height.
                Column(
                    modifier = Modifier
                        .fillMaxHeight(0.9f)
                        .background(MaterialTheme.colorScheme.background)
                        .nestedScroll(nestedScrollConnection),
                ) {
                    DefaultBonusListView(
                        onClose = { showBonusList.value = false }
                    )
                }
            }
        }

        // HelpHubSheet manages its own sheet, and this flag only decides whether it is composed.
        if (showHelpCenter.value) {
            HelpHubSheet(
                onDismiss = { showHelpCenter.value = false }
            )
        }

        // Allgemeiner Sheet View für Punkteanfrage
        GenericSheetView(
            showSheet = showRequestPoints.value,
            titleResId = R.string.task_request_title,
            onShowSheetChanged = { showRequestPoints.value = it },
        ) { contentModifier ->
            TaskRequestContentView(modifier = contentModifier)
        }

        // Allgemeiner Sheet View für Aufgabenvorlagen
        GenericSheetView(
            showSheet = showTaskTemplates.value,
            titleResId = de.ixvorix.bonus.R.string.select_task_title,
            onShowSheetChanged = { showTaskTemplates.value = it },
        ) { contentModifier ->
            TaskTemplatesView(modifier = contentModifier)
        }

        // Unlike the other sheets, AssistantSheetView stays composed and receives the flag itself.
        // It reports changes back through onVisibilityChange.
        AssistantSheetView(
            isSheetVisible = showAiAssistant.value,
            onVisibilityChange = { show -> showAiAssistant.value = show },
        )
    }
}

/**
 * Generic Sheet View
 *
 * Allgemeine Sheet-View die für verschiedene Inhalte verwendet werden kann.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GenericSheetView(
    showSheet: Boolean,
    @StringRes titleResId: Int,
    onShowSheetChanged: (Boolean) -> Unit,
    content: @Composable (Modifier) -> Unit,
) {
    NewValueAppTheme {
        // Each call site gets its own state, so the two dashboard sheets do not share expansion
        // state.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // The caller owns visibility. The sheet disappears only after onShowSheetChanged(false)
        // and the caller then passing false back in through showSheet.
        if (showSheet) {
            // A transparent container with zero tonal elevation leaves the sheet's colour to the
            // Column below.
            ModalBottomSheet(
                onDismissRequest = {
                    onShowSheetChanged(false)
                },
                sheetState = sheetState,
                containerColor = Color.Transparent,
                tonalElevation = 0.dp,
            ) {
                // Nothing is consumed before the children scroll. Velocity left over after them is
                // claimed instead of reaching the sheet.
                val nestedScrollConnection = remember { GenericSheetNestedScrollConnection() }
                // The surface background is drawn over the white one, and the height is capped at
                // 90%.
                Column(
                    modifier = Modifier
                        .background(Color.White)
                        .fillMaxHeight(0.9f)
                        .background(MaterialTheme.colorScheme.surface)
                        .nestedScroll(nestedScrollConnection),
                ) {
                    Column {
                        // Scaffold's inner padding reserves room for the title bar. The content
                        // must apply the Modifier it receives, or it will draw under the title.
                        Scaffold(
                            topBar = {
                                Row(
                                    modifier = Modifier
                                        .padding(bottom = Dimension.Padding.xSmall)
                                        .padding(horizontal = Dimension.Padding.small),
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        text = stringResource(titleResId),
                                        style = MaterialTheme.typography.titleLarge,
                                        color = DefaultOnSurface
                                    )
                                }
                            },
                            containerColor = MaterialTheme.colorScheme.surface,
                            contentColor = MaterialTheme.colorScheme.onSurface,
                        ) { padding ->
                            content(Modifier.padding(padding))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds an observer from onForeground and adds it to the process lifecycle, as DashboardView does
 * inside its DisposableEffect. It returns nothing and registers a new observer on each call.
 */
fun setupAppLifecycleObserver(onForeground: () -> Unit) {
    val observer = AppLifecycleObserver(onForeground)
    ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
}
