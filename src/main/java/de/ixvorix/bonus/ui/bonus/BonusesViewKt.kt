/*
 * Shows the bonuses of one pool as a paged, adaptive grid with a search field, optional tag and
 * filter controls, and a top bar with the pool's points. BonusesViewWithTopBar wraps BonusesView,
 * logs the screen view, refetches points on every resume and toggles a help sheet. BonusesView
 * reads paged bonuses, search text and the selected filter section from BonusesViewModel and
 * writes back through search, clearSearch and setFilterSection. Tapping a bonus routes to a detail
 * route built from the pool type and bonus id. The full filter modal's visibility is local
 * saveable state, while the section modal is shown whenever the model holds a non-null section.
 */
package de.ixvorix.bonus.ui.bonus

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import coil.compose.AsyncImage
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.Bonus
import de.ixvorix.bonus.models.WikiViewEntry
import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.AnalyticsViewDataKey
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.BonusDetailRoute
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterModalView
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterSectionModalView
import de.ixvorix.bonus.ui.components.LoadStateStatus
import de.ixvorix.bonus.ui.components.ValuePointsTopAppBar
import de.ixvorix.bonus.ui.dashboard.bonusesViewModel
import de.ixvorix.bonus.ui.help.HelpHubSheet
import de.ixvorix.bonus.ui.tag.TagsView
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.ui.theme.outlinedTextFieldDefaults
import de.ixvorix.bonus.ui.theme.slate700
import de.ixvorix.bonus.vms.BonusesViewModel

@Composable
fun BonusItem(modifier: Modifier = Modifier, bonus: Bonus, onSelection: () -> Unit) {
    // The card keeps a 1.5 aspect ratio, so a cell 150dp wide is 100dp tall, and the whole card
    // forwards taps to onSelection.
    ElevatedCard(modifier = modifier
        .fillMaxWidth()
        .aspectRatio(1.5f)
        .clickable { onSelection() }) {
        // The image is fetched from imgUrl and cropped to fill the card width, with a white
        // background behind it.
        AsyncImage(
            model = bonus.imgUrl,
            contentDescription = null,
            modifier = Modifier
                .background(Color.White, RectangleShape)
                .fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
    }
}

@Composable
fun BonusItemPlaceholder() {
    // Uses the same width and 1.5 aspect ratio as BonusItem, so a grid cell keeps its size when
    // the real bonus replaces the placeholder.
    ElevatedCard(modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(1.5f)) {
        Text(text = "")
    }
}

/**
 * The default model comes from bonusesViewModel, keyed by the pool's bonuses type and the hosting
 * activity, and the cast fails if that activity is absent or not a ComponentActivity.
 */
@Composable
fun BonusesView(
    poolType: PoolType,
    model: BonusesViewModel = bonusesViewModel(poolType.bonusesType, LocalActivity.current as ComponentActivity),
    routeTo: (String) -> Unit
) {
    // rememberSaveable keeps the filter modal open across configuration changes, and only this
    // composable and its dismiss callback change it.
    val showFilterModal = rememberSaveable { mutableStateOf(false) }

    val bonuses = model.pagedBonuses.collectAsLazyPagingItems()
    val filterSection = model.showFilterSection.collectAsState()
    val searchText = model.searchText.collectAsState()

    if (showFilterModal.value) {
        NewValueAppTheme {
            BonusesFilterModalView(model) {
                showFilterModal.value = false
            }
        }
    }

    // The section modal has no local flag, since it is open exactly while the model's filter
    // section is non-null, and dismissing it clears that section through the model.
    if (filterSection.value != null) {
        NewValueAppTheme {
            BonusesFilterSectionModalView(model) {
                model.setFilterSection(null)
            }
        }
    }

    // Only tax-free pools show the tag row below the search field.
    val isTaxFree = poolType.bonusesType == BonusesType.TAX_FREE

    Column(
        modifier = Modifier.padding(
        top = Dimension.Padding.small
    ),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall)
    ) {
        NewValueAppTheme {
            // A null search text is shown as an empty field, but the clear icon appears only when
            // the text is non-null, so an empty string still shows it. Each keystroke goes
            // straight to model.search.
            OutlinedTextField(value = searchText.value ?: "",
                onValueChange = model::search,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimension.Padding.small),
                placeholder = { Text(text = "Suchen") },
                leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
                trailingIcon = {
                    if (searchText.value != null) {
                        Icon(imageVector = Icons.Default.Close,
                            contentDescription = "Suche löschen",
                            modifier = Modifier.clickable { model.clearSearch() })
                    }
                },
                singleLine = true,
                colors = outlinedTextFieldDefaults())
        }
        if (isTaxFree) {
            NewValueAppTheme {
                // The first callback opens the full filter modal, and the second stores a section
                // in the model, which in turn opens the section modal above.
                TagsView(
                    model,
                    { showFilterModal.value = true },
                    { model.setFilterSection(it) })
            }
        }

        // Adaptive columns fit as many cells of at least 128dp as the width allows, so about 300dp
        // of space gives two columns.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(128.dp),
            contentPadding = PaddingValues(horizontal = Dimension.Padding.small),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
            horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall)
        ) {
            // The refresh state picks the body: a full-width loading indicator, a full-width error
            // view, or the items. Previously loaded items are hidden while a refresh runs.
            if (bonuses.loadState.refresh == LoadState.Loading) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    LoadStateStatus(loadState = LoadState.Loading)
                }
            } else if (bonuses.loadState.refresh is LoadState.Error) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    GeneralErrorView(loadState = bonuses.loadState.refresh)
                }
            } else {
                // Keys come from bonus ids and keep item identity stable as pages arrive, so
                // duplicate ids across pages would crash the lazy grid. Reading bonuses[index]
                // also lets paging load further pages.
                items(bonuses.itemCount, key = bonuses.itemKey { it.id }) { index ->
                    val bonus = bonuses[index]

                    if (bonus != null) {
                        BonusItem(bonus = bonus, onSelection = {
                            routeTo(BonusDetailRoute.getRoute(poolType, bonus.id))
                        })
                    } else {
                        // A null entry is an item not yet loaded, which gets a same-sized empty
                        // card.
                        BonusItemPlaceholder()
                    }
                }
            }

            // The append footer spans every column and is always added, leaving LoadStateStatus to
            // decide what each append state shows.
            item(span = { GridItemSpan(maxLineSpan) }) {
                LoadStateStatus(loadState = bonuses.loadState.append)
            }

            // A single-cell spacer leaves room under the last row.
            item {
                Spacer(modifier = Modifier.height(Dimension.Padding.large))
            }
        }
    }
}

