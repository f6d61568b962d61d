/*
 * Shows a paged, searchable grid of bonuses, lets the user pick one and confirms the pick in a
 * bottom sheet before setting it as the default bonus or clearing it. DefaultBonusListView
 * collects state from two view models: the list model supplies search text, paged items and the
 * optional flag, and the default-bonus model supplies the current default, loading and error. It
 * keeps the picked bonus and the visibility of both sheets in saveable local state.
 * ScaffoldDefaultBonusList and ScaffoldContentDefaultBonusList draw the grid and only report taps
 * upward. A tap opens DefaultBonusListConfirmationSheet, and confirming calls setDefaultBonus,
 * which closes the whole view only through onSuccess.
 */
package de.ixvorix.bonus.ui.bonus

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.Bonus
import de.ixvorix.bonus.models.BonusSaver
import de.ixvorix.bonus.models.WikiViewEntry
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.components.LoadStateStatus
import de.ixvorix.bonus.ui.components.UnexpectedErrorAlertDialog
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.components.ValueButtonSecondary
import de.ixvorix.bonus.ui.components.ValueLoadingSpinner
import de.ixvorix.bonus.ui.dashboard.GenericTile
import de.ixvorix.bonus.ui.dashboard.GenericTileType
import de.ixvorix.bonus.ui.help.HelpHubSheet
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.ui.theme.ValueBonusAppTheme
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.ui.theme.defaultOnSurface
import de.ixvorix.bonus.ui.theme.outlinedTextFieldDefaults
import de.ixvorix.bonus.ui.theme.slate100

/**
 * The view which shows the list of all bonuses for selection.
 * Once selected, validation prompt is shown to confirm.
 */
@Composable
fun DefaultBonusListView(
    model: DefaultBonusListViewModel = hiltViewModel(),
    modelDefaultBonus: DefaultBonusViewModel = defaultBonusListViewModel(),
    onClose: () -> Unit,
) {
    // Tags this composition with the DEFAULT_BONUS_LIST analytics view, outside the theme so it
    // does not depend on the themed content.
    TrackingView(view = AnalyticsView.DEFAULT_BONUS_LIST)

    NewValueAppTheme {
        val searchText by model.searchText.collectAsState()
        val pagedBonuses = model.pagedBonuses.collectAsLazyPagingItems()
        val defaultBonus by modelDefaultBonus.defaultBonus.collectAsState()
        val defaultBonusIsOptional by model.defaultBonusIsOptional.collectAsState()
        // showInfo drives the help sheet, while showInfoVisible drives the confirmation sheet
        // despite its name; both are saveable, so an open sheet stays open across configuration
        // changes.
        var showInfo by rememberSaveable { mutableStateOf(false) }
        var showInfoVisible by rememberSaveable { mutableStateOf(false) }
        val isLoading by modelDefaultBonus.isLoading.collectAsState()
        val error by modelDefaultBonus.error.collectAsState()
        // Bonus needs BonusSaver.saver here because rememberSaveable can only store values that it
        // knows how to save.
        var selectedBonus by rememberSaveable(saver = BonusSaver.saver) { mutableStateOf<Bonus?>(null) }

        // The spinner tracks only the default-bonus model's isLoading, so it shows while a new
        // default is being saved, not while pages load.
        ValueLoadingSpinner(isLoading) {
            Box {
                // A tap both stores the bonus and sets showInfoVisible, since the sheet below
                // needs a non-null selection and the visible flag at the same time; selectedId
                // marks the current default in the grid.
                ScaffoldDefaultBonusList(
                    searchText = searchText,
                    onSearch = model::search,
                    clearSearch = model::clearSearch,
                    pagedBonuses = pagedBonuses,
                    onChangeShowInfo = { showInfo = it },
                    onSelectBonus = {
                        selectedBonus = it
                        showInfoVisible = true
                    },
                    selectedId = defaultBonus?.id
                )
                // The error flag stays true until dismissErrorAlert runs, so the dialog persists
                // until the user confirms it.
                if (error) {
                    UnexpectedErrorAlertDialog(
                        onConfirmation = { modelDefaultBonus.dismissErrorAlert() }
                    )
                }
                // The sheet stays composed while a bonus is selected, but its visibility follows
                // showInfoVisible, so a swipe dismissal hides it and keeps the selection; only
                // Cancel clears it. On confirm, null is sent only when the tapped bonus is the
                // current default and the default is optional: with default 7 and a tap on 7,
                // optional true clears it, while optional false sends 7 again.
                selectedBonus?.let { bonus ->
                    DefaultBonusListConfirmationSheet(
                        bonus,
                        defaultBonus?.id,
                        defaultBonusIsOptional,
                        onConfirm = {
                            modelDefaultBonus.setDefaultBonus(
                                bonusId = if (defaultBonus != null && bonus.id == defaultBonus?.id && defaultBonusIsOptional) null else bonus.id,
                                // close the view if successful
                                onSuccess = onClose
                            )
                        },
                        showInfoVisible,
                        onChangeShowConfirmationSheet = { showInfoVisible = it },
                        onChangeOfSelectedBonus = { selectedBonus = it }
                    )
                }
            }
        }

        // The help sheet sits outside the loading spinner, so the info icon works independently of
        // any save in progress.
        if (showInfo) {
            HelpHubSheet(
                entry = WikiViewEntry.DEFAULT_VOUCHER_INFO,
                onDismiss = { showInfo = false }
            )
        }
    }
}

