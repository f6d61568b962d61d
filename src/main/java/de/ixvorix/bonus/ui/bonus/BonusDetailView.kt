/*
 * Renders one bonus's detail screen from two view models: BonusDetailViewModel supplies the bonus,
 * load state, bookmark, chosen amount, alert flags and redeem sheet state, and PoolPointsViewModel
 * supplies the employee's points in the pool. Points are fetched for the pool type on entry, the
 * body waits until a bonus is present, and the redeem button, amount selection and bookmark call
 * back into the detail model. The redeem sheet opens only while the model's flag is set and both a
 * bonus and an amount exist, and a redemption ends by refetching the pool's points.
 */
package de.ixvorix.bonus.ui.bonus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.text.KeyboardOptions
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.models.type
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.components.AdditionalInformationIconInfoItem
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.components.ValueLoadingSpinner
import de.ixvorix.bonus.ui.components.ValueSimpleAlertDialog
import de.ixvorix.bonus.ui.theme.Dimension

/**
 * A bonus of [type]'s pool: its image, text, amounts and details, the points the employee has, and
 * the redeem sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BonusDetailView(
    type: PoolType,
    model: BonusDetailViewModel,
    poolPointsViewModel: PoolPointsViewModel = hiltViewModel(),
    back: () -> Unit,
    routeTo: (String) -> Unit,
    routeToTab: (String) -> Unit,
) {
    TrackingView(view = AnalyticsView.BONUS_DETAIL)
    val bonus by model.bonus.collectAsState()
    val viewState by model.viewState.collectAsState()
    val bookmarked by model.bookmarked.collectAsState()
    val selectedAmount by model.selectedAmount.collectAsState()
    val cashAmount by model.cashTextfieldAmount.collectAsState()
    val openBottomSheet by model.openBottomSheet.collectAsState()
    val redeemedState by model.redeemedBonusUiState.collectAsState()
    val showMaxVouchersAlert by model.showMaxVouchersAlert.collectAsState()
    val showCashAmountAlert by model.showCashAmountAlert.collectAsState()
    // Every flow is collected here, so a change in any of them recomposes the screen.
    val points by poolPointsViewModel.points.collectAsState()

    // Runs on entry and again only when type changes, not on every recomposition.
    LaunchedEffect(type) { poolPointsViewModel.fetchPoints(type) }

    Column(modifier = Modifier.fillMaxSize()) {
        // The title falls back to a generic text until the bonus is loaded, and the bookmark
        // action only appears once it is.
        TopAppBar(
            title = { Text(bonus?.name ?: stringResource(R.string.bonus_detail_title), maxLines = 1) },
            navigationIcon = {
                IconButton(onClick = back) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            },
            actions = {
                bonus?.let {
                    // Passes the negated current flag, so each tap toggles between bookmarked and
                    // not.
                    IconButton(onClick = { model.bookmarked(it, !bookmarked) }) {
                        Icon(if (bookmarked) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = null)
                    }
                }
            },
        )
        // An error state replaces the whole body; every other state shows the spinner while bonus
        // is null and the content once it arrives.
        when (val state = viewState) {
            is ViewState.Error -> ErrorStateView(ErrorState(message = state.message))
            else -> ValueLoadingSpinner(isLoading = bonus == null) {
                // bonus is a delegated state property, so it is bound by let to get a non-null
                // value.
                bonus?.let { bonus ->
                    Column(
                        modifier = Modifier.verticalScroll(rememberScrollState()).padding(bottom = Dimension.Padding.large),
                        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium),
                    ) {
                        // The image fills the width at a 3:2 ratio and is cropped to fit.
                        AsyncImage(model = bonus.imgUrl, contentDescription = bonus.imgName, modifier = Modifier.fillMaxWidth().aspectRatio(1.5f), contentScale = ContentScale.Crop)
                        Column(
                            modifier = Modifier.padding(horizontal = Dimension.Padding.small),
                            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                        ) {
                            Text(bonus.name, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                            // Null points, as before the fetch returns, show as 0.
                            Text(stringResource(R.string.bonus_current_account_balance) + ": " + stringResource(R.string.pointAmount, points ?: 0))
                            // Cash bonuses take a typed amount, passed raw to onChangeCashAmount;
                            // every other type offers the bonus's fixed amounts as chips.
                            if (bonus.type() == BonusesType.CASH) {
                                OutlinedTextField(
                                    value = cashAmount.orEmpty(),
                                    onValueChange = model::onChangeCashAmount,
                                    label = { Text(stringResource(R.string.voucher_information_offer_amount)) },
                                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                    singleLine = true,
                                )
                            } else {
                                FlowRow(horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall)) {
                                    // A chip is selected when its id equals the selected amount's
                                    // id, and tapping it makes it the selected amount.
                                    bonus.amounts.forEach { amount ->
                                        FilterChip(
                                            selected = amount.id == selectedAmount?.id,
                                            onClick = { model.setAmount(amount) },
                                            label = { Text(amount.amount_text) },
                                        )
                                    }
                                }
                            }
                            // The button is disabled when hasEnoughPoints rejects the selected
                            // amount's value, which is null while no amount is chosen. What
                            // follows a tap is decided by onRedeemBonus in the model.
                            ValueButtonPrimary(
                                textResId = R.string.coupon_redeem,
                                isDisabled = !poolPointsViewModel.hasEnoughPoints(selectedAmount?.amount),
                                onClick = { model.onRedeemBonus() },
                            )
                            Text(bonus.description, style = MaterialTheme.typography.bodyMedium)
                            // A null list of additional information shows no items.
                            bonus.additionalInformationList?.forEach { AdditionalInformationIconInfoItem(it) }
                            Text(stringResource(R.string.bonus_detail_body), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
        }
    }

    // Confirming and dismissing the voucher-limit alert both go through dismissErrorAlert, and the
    // cash alert likewise goes through dismissCashErrorAlert; each alert is shown as long as its
    // flag is true.
    if (showMaxVouchersAlert) {
        ValueSimpleAlertDialog(
            onDismissRequest = { model.dismissErrorAlert() },
            onConfirmation = { model.dismissErrorAlert() },
            text = stringResource(R.string.bonus_max_vouchers_per_order_description),
        )
    }
    if (showCashAmountAlert) {
        ValueSimpleAlertDialog(
            onDismissRequest = { model.dismissCashErrorAlert() },
            onConfirmation = { model.dismissCashErrorAlert() },
            text = stringResource(R.string.invalidFields),
        )
    }

    // Copied to locals because delegated properties cannot be smart-cast; the null checks below
    // then make amount and redeemedBonus non-null inside the sheet.
    val amount = selectedAmount
    val redeemedBonus = bonus
    if (openBottomSheet && amount != null && redeemedBonus != null) {
        // One dismiss action serves both the sheet's own dismissal and the redeem view, closing
        // the sheet and clearing the redeem UI state together.
        val dismiss = {
            model.showBottomSheet(false)
            model.clearRedeemedBonusUiState()
        }
        // skipPartiallyExpanded opens the sheet fully expanded, with no half-height stop.
        ModalBottomSheet(onDismissRequest = dismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
            // onRedeem forwards to redeemBonus with a callback that refetches the points of the
            // redeemed pool, so the balance shown above can update.
            BonusRedeemView(
                poolType = type,
                bonus = redeemedBonus,
                amount = amount,
                uiState = redeemedState,
                dismiss = dismiss,
                onAgbChecked = model::agbChecked,
                onRedeem = { pool, bonusId, amountId, customAmount ->
                    model.redeemBonus(pool, bonusId, amountId, customAmount) { poolPointsViewModel.fetchPoints(pool) }
                },
                routeTo = routeTo,
                routeToTab = routeToTab,
            )
        }
    }
}
