/*
 * Builds a full-screen filter sheet with a top bar, a scrolling list of filter sections and a
 * footer holding reset and confirm. BonusesFilterView collects four StateFlows from the view
 * model. It passes each section whose layout() is non-null to CategoryView, which picks one of
 * three renderers by that layout. The selection map from section id to selected items is collected
 * from the view model and passed down, so renderers only read it. Taps go back through
 * onSingleSelection or onMultiSelection, keyed by section id or -1 when the id is null.
 */
package de.ixvorix.bonus.ui.bonus.Filter

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.BonusesFilterItem
import de.ixvorix.bonus.models.BonusesFilterSection
import de.ixvorix.bonus.models.BonusesFilterSectionLayout
import de.ixvorix.bonus.models.layout
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.tag.TagView
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * Screen-level composable: the caller owns navigation through onHide and routeTo, and applying or
 * resetting filters through onConfirm and onReset.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BonusesFilterView(
    vm: BonusesFilterViewModel,
    onConfirm: () -> Unit,
    onReset: () -> Unit,
    onHide: () -> Unit,
    routeTo: (String) -> Unit
) {
    TrackingView(view = AnalyticsView.BONUSES_FILTER)
    // collectAsState turns each StateFlow into Compose State, so reading .value below re-runs the
    // affected composables whenever the view model emits.
    val bonusesFilter = vm.bonusesFilter.collectAsState()
    val selectedCategoryItems = vm.selectedCategoryItems.collectAsState()
    val count = vm.count.collectAsState()
    val isLoadingCount = vm.isLoadingCount.collectAsState()

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(text = stringResource(id = R.string.bonuses_filter_title))
                },
                navigationIcon = {
                    IconButton(onClick = {
                        onHide()
                    }) {
                        Icon(Icons.Default.Close, contentDescription = null)
                    }
                },
                windowInsets = WindowInsets(0, 0, 0, 0),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
                    titleContentColor = MaterialTheme.colorScheme.onSurface
                )
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(bottom = Dimension.Padding.medium)
                .padding(padding),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // weight(1f) gives the list all height left after the footer, so the reset and confirm
            // row stays pinned at the bottom while sections scroll.
            LazyColumn(
                modifier = Modifier.weight(1f),
                contentPadding = PaddingValues(vertical = Dimension.Padding.small),
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium)
            ) {
                // When bonusesFilter or its filters list is null, the count falls back to 0 and
                // the list is empty. A section whose layout() returns null still takes an index
                // but draws nothing.
                items(bonusesFilter.value?.filters?.size ?: 0) { index ->
                    bonusesFilter.value?.filters?.get(index)?.let { section ->
                        section.layout()?.let {
                            Column(verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium)) {
                                // The route for "show all" is filterCategory/{id}/{title}, with
                                // the title passed through Uri.encode so spaces or slashes in it
                                // cannot split the path segment.
                                CategoryView(
                                    section = section,
                                    layout = it,
                                    map = selectedCategoryItems.value,
                                    onSelect = { item ->
                                        vm.onSingleSelection(section.id ?: -1, item)
                                    },
                                    onCheck = { isChecked, item ->
                                        vm.onMultiSelection(isChecked, section.id ?: -1, item)
                                    },
                                    onRouteTo = { id ->
                                        routeTo("filterCategory/$id/${Uri.encode(section.title)}")
                                    },
                                )
                                // The divider is drawn only under sections that are not last in
                                // the list; with three sections, indices 0 and 1 get one and index
                                // 2 does not.
                                val sectionIndex = bonusesFilter.value?.filters?.indexOf(section) ?: 0
                                val sectionCount = bonusesFilter.value?.filters?.size ?: 0
                                if (sectionIndex < sectionCount - 1) {
                                    HorizontalDivider(
                                        modifier = Modifier.padding(start = Dimension.Padding.small),
                                        thickness = 1.dp,
                                        color = ValueColor.UI.neutral200
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Full-width divider separating the scrolling sections from the fixed footer.
            HorizontalDivider(color = ValueColor.UI.neutral200)
            Row(
                modifier = Modifier
                    .padding(top = Dimension.Padding.small)
                    .padding(horizontal = Dimension.Padding.small)
                    .padding(bottom = Dimension.Padding.medium),
                horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.bonuses_filter_reset),
                    modifier = Modifier.clickable { onReset() },
                    style = MaterialTheme.typography.bodyLarge
                )
                // The confirm label formats count.value into the string, using 0 until a count
                // arrives. Clicks are blocked while isLoadingCount is true, and onConfirm runs
                // before onHide closes the sheet.
                ValueButtonPrimary(
                    text = stringResource(id = R.string.bonuses_filter_confirm, count.value ?: 0),
                    isClickBlocked = isLoadingCount.value,
                    onClick = {
                        onConfirm()
                        onHide()
                    }
                )
            }
        }
    }

}


/**
 * Shared section title style; a null title renders as an empty string rather than being skipped.
 */
@Composable
private fun CategoryHeadline(
    modifier: Modifier = Modifier,
    text: String?
) {
    Text(
        text = text ?: "",
        modifier = modifier,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(R.font.headline, FontWeight.W600)),
        style = MaterialTheme.typography.titleLarge,
    )
}