/**
 * Hosts the confirmation in a modal sheet that is composed only while showSheet is true; every way
 * of closing it reports false through onChangeShowConfirmationSheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DefaultBonusListConfirmationSheet(
    bonus: Bonus,
    id: Int?,
    isDefault: Boolean,
    onConfirm: () -> Unit,
    showSheet: Boolean,
    onChangeShowConfirmationSheet: (Boolean) -> Unit,
    onChangeOfSelectedBonus: (Bonus?) -> Unit
) {
    // Skipping the partial state makes the sheet open straight to full height, which the
    // fixed-height column below relies on.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet state is remembered outside the when, so it survives while the sheet is hidden and
    // reused when it reopens.
    when (showSheet) {
        true -> {
            ModalBottomSheet(
                onDismissRequest = {
                    onChangeShowConfirmationSheet(false)
                },
                sheetState = sheetState,
                containerColor = MaterialTheme.colorScheme.background,
            ) {
                val screenWidth = LocalConfiguration.current.screenWidthDp
                // The height grows with screen width so the banner tile fits; a 360 dp wide screen
                // gives 120 + 360 / 1.5 = 360 dp.
                val maxHeightDp = (120 + screenWidth / 1.5f).dp
                // Scrolls and the start of a fling pass through untouched, but onPostFling claims
                // all leftover velocity, so none of it reaches the sheet's own nested-scroll
                // handling and a fling that ends the inner scroll does not move the sheet.
                val nestedScrollConnection = remember {
                    object : NestedScrollConnection {
                        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                            return Offset.Zero
                        }
                        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                            return Offset.Zero
                        }
                        override suspend fun onPreFling(available: Velocity): Velocity {
                            return Velocity.Zero
                        }
                        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                            return available
                        }
                    }
                }
                Column(
                    modifier = Modifier
                        .height(maxHeightDp)
                        .background(MaterialTheme.colorScheme.background, RectangleShape)
                        .nestedScroll(nestedScrollConnection),
                ) {
                    // The confirm action runs the caller's onConfirm before hiding the sheet, so
                    // the save starts even though the sheet then leaves composition.
                    DefaultBonusListConfirmation(
                        bonus,
                        id,
                        isDefault,
                        onChangeOfSelectedBonus,
                        onConfirm = {
                            onConfirm()
                            onChangeShowConfirmationSheet(false)
                        },
                        onDismiss = { onChangeShowConfirmationSheet(false) }
                    )
                }
            }
        }
        false -> {}
    }
}

/**
 * Shows the picked bonus as a banner, then a primary button that sets or removes the default and a
 * Cancel button.
 */
@Composable
fun DefaultBonusListConfirmation(
    bonus: Bonus,
    id: Int?,
    isDefault: Boolean,
    onChangeOfSelectedBonus: (Bonus?) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    val scrollState = rememberScrollState()
    val padding = Dimension.Padding.small

    // Vertical scrolling lets the content exceed the fixed height that the sheet's column imposes.
    Column(
        modifier = Modifier
            .padding(horizontal = padding)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(padding)
    ) {
        // The tap handler is empty because the header only previews the bonus here.
        GenericTile(
            type = GenericTileType.BANNER_HEADLINE,
            imgUrl = bonus.imgUrl,
            imgName = bonus.imgName,
            headline = bonus.name,
            onTap = {}
        )

        // The remove label is chosen under the same condition that the view uses to send a null
        // id, so the label matches the action; isDefault receives the list model's optional flag.
        @Composable
        fun textForButton(id: Int?, bonus: Bonus, isDefault: Boolean): String {
            if (id != null && id == bonus.id && isDefault) {
                return stringResource(R.string.button_confirm_remove_default_bonus)
            }
            return stringResource(R.string.button_confirm_set_default)
        }
        val buttonText = textForButton(id, bonus, isDefault)

        ValueBonusAppTheme {
            ValueButtonPrimary(
                textResId = null,
                text = buttonText,
                onClick = onConfirm
            )
            // Cancel clears the selection before hiding, which removes the sheet from composition;
            // a plain dismissal keeps the selection.
            ValueButtonSecondary(
                textResId = R.string.general_cancel,
                onClick = {
                    onChangeOfSelectedBonus(null)
                    onDismiss()
                },
            )
        }
    }
}

