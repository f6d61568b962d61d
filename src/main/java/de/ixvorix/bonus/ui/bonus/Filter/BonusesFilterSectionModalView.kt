/*
 * Shows a full-height modal bottom sheet for one filter section of the bonuses list and logs it as
 * an analytics view when composed. The section comes from the model's showFilterSection flow, and
 * while that is null the sheet stays empty. The section's selected items are read from the model's
 * map under the section id, and changes go back through model.onSelectedItems under the same key.
 * Both dismissing the sheet and hiding the category call onHide.
 */
package de.ixvorix.bonus.ui.bonus.Filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.models.BonusesFilterItem
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.vms.BonusesViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BonusesFilterSectionModalView(
    model: BonusesViewModel,
    onHide: () -> Unit,
) {
    TrackingView(view = AnalyticsView.BONUSES_FILTER_SECTION)
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-expanded
    // stop.
    val state = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val bonusesFilterSection = model.showFilterSection.collectAsState()
    // Keyed on onHide, so the same lambda instance survives recompositions until the caller passes
    // a new callback.
    val onDismissRequest = remember(onHide) { { onHide() } }
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier,
        sheetState = state,
        containerColor = Color.Transparent,
        tonalElevation = 0.dp
    ) {
        // Consumes the remaining fling velocity so it is not passed on to the sheet
        val nestedScrollConnection = remember {
            object : NestedScrollConnection {
                /**
                 * Pre-scroll and post-scroll consume nothing, so drag deltas still reach the sheet
                 * and can move it. Only leftover fling velocity is swallowed, in onPostFling.
                 */
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                    Offset.Zero

                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource
                ): Offset = Offset.Zero

                override suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero

                override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
                    available
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .background(ValueColor.UI.slate100)
                .nestedScroll(nestedScrollConnection),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            bonusesFilterSection.value?.let { section ->
                val title = section.title ?: ""
                // A null section id maps to key -1. onSelectedItems uses the same fallback when
                // writing, so reads and writes hit one entry. A missing entry gives an empty list.
                val selectedItems =
                    model.selectedCategoryItems.value[section.id ?: -1].orEmpty()
                val onSelectedItems =
                    remember(model, section) {
                        { selectedItems: List<BonusesFilterItem> ->
                            model.onSelectedItems(
                                section.id ?: -1,
                                selectedItems
                            )
                        }
                    }
                val onHideCategory = remember(onHide) { { onHide() } }
                BonusesFilterCategoryView(
                    section,
                    selectedItems,
                    title,
                    onSelectedItems,
                    onHideCategory
                )
            }
        }
    }
}
