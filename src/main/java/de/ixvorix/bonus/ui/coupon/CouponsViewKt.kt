/*
 * Shows the user's voucher redemptions as a paged list with help and how-to sheets. CouponsView
 * collects two paging flows from the view model. The unfiltered flow decides between a full-screen
 * empty state and the list. The filtered flow fills the list, which buildCouponList lays out as
 * info tiles, a pinned segmented control and redemption tiles. Switching the control goes through
 * model.setBalanceType, which changes what the filtered flow emits. Two saveable flags, set by the
 * info tiles and cleared on dismiss, decide when each sheet shows, and a lifecycle observer
 * reloads the data on every resume.
 */
package de.ixvorix.bonus.ui.coupon

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.WikiViewEntry
import de.ixvorix.bonus.models.entities.RedemptionEntity
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.components.ValueSegmentedControlGrey
import de.ixvorix.bonus.ui.help.HelpHubSheet
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.Slate700
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.vms.CouponsViewModel

@Composable
fun CouponsView(
    model: CouponsViewModel = hiltViewModel(LocalActivity.current as ComponentActivity),
    routeTo: (route: String) -> Unit
) {
    TrackingView(view = AnalyticsView.ORDERS)
    // The filtered items fill the list, while the unfiltered items only decide whether the list
    // appears at all. A user with redemptions but none of the selected type therefore still sees
    // the control, plus a per-type empty message.
    val redemptions = model.filteredRedemptionsFlow.collectAsLazyPagingItems()
    val allRedemptions = model.redemptionsFlow.collectAsLazyPagingItems()
    // Saveable so an open sheet stays open across configuration changes.
    val showInfo = rememberSaveable { mutableStateOf(false) }
    val showHowTo = rememberSaveable { mutableStateOf(false) }

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on the owner, so a new owner gets a fresh observer; onDispose removes the old one so
    // it does not outlive the composition.
    DisposableEffect(lifecycleOwner) {
        // Reload the redemptions whenever the screen is resumed
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // A newly added observer on an already resumed lifecycle is brought up to the
                // current state, so this also reloads once right after the first composition.
                model.reloadRedemptions()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Cleanup
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    Column {
        // itemCount is also zero before the first page has loaded, so the empty state can show
        // briefly before data arrives.
        if (allRedemptions.itemCount == 0) {
            NoRedemptionsYet(R.string.xx_bonus_vouchers)
        } else {
            // Only collected when there are redemptions, because the control exists only in this
            // branch.
            val selectedControl = model.selectedFilterOption.collectAsState()
            LazyColumn(
                contentPadding = PaddingValues(Dimension.Padding.small12),
                verticalArrangement = Arrangement.spacedBy(0.dp)
            ) {
                // An extension on LazyListScope, not a composable; state values are read inside
                // the item lambdas, so a filter change recomposes just those items.
                buildCouponList(
                    filtered = redemptions,
                    selectedControl = selectedControl,
                    showInfo = showInfo,
                    showHowTo = showHowTo,
                    model = model,
                    routeTo = routeTo
                )
            }
        }
    }
    if (showInfo.value) {
        HelpHubSheet(
            entry = WikiViewEntry.VOUCHERS_REDEEMED,
            onDismiss = { showInfo.value = false }
        )
    }
    HowToSheet(showHowTo.value) { showHowTo.value = it }
}

@OptIn(ExperimentalFoundationApi::class)
private fun LazyListScope.buildCouponList(
    filtered: LazyPagingItems<RedemptionEntity>,
    selectedControl: State<VoucherBalanceType>,
    showInfo: MutableState<Boolean>,
    showHowTo: MutableState<Boolean>,
    model: CouponsViewModel,
    routeTo: (route: String) -> Unit
) {
    // The info tiles scroll away, while the sticky header keeps the filter control pinned at the
    // top.
    item {
        Infos(
            onHowTo = { showHowTo.value = true },
            onInfo = { showInfo.value = true }
        )
    }
    stickyHeader {
        SegmentedControlBalanceType(
            selectedOption = selectedControl.value,
            onSelectedTypeChange = { model.setBalanceType(it) }
        )
    }
    if (filtered.itemCount == 0) {
        item {
            // The empty message depends on the selected type, e.g. a different text for redeemed
            // than for redeemable.
            NoRedemptionsYet(selectedControl.value.getEmptyTitle())
        }
    } else {
        // Keying by id keeps tiles stable across reloads and page loads; ids must be unique or the
        // lazy list throws. Entries still loading come back null and render nothing.
        items(
            count = filtered.itemCount,
            key = filtered.itemKey { it.id }
        ) { index ->
            filtered[index]?.let { redemption ->
                RedemptionTile(
                    Modifier.padding(bottom = Dimension.Padding.small),
                    redemption,
                    routeTo
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HowToSheet(show: Boolean, onDismiss: (Boolean) -> Unit) {
    // Created outside the if, so the same state is reused each time the sheet opens;
    // skipPartiallyExpanded opens it fully instead of at half height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if (show) {
        ModalBottomSheet(
            onDismissRequest = { onDismiss(false) },
            sheetState = sheetState,
            containerColor = MaterialTheme.colorScheme.background
        ) {
            val nestedScrollConnection = remember {
                // The scroll methods consume nothing, so drags the content cannot use still reach
                // the sheet and can drag it down; only flings are held back.
                object : NestedScrollConnection {
                    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                        return Offset.Zero
                    }

                    override suspend fun onPreFling(available: Velocity): Velocity {
                        return Velocity.Zero
                    }

                    override fun onPostScroll(
                        consumed: Offset,
                        available: Offset,
                        source: NestedScrollSource,
                    ): Offset {
                        return Offset.Zero
                    }

                    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
                        // Consume the remaining fling velocity so it is not passed on to the sheet
                        return Velocity(available.x, available.y)
                    }
                }
            }
            // Takes 90% of the available height, leaving part of the screen visible above the
            // sheet.
            Column(
                modifier = Modifier
                    .fillMaxHeight(0.9f)
                    .background(MaterialTheme.colorScheme.background)
                    .nestedScroll(connection = nestedScrollConnection)
            ) {
                // The close callback lets the content dismiss the sheet the same way a swipe or
                // scrim tap does.
                HowToCoupon({ onDismiss(false) })
            }
        }
    }
}

@Composable
private fun Infos(
    onHowTo: () -> Unit,
    onInfo: () -> Unit,
) {
    Row(
        modifier = Modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One modifier for both tiles: equal weights give equal widths. fillMaxHeight together
        // with the row's IntrinsicSize.Max makes both as tall as the taller tile, even when one
        // title wraps.
        val modifier = Modifier.weight(1f, fill = true).fillMaxHeight()
        InfoItem(
            modifier = modifier,
            icon = R.drawable.multi_target_24,
            title = R.string.bonus_info_view,
            onClick = onHowTo
        )
        InfoItem(
            modifier = modifier,
            icon = R.drawable.info_24,
            title = R.string.how_to,
            onClick = onInfo
        )
    }
}

@Composable
fun NoRedemptionsYet(titleRes: Int) {
    Column(
        modifier = Modifier
            .padding(32.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.astronaut_shopping),
            contentDescription = "Astronaut Shopping",
            modifier = Modifier.padding(bottom = 16.dp)
        )
        Text(
            text = stringResource(id = titleRes),
            color = Slate700,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun SegmentedControlBalanceType(
    selectedOption: VoucherBalanceType,
    onSelectedTypeChange: (type: VoucherBalanceType) -> Unit,
) {
    // List order sets the segment index: 0 is redeemable, 1 is redeemed.
    val controls = listOf(
        VoucherBalanceType.REDEEMABLE.getTitle(),
        VoucherBalanceType.REDEEMED.getTitle()
    )
    // The lookup compares title resource ids, so a selected type whose title is not in the list
    // yields -1.
    val index = controls.indexOf(selectedOption.getTitle())
    Column(
        Modifier
            .background(MaterialTheme.colorScheme.surface)
            .padding(vertical = Dimension.Padding.small)
    ) {
        ValueSegmentedControlGrey(
            options = controls.map { stringResource(id = it) },
            selectedIndex = index,
            indexChanged = { onSelectedTypeChange(VoucherBalanceType.fromTitle(controls[it]) ?: VoucherBalanceType.REDEEMABLE) }
        )
    }
}

@Composable
private fun InfoItem(modifier: Modifier, @DrawableRes icon: Int, @StringRes title: Int, onClick: () -> Unit) {
    // Clip and background come before padding, so the rounded tint covers the padding;
    // RoundedCornerShape(10) means 10 percent corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10))
            .background(ValueColor.UI.neutral100)
            .padding(Dimension.Padding.small12)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClick() }
            ),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
    ) {
        // No content description, so accessibility services read only the title text below.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(32.dp)
        )
        Text(
            text = stringResource(title)
        )
    }
}
