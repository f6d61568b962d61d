/*
 * Shows a bottom sheet where a voucher's redemption is reported as full, none or partial with a
 * remaining amount. VoucherUpdateBalanceFullscreenModal collects state flows from
 * VoucherUpdateBalanceViewModel, shows error dialogs and hosts a ModalBottomSheet whose content is
 * the stateless VoucherUpdateBalance. VoucherUpdateBalance picks one section by redeemType and can
 * put BalanceSection above it. Button clicks go back up as callbacks into view-model methods. When
 * the view model reports success, the sheet is closed through onChangeShowBottomSheet and the
 * success flag is reset so a later success is noticed again.
 */
package de.ixvorix.bonus.ui.coupon

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.models.redemption.bonusesType
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.components.UnexpectedErrorAlertDialog
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.components.ValueLoadingSpinner
import de.ixvorix.bonus.ui.components.ValueSimpleAlertDialog
import de.ixvorix.bonus.ui.components.textfield.CurrencyAmountInputVisualTransformation
import de.ixvorix.bonus.ui.components.textfield.lightTextfieldColors
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.ui.theme.slate100

/**
 * Renders the balance as one annotated text with two bold spans. The euro part is at displayMedium
 * size and the cent part at titleLarge size. VoucherBalanceState supplies both strings.
 */
@Composable
fun BalanceSection(balance: Int) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(Dimension.Padding.small),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
    ) {
        Text(
            text = stringResource(id = R.string.bonus_current_account_balance),
            color = ValueColor.Text.dark,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
        val state = VoucherBalanceState(balance)
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        fontSize = MaterialTheme.typography.displayMedium.fontSize,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(state.eurosString)
                }
                withStyle(
                    SpanStyle(
                        fontSize = MaterialTheme.typography.titleLarge.fontSize,
                        fontWeight = FontWeight.Bold
                    )
                ) {
                    append(state.centsString)
                }
            },
            color = ValueColor.Text.dark
        )
    }
}

@Composable
fun PartialRedeemedSection(
    onPartialRedeemed: (String, VoucherPartialRedeemedType) -> Unit
) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(Dimension.Padding.small),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
    ) {
        Text(
            text = stringResource(id = R.string.bonus_update_balance_still_valid),
            color = ValueColor.Text.dark,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = stringResource(id = R.string.bonus_update_balance_enter_the_remaining_amount),
            color = ValueColor.Text.dark,
            style = MaterialTheme.typography.bodyMedium
        )
        // Holds the raw typed text with remember, so it lives only while this section stays in
        // composition and starts empty each time it is shown.
        var balance by remember { mutableStateOf("") }
        // The displayed currency format comes from CurrencyAmountInputVisualTransformation, so
        // balance itself keeps only what was typed. NumberPassword gives a digit keypad. Typing
        // "0" or "05" as a first entry resets the field to "".
        TextField(
            value = balance,
            onValueChange = { newBalance ->
                // A leading zero clears the input
                balance = if (newBalance.startsWith("0")) "" else newBalance
            },
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            placeholder = { Text(text = "0,00 €") },
            visualTransformation = CurrencyAmountInputVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
            singleLine = true,
            colors = lightTextfieldColors()
        )
        // Sends the untransformed string with type REMAINING. For example, if the user typed
        // "1250", the callback gets "1250" and not the formatted text shown in the field.
        ValueButtonPrimary(
            modifier = Modifier.padding(top = Dimension.Padding.small),
            textResId = R.string.bonus_update_balance_update_balance
        ) {
            onPartialRedeemed(balance, VoucherPartialRedeemedType.REMAINING)
        }
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Headline, description and button label all come from redeemType's resource ids, so this one
 * layout serves both FULLY and NONE.
 */
@Composable
fun RedeemedSection(redeemType: VoucherUpdateBalanceRedeemType, onRedeemed: () -> Unit) {
    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(Dimension.Padding.small),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
    ) {
        Text(
            text = stringResource(id = redeemType.redeemSectionHeadlineResId),
            color = ValueColor.Text.dark,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = stringResource(id = redeemType.redeemSectionDescriptionResId),
            color = ValueColor.Text.dark,
            style = MaterialTheme.typography.bodyMedium
        )
        ValueButtonPrimary(
            modifier = Modifier.padding(top = Dimension.Padding.small),
            textResId = redeemType.redeemSectionButtonResId,
            onClick = onRedeemed
        )
    }
}

/**
 * Holds no state of its own: all values come in as parameters and every action goes out through
 * the three callbacks, which lets the preview render it without a view model.
 */