@Composable
fun BonusesViewWithTopBar(
    poolType: PoolType,
    model: BonusesViewModel = bonusesViewModel(poolType.bonusesType, LocalActivity.current as ComponentActivity),
    poolPointsModel: PoolPointsViewModel = hiltViewModel(),
    routeTo: (String) -> Unit,
    back: () -> Unit
) {
    // Logs the overview screen together with the pool type and bonuses type as extra properties.
    TrackingView(
        view = AnalyticsView.BONUSES_OVERVIEW,
        additionalProperties = mapOf(
            AnalyticsViewDataKey.POOL_TYPE_KEY.rawValue to poolType.rawValue,
            AnalyticsViewDataKey.BONUSES_TYPE_KEY.rawValue to poolType.bonusesType.rawValue
        )
    )

    // Refresh points whenever the screen is resumed.
    val lifecycleOwner = androidx.compose.ui.platform.LocalLifecycleOwner.current
    // Keyed on the lifecycle owner, so a new owner gets a fresh observer. Adding an observer
    // replays events up to the current state, so a screen that is already resumed also fetches
    // points at once. onDispose removes the observer so it does not outlive the composable.
    androidx.compose.runtime.DisposableEffect(lifecycleOwner) {
        val observer = androidx.lifecycle.LifecycleEventObserver { _, event ->
            if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                poolPointsModel.fetchPoints(poolType)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    val points = poolPointsModel.points.collectAsState()
    val isLoading = poolPointsModel.isLoading.collectAsState()

    val showHelp = rememberSaveable { mutableStateOf(false) }

    Column {
        // Missing points are shown as 0, and the wiki toggle sets showHelp to whatever boolean the
        // bar passes.
        ValuePointsTopAppBar(
            points = points.value ?: 0,
            isLoading = isLoading.value,
            onBack = back,
            showWiki = true,
            onShowWiki = { showHelp.value = it }
        )
        // Passing the same model keeps the list's search and filter state tied to the one this
        // wrapper received.
        BonusesView(poolType, model, routeTo)
    }

    // The help sheet is composed after the column, and dismissing it resets showHelp.
    if (showHelp.value) {
        HelpHubSheet(
            entry = WikiViewEntry.BONUSES_OVERVIEW,
            onDismiss = { showHelp.value = false }
        )
    }
}

@Composable
fun GeneralErrorView(loadState: LoadState? = null) {
    Column(
        modifier = Modifier.padding(Dimension.Padding.large),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.general_error_title),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = stringResource(R.string.general_error_description),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun NoFavsYet() {
    Column(
        modifier = Modifier
            .padding(32.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.astronaut_star),
            contentDescription = "Astronaut Star",
            modifier = Modifier.padding(bottom = 16.dp)
        )
        Text(text = stringResource(R.string.bonuses_empty), color = slate700, textAlign = TextAlign.Center)
    }
}