/**
 * Horizontal tag strip with a "show all" link; selected tags move to the front and the strip
 * scrolls back to the start when that order changes.
 */
@Composable
private fun CategoryMultiSelection(
    section: BonusesFilterSection,
    map: Map<Int, List<BonusesFilterItem>>,
    onSelect: (Boolean, BonusesFilterItem) -> Unit,
    onRouteTo: () -> Unit
) {
    // Worked example of the sort: items A (rank 2), B (rank null) and C (rank 1) with only B
    // selected give B, C, A. compareByDescending puts true before false, and a null rank sorts as
    // Int.MAX_VALUE, last within its group. remember recomputes only when items or selectedItems
    // change by equality.
    val selectedItems = (map[section.id ?: -1] ?: listOf())
    // Selected items first, then by rank
    val sortedItems = remember(section.items, selectedItems) {
        (section.items ?: listOf()).sortedWith(
            compareByDescending<BonusesFilterItem> { selectedItems.contains(it) }
                .thenBy { it.rank ?: Int.MAX_VALUE }
        )
    }
    // Starts false and is set to true by the effect below after the first composition. The scroll
    // effect keyed on it therefore runs once with false and again once the value flips.
    val hasBeenComposed = remember { mutableStateOf(false) }
    // Shared by the LazyRow and both scroll-reset effects, so they all move the same strip.
    val lazyRowState = rememberLazyListState()

    LaunchedEffect(Unit) {
        hasBeenComposed.value = true
    }

    // Reset the scroll position to the first tag when the screen is entered.
    LaunchedEffect(hasBeenComposed.value) {
        lazyRowState.scrollToItem(index = 0, scrollOffset = 0)
    }

    Row(
        modifier = Modifier.padding(horizontal = Dimension.Padding.small),
        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
    ) {
        CategoryHeadline(text = section.title)
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(id = R.string.bonuses_filter_show_all),
            modifier = Modifier.clickable { onRouteTo() },
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.titleMedium
        )
    }

    // Reset the scroll position again whenever the order of the tags changes.
    LaunchedEffect(sortedItems) {
        // LaunchedEffect compares keys with equals, so a recomputed list with the same content and
        // order does not restart this scroll.
        lazyRowState.scrollToItem(index = 0, scrollOffset = 0)
    }

    LazyRow(
        state = lazyRowState,
        contentPadding = PaddingValues(horizontal = Dimension.Padding.small),
        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall)
    ) {
        // Keys use the item id, falling back to the index when the id is null. Stable keys let
        // animateItem slide a tag to the front when it becomes selected. Ids must be unique within
        // a section, since LazyRow rejects duplicate keys.
        items(sortedItems.size, key = { i -> sortedItems[i].id ?: i }) { i ->
            val item = sortedItems[i]
            Box(modifier = Modifier.animateItem()) {
                // Selection is read straight from the map. The Boolean TagView passes to action is
                // forwarded unchanged as the isChecked argument of onMultiSelection.
                TagView(
                    name = item.name ?: "",
                    selected = map[section.id ?: -1]?.contains(item) ?: false,
                    count = item.count,
                    action = {
                        onSelect(
                            it,
                            item,
                        )
                    },
                )
            }
        }
    }
}


/**
 * Checkbox variant of multi-selection: items keep their given order and have no "show all" link or
 * scroll handling.
 */
@Composable
private fun CategoryMultiSelectionViaCheckbox(
    section: BonusesFilterSection,
    map: Map<Int, List<BonusesFilterItem>>,
    onSelect: (Boolean, BonusesFilterItem) -> Unit,
) {
    CategoryHeadline(
        modifier = Modifier.padding(horizontal = Dimension.Padding.small),
        text = section.title
    )
    Column(
        modifier = Modifier.padding(horizontal = Dimension.Padding.small),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
    ) {
        // A null items list renders only the headline.
        section.items?.forEach { item ->
            val selected = map[section.id ?: -1]?.contains(item) ?: false
            ItemWithCheckbox(item = item, checked = selected, onCheckedChange = onSelect)
        }
    }
}

/**
 * Radio-style list in which only the first entry stored for the section counts as selected, so at
 * most one radio is on even if the map holds several items.
 */