@Composable
fun VoucherUpdateBalance(
    balance: Int,
    showBalance: Boolean,
    showBottomSheet: Boolean,
    redeemType: VoucherUpdateBalanceRedeemType,
    onFullyRedeemed: () -> Unit,
    onNoneRedeemed: () -> Unit,
    onPartialRedeemed: (String, VoucherPartialRedeemedType) -> Unit
) {
    // showBalance is passed as the spinner's isLoading flag; the modal fills it from the view
    // model's isLoading.
    ValueLoadingSpinner(isLoading = showBalance) {
        Column(
            modifier = Modifier
                .padding(top = Dimension.Padding.small)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
        ) {
            // The modal passes isTaxFree here, so BalanceSection appears only for TAX_FREE
            // redemptions.
            if (showBottomSheet) {
                BalanceSection(balance = balance)
            }
            // FULLY and NONE share RedeemedSection but get different callbacks; only PARTIAL shows
            // the amount input.
            when (redeemType) {
                VoucherUpdateBalanceRedeemType.FULLY -> RedeemedSection(redeemType = VoucherUpdateBalanceRedeemType.FULLY, onRedeemed = onFullyRedeemed)
                VoucherUpdateBalanceRedeemType.PARTIAL -> PartialRedeemedSection(onPartialRedeemed = onPartialRedeemed)
                VoucherUpdateBalanceRedeemType.NONE -> RedeemedSection(redeemType = VoucherUpdateBalanceRedeemType.NONE, onRedeemed = onNoneRedeemed)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoucherUpdateBalanceFullscreenModal(
    redeemType: VoucherUpdateBalanceRedeemType,
    viewModel: VoucherUpdateBalanceViewModel = hiltViewModel(),
    onChangeShowBottomSheet: (Boolean) -> Unit,
    sheetState: SheetState
) {
    // Each redeem type is tracked under its own analytics view.
    TrackingView(
        view = when (redeemType) {
            VoucherUpdateBalanceRedeemType.FULLY -> AnalyticsView.REDEEM_FULLY
            VoucherUpdateBalanceRedeemType.PARTIAL -> AnalyticsView.REDEEM_PARTIAL
            VoucherUpdateBalanceRedeemType.NONE -> AnalyticsView.REDEEM_NONE
        },
    )

    // These three flows are collected outside the sheet content, so the error dialogs are composed
    // beside the sheet rather than inside it.
    val isSuccess by viewModel.isSuccess.collectAsState()
    val showAPIError by viewModel.showAPIError.collectAsState()
    val showBalanceError by viewModel.showBalanceError.collectAsState()

    // Keyed on isSuccess, so the effect runs again only when the flag changes. Resetting it after
    // closing matters: if it stayed true, a later success would not change the key and the sheet
    // would not close.
    LaunchedEffect(isSuccess) {
        if (isSuccess) {
            onChangeShowBottomSheet(false)
            viewModel.toggleIsSuccessForReuse()
        }
    }
    // Both dialogs are cleared through the same dismissErrorAlerts call.
    if (showAPIError) {
        UnexpectedErrorAlertDialog {
            viewModel.dismissErrorAlerts()
        }
    }

    if (showBalanceError) {
        // The message flow is collected only while the balance error dialog is shown.
        val balanceModalErrorMessage by viewModel.balanceErrorMessage.collectAsState()
        ValueSimpleAlertDialog(
            onConfirmation = { viewModel.dismissErrorAlerts() },
            text = balanceModalErrorMessage
        )
    }

    // A swipe or outside tap only reports false to the caller; the caller owns whether the sheet
    // is shown.
    ModalBottomSheet(
        onDismissRequest = { onChangeShowBottomSheet(false) },
        sheetState = sheetState,
        containerColor = Color.White,
        tonalElevation = 0.dp
    ) {
        val redemption by viewModel.redemption.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()
        // Uses remaining_balance when it is non-null, otherwise requiredAmount times 100,
        // otherwise 0. For example, a null remaining_balance with requiredAmount 25 gives 2500,
        // and a null redemption gives 0.
        val balance = redemption?.remaining_balance ?: ((redemption?.requiredAmount ?: 0) * 100)

        // Caps the sheet content at 95 percent of the screen height in dp; an 800 dp screen gives
        // a 760 dp maximum.
        val screenHeight = LocalConfiguration.current.screenHeightDp.toFloat() * 0.95f

        Column(
            modifier = Modifier
                .heightIn(max = screenHeight.dp)
                .background(slate100)
                .padding(bottom = Dimension.Padding.large)
        ) {
            // A null redemption is never TAX_FREE, so the balance stays hidden until data arrives.
            val isTaxFree = redemption?.bonusesType() == BonusesType.TAX_FREE

            // Inside onPartialRedeemed, the lambda parameter balance shadows the Int computed
            // above and forwards the typed string together with the type.
            VoucherUpdateBalance(
                balance = balance,
                showBalance = isLoading,
                showBottomSheet = isTaxFree,
                redeemType = redeemType,
                onFullyRedeemed = { viewModel.voucherFullyRedeemed() },
                onNoneRedeemed = { viewModel.voucherNoneRedeemed() },
                onPartialRedeemed = { balance, type -> viewModel.voucherPartialRedeemed(balance, type)
            })
        }
    }
}

/**
 * Renders the stateless view with fixed values and empty callbacks, so no view model or Hilt
 * injection is involved.
 */
@Preview
@Composable
fun VoucherUpdateBalanceFullscreenModalPreview() {
    Column(
        modifier = Modifier
            .background(ValueColor.Background.light)
    ) {
        VoucherUpdateBalance(
            balance = 1267,
            showBalance = false,
            showBottomSheet = true,
            redeemType = VoucherUpdateBalanceRedeemType.FULLY,
            onFullyRedeemed = {},
            onNoneRedeemed = {},
            onPartialRedeemed = { _, _ -> }
        )
    }
}