@Composable
fun ScaffoldDefaultBonusList(
    searchText: String?,
    onSearch: (String) -> Unit,
    clearSearch: () -> Unit,
    pagedBonuses: LazyPagingItems<Bonus>,
    onChangeShowInfo: (Boolean) -> Unit,
    onSelectBonus: (Bonus) -> Unit,
    selectedId: Int?
) {
    // The top bar holds only the title and an info button that opens the help sheet via
    // onChangeShowInfo.
    Scaffold(
        topBar = {
            Row(
                modifier = Modifier
                    .padding(bottom = Dimension.Padding.xSmall)
                    .padding(horizontal = Dimension.Padding.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.default_bonus_title),
                    color = defaultOnSurface,
                    style = MaterialTheme.typography.titleLarge
                )
                // The weighted spacer takes all remaining width, pushing the info button to the
                // end of the row.
                Spacer(modifier = Modifier.weight(1f))
                IconButton(onClick = { onChangeShowInfo(true) }) {
                    Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                }
            }
        },
        containerColor = slate100,
        contentColor = ValueColor.Text.dark,
        content = { padding ->
            Box {
                ScaffoldContentDefaultBonusList(
                    padding,
                    searchText,
                    onSearch,
                    clearSearch,
                    pagedBonuses,
                    onSelectBonus,
                    selectedId
                )
            }
        }
    )
}

@Composable
fun ScaffoldContentDefaultBonusList(
    padding: PaddingValues,
    searchText: String?,
    onSearch: (String) -> Unit,
    clearSearch: () -> Unit,
    pagedBonuses: LazyPagingItems<Bonus>,
    onSelectBonus: (Bonus) -> Unit,
    selectedId: Int?
) {
    // Adaptive cells fit as many columns of at least 128 dp as the width allows; for example, 328
    // dp left after content padding, with 16 dp spacing, gives (328 + 16) / (128 + 16), so 2
    // columns.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(128.dp),
        modifier = Modifier.padding(padding),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The search field spans every column so it stays on a row of its own above the tiles.
        item(span = { GridItemSpan(maxLineSpan) }) { // search field
            // A null searchText shows as empty, and every keystroke goes straight to onSearch; the
            // clear icon appears whenever searchText is non-null, even when it is empty.
            OutlinedTextField(
                value = searchText ?: "",
                onValueChange = onSearch,
                placeholder = { Text(text = "Suche") },
                leadingIcon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) },
                trailingIcon = {
                    if (searchText != null) {
                        Icon(
                            imageVector = Icons.Filled.Clear,
                            contentDescription = "Suche l\u00f6schen",
                            modifier = Modifier.clickable { clearSearch() }
                        )
                    }
                },
                singleLine = true,
                colors = outlinedTextFieldDefaults()
            )
        }
        // The refresh state picks exactly one of three branches, so the tiles are hidden while a
        // refresh runs or after it fails, and the search field stays visible throughout.
        val refreshState = pagedBonuses.loadState.refresh
        if (refreshState == LoadState.Loading) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                CircularProgressIndicator()
            }
        } else if (refreshState is LoadState.Error) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                GeneralErrorView(pagedBonuses.loadState.refresh)
            }
        } else {
            // Keys come from the bonus id, which keeps tiles stable across reloads; ids must be
            // unique among loaded items because lazy grids reject duplicate keys.
            items(pagedBonuses.itemCount, key = pagedBonuses.itemKey { it.id }) { index ->
                val bonus = pagedBonuses[index]
                // For a not-yet-loaded item with no default, null == null makes this true, but the
                // bordered modifier is used only in the non-null branch.
                val isSelected = bonus?.id == selectedId
                var modifier: Modifier = Modifier
                if (isSelected) {
                    modifier = modifier.border(5.dp, ValueColor.UI.value, RoundedCornerShape(10.dp))
                }
                if (bonus != null) {
                    Box(
                        modifier = modifier
                    ) {
                        // For a loaded bonus, this condition matches isSelected, so the current
                        // default is drawn as a banner tile with a border.
                        GenericTile(
                            type = if (selectedId != null && selectedId == bonus.id) GenericTileType.BANNER_HEADLINE else GenericTileType.BASIC,
                            imgUrl = bonus.imgUrl,
                            imgName = bonus.imgName,
                            headline = bonus.name,
                            onTap = { onSelectBonus(bonus) },
                            selected = isSelected
                        )
                    }
                }
                else {
                    // Paging returns null for positions not yet loaded; the placeholder holds
                    // their grid cells until the data arrives.
                    BonusItemPlaceholder()
                }
            }
        }
        // This footer is always the last grid item and shows the append state, so failures and
        // progress while loading further pages appear below the tiles.
        item(span = { GridItemSpan(maxLineSpan) }) { // loading status indicator
            LoadStateStatus(pagedBonuses.loadState.append)
        }
    }
}

/**
 * Scoping to the activity means other screens in the same activity that call this function get the
 * same instance and see the same default bonus.
 */
@Composable
fun defaultBonusListViewModel(): DefaultBonusViewModel {
    // scoped to the hosting activity when there is one, else to the current owner
    val activity = LocalActivity.current as? ComponentActivity
    // The plain hiltViewModel() fallback is used when no activity is available or when it is not a
    // ComponentActivity.
    return activity?.let { hiltViewModel<DefaultBonusViewModel>(it) } ?: hiltViewModel()
}