@Composable
private fun CategorySingleSelection(
    section: BonusesFilterSection,
    map: Map<Int, List<BonusesFilterItem>>,
    onSelect: (BonusesFilterItem) -> Unit,
) {
    CategoryHeadline(
        modifier = Modifier.padding(horizontal = Dimension.Padding.small),
        text = section.title
    )
    Column(
        modifier = Modifier.padding(horizontal = Dimension.Padding.small),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall)
    ) {
        section.items?.forEach { item ->
            val selected = map[section.id ?: -1]?.firstOrNull() == item
            // The whole row takes the tap, with no ripple because indication is null. The
            // RadioButton gets onClick = null, so it only displays state and never receives clicks
            // itself.
            Row(
                modifier = Modifier
                    .padding(vertical = Dimension.Padding.xSmall)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { onSelect(item) },
                horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Selected and unselected states both use the primary color, so the radio's inner
                // dot alone shows which item is chosen.
                RadioButton(
                    selected = selected,
                    onClick = null,
                    modifier = Modifier
                        .size(20.dp)
                        .scale(1.15f),
                    colors = RadioButtonDefaults.colors(
                        selectedColor = MaterialTheme.colorScheme.primary,
                        unselectedColor = MaterialTheme.colorScheme.primary
                    )
                )
                Text(
                    text = item.name ?: "",
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}

/**
 * Dispatches a section to its renderer by layout. Single selection gets onSelect; both multi
 * layouts get onCheck. Only MULTI_SELECTION gets the route callback, called with the section id or
 * -1 when the id is null.
 */
@Composable
private fun CategoryView(
    section: BonusesFilterSection,
    layout: BonusesFilterSectionLayout,
    map: Map<Int, List<BonusesFilterItem>>,
    onSelect: (BonusesFilterItem) -> Unit,
    onCheck: (Boolean, BonusesFilterItem) -> Unit,
    onRouteTo: (Int) -> Unit,
) {

    Column(verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium)) {
        when (layout) {
            BonusesFilterSectionLayout.SINGLE_SELECTION -> {
                CategorySingleSelection(section = section, map = map, onSelect = onSelect)
            }
            BonusesFilterSectionLayout.MULTI_SELECTION -> {
                CategoryMultiSelection(
                    section = section,
                    map = map,
                    onSelect = onCheck,
                    onRouteTo = { onRouteTo(section.id ?: -1) }
                )
            }
            BonusesFilterSectionLayout.MULTI_SELECTION_VIA_CHECKBOX -> {
                CategoryMultiSelectionViaCheckbox(
                    section = section, map = map, onSelect = onCheck
                )
            }
        }
    }
}


/**
 * Row with a checkbox, name and optional count. Tapping anywhere calls onCheckedChange with
 * !checked, so the callback receives the requested new state, not the current one.
 */
@Composable
private fun ItemWithCheckbox(
    item: BonusesFilterItem,
    checked: Boolean,
    onCheckedChange: (Boolean, BonusesFilterItem) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(vertical = Dimension.Padding.xSmall)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onCheckedChange(!checked, item) },
        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onCheckedChange = null leaves the checkbox display-only so the row's click is the single
        // input. The colors mix theme values with CheckboxDefaults for the states not themed here.
        Checkbox(
            checked = checked,
            onCheckedChange = null,
            modifier = Modifier.scale(1.25f),
            colors = CheckboxColors(
                checkedCheckmarkColor = MaterialTheme.colorScheme.onSurface,
                uncheckedCheckmarkColor = CheckboxDefaults.colors().uncheckedCheckmarkColor,
                checkedBoxColor = MaterialTheme.colorScheme.primary,
                uncheckedBoxColor = Color.Transparent,
                disabledCheckedBoxColor = CheckboxDefaults.colors().disabledCheckedBoxColor,
                disabledUncheckedBoxColor = CheckboxDefaults.colors().disabledUncheckedBoxColor,
                disabledIndeterminateBoxColor = CheckboxDefaults.colors().disabledIndeterminateBoxColor,
                checkedBorderColor = MaterialTheme.colorScheme.primary,
                uncheckedBorderColor = ValueColor.UI.neutral500,
                disabledBorderColor = CheckboxDefaults.colors().disabledUncheckedBorderColor,
                disabledUncheckedBorderColor = CheckboxDefaults.colors().disabledUncheckedBorderColor,
                disabledIndeterminateBorderColor = CheckboxDefaults.colors().disabledIndeterminateBorderColor,
            )
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.name ?: "",
                style = MaterialTheme.typography.bodyMedium
            )
            // The count appears in parentheses only when non-null; a count of 12 shows "(12)" in
            // the muted neutral500 color.
            item.count?.let { count ->
                Text(
                    text = "($count)",
                    color = ValueColor.UI.neutral500,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}
