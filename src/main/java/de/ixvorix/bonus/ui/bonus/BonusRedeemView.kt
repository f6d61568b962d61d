/*
 * Builds the Compose screens for redeeming a bonus amount: a prompt with an availability notice, a
 * terms switch and a redeem button, and then one of three success screens or an error screen once
 * the state reports an outcome. BonusRedeemView picks the screen from RedeemedBonusUiState flags.
 * It also keeps two saveable values, showSheet and webUrl, which drive a modal sheet holding a
 * WebView. Those values are written only through lambdas passed down via NotRedeemedPoints to AGB,
 * whose terms link sets the URL and then opens the sheet. Every screen shares the RedemptionScreen
 * layout and passes its buttons or notices as trailing content.
 */
package de.ixvorix.bonus.ui.bonus

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.Amount
import de.ixvorix.bonus.models.Bonus
import de.ixvorix.bonus.models.BonusAvailability
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.models.getBonusAvailabilityColor
import de.ixvorix.bonus.models.type
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.RedemptionsRoute
import de.ixvorix.bonus.ui.components.LoadingSpinner
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.components.ValueButtonSecondary
import de.ixvorix.bonus.ui.coupon.VoucherBalanceType
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.LocalColors
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.util.EnhancedMarkdownText
import de.ixvorix.bonus.vms.CouponsViewModel

/**
 * Terms row with a title naming the bonus in quotes, body text with an embedded link, and a
 * consent switch. The switch only reports changes through onAgbCheckedChanged; its checked value
 * always comes from state.agbChecked, so the caller must update the state for the switch to move.
 */
@Composable
private fun AGB(
    bonus: Bonus,
    state: RedeemedBonusUiState,
    onAgbCheckedChanged: (Boolean) -> Unit,
    onOpenUrl: (String) -> Unit,
    onShowSheet: (Boolean) -> Unit
) {
    // Border colour follows state.showAgbError: the theme error colour while it is set, neutral
    // grey otherwise.
    val agbColor = if (state.showAgbError) MaterialTheme.colorScheme.error else ValueColor.UI.neutral300
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .border(BorderStroke(1.dp, agbColor), RoundedCornerShape(10.dp))
            .padding(Dimension.Padding.small),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width left after the switch column, which keeps its
        // natural size.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(R.string.coupon_agb_title, "\"${bonus.name}\""),
                style = MaterialTheme.typography.bodyMedium
            )
            val agbText = stringResource(R.string.coupon_agb_text)
            val linkText = stringResource(R.string.coupon_agb_link)
            // indexOf returns -1 when the translated body lacks the link label, and the guard
            // below then skips the link so the text renders plain. Example: a 40-character body
            // whose 3-character label starts at 37 gives the range 37 until 40, end exclusive.
            val linkStart = agbText.indexOf(linkText)
            val linkEnd = linkText.length + linkStart
            val annotatedText = buildAnnotatedString {
                append(agbText)
                // Only the part of the text that matches the link label is clickable
                if (linkStart >= 0) {
                    // A tap calls onOpenUrl and then onShowSheet(true), so BonusRedeemView holds
                    // the URL before the sheet flag is set. Because a linkInteractionListener is
                    // supplied, the listener handles the tap instead of the default URL opener.
                    addLink(
                        LinkAnnotation.Url(
                            "https://shop.example/agb",
                            TextLinkStyles(
                                style = SpanStyle(
                                    color = Color.Red,
                                    textDecoration = TextDecoration.Underline
                                )
                            ),
                            linkInteractionListener = {
                                onOpenUrl("https://shop.example/agb")
                                onShowSheet(true)
                            }
                        ),
                        linkStart,
                        linkEnd
                    )
                }
            }
            Text(
                text = annotatedText,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        Column(modifier = Modifier) {
            Switch(
                checked = state.agbChecked,
                onCheckedChange = { onAgbCheckedChanged(it) },
                modifier = Modifier.semantics { contentDescription = "Zustimmen" },
                thumbContent = if (state.agbChecked) {
                    {
                        Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                            modifier = Modifier.size(SwitchDefaults.IconSize)
                        )
                    }
                } else null,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = MaterialTheme.colorScheme.surface,
                    checkedTrackColor = LocalColors.current.success,
                    checkedIconColor = MaterialTheme.colorScheme.onSurface,
                    uncheckedThumbColor = MaterialTheme.colorScheme.surface,
                    uncheckedTrackColor = ValueColor.UI.neutral400
                )
            )
        }
    }
}

/**
 * Shows a tinted notice box for a limited availability state, with an optional icon, a bold title
 * and a subtitle.
 */
@Composable
private fun Availability(
    availability: BonusAvailability,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    // Identity check on UNLIMITED: for that value the composable emits nothing, so it takes no
    // space in the caller's layout.
    if (availability === BonusAvailability.UNLIMITED)
        return
    // The background uses the availability colour at 10% alpha, and the border uses the same
    // colour at full opacity; both share an 8 dp corner radius.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                getBonusAvailabilityColor(availability).copy(alpha = 0.1f),
                RoundedCornerShape(8.dp)
            )
            .border(1.dp, getBonusAvailabilityColor(availability), RoundedCornerShape(8.dp))
            .padding(Dimension.Padding.small),
        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // getIcon may return null, in which case the row holds only the text column.
        BonusAvailability.getIcon(availability)?.let { icon ->
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = getBonusAvailabilityColor(availability)
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xxSmall)
        ) {
            Text(
                text = title,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
            Text(
                text = subtitle,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/**
 * Renders the terms sheet when requested, then exactly one content screen. If isRedeemed is true,
 * a digital bonus with a redemption_id gets the in-stock screen, a digital bonus without one gets
 * the not-in-stock screen, and a non-digital bonus gets the gift screen. If isRedeemed is false,
 * hasError selects the error screen and otherwise the redeem prompt shows. Example: isRedeemed
 * true, digital true and redemption_id null give RedeemedDigitalNotInStockVoucher.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BonusRedeemView(
    poolType: PoolType,
    bonus: Bonus,
    amount: Amount,
    uiState: RedeemedBonusUiState,
    dismiss: () -> Unit,
    onAgbChecked: (Boolean) -> Unit,
    onRedeem: (PoolType, Int, Int, Int) -> Unit,
    routeTo: (String) -> Unit,
    routeToTab: (String) -> Unit,
    model: CouponsViewModel = hiltViewModel<CouponsViewModel>(LocalActivity.current as ComponentActivity)
) {
    TrackingView(view = AnalyticsView.BONUS_REDEEM)
    // Both values use rememberSaveable, so an open terms sheet and its URL survive configuration
    // changes.
    var showSheet by rememberSaveable { mutableStateOf(false) }
    var webUrl by rememberSaveable { mutableStateOf<String?>(null) }
    // skipPartiallyExpanded makes the sheet open straight to full expansion, with no half-height
    // state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    if (showSheet) {
        // The sheet appears only when the flag is set and a URL has been stored; with a null URL
        // the flag alone shows nothing.
        webUrl?.let { url ->
            ModalBottomSheet(
                onDismissRequest = {
                    showSheet = false
                },
                sheetState = sheetState,
                containerColor = MaterialTheme.colorScheme.background
            ) {
                // Lets the web view keep fling velocity instead of handing it to the sheet
                val nestedScrollConnection = remember {
                    object : NestedScrollConnection {
                        /**
                         * Pre-scroll and post-scroll consume nothing, so drag deltas reach the
                         * scrolling column first and any leftover continues upward as usual.
                         */
                        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
                            Offset.Zero

                        override fun onPostScroll(
                            consumed: Offset,
                            available: Offset,
                            source: NestedScrollSource
                        ): Offset = Offset.Zero

                        /**
                         * Pre-fling takes no velocity, so the fling goes to the scrolling column
                         * first.
                         */
                        override suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero

                        /**
                         * Returning all remaining velocity marks it as consumed, so none
                         * propagates to ancestors after the column stops flinging.
                         */
                        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity =
                            available
                    }
                }
                // The column fills 90% of the available height. nestedScroll sits outside
                // verticalScroll, so the connection receives whatever that scroller leaves over.
                Column(
                    modifier = Modifier
                        .fillMaxHeight(0.9f)
                        .background(MaterialTheme.colorScheme.background)
                        .nestedScroll(nestedScrollConnection)
                        .verticalScroll(rememberScrollState())
                ) {
                    // factory runs only when the view is created, so the URL loads once per sheet
                    // opening. There is no update block, so a change to webUrl while the sheet
                    // stays open does not reload the page.
                    AndroidView(factory = { context ->
                        createAgbWebView(context, url)
                    })
                }
            }
        }
    }
    if (uiState.isRedeemed) {
        if (bonus.digital) {
            if (uiState.redemption_id != null) {
                // routeToTab is passed as the route callback, and the chosen balance type is
                // forwarded to the activity-scoped model via setBalanceType.
                RedeemedDigitalInStockVoucher(bonus, amount, routeToTab, {
                    model.setBalanceType(it)
                }, dismiss)
            } else {
                RedeemedDigitalNotInStockVoucher(bonus, amount, dismiss)
            }
        } else {
            RedeemedNonDigitalVoucher(bonus, amount, dismiss)
        }
    } else {
        if (uiState.hasError) {
            NotRedeemedPointsHasErrors(uiState, dismiss)
        } else {
            // The last two lambdas are the only writers of webUrl and showSheet in this file.
            NotRedeemedPoints(
                poolType,
                bonus,
                amount,
                uiState,
                onRedeem,
                dismiss,
                onAgbChecked,
                { webUrl = it },
                { showSheet = it }
            )
        }
    }
}

/**
 * Redeem prompt: a header and a markdown body built from the amount and bonus name, followed by
 * availability, the terms row and the redeem button.
 */
@Composable
private fun NotRedeemedPoints(
    poolType: PoolType,
    bonus: Bonus,
    amount: Amount,
    state: RedeemedBonusUiState,
    onRedeem: (PoolType, Int, Int, Int) -> Unit,
    dismiss: () -> Unit,
    onAgbChecked: (Boolean) -> Unit,
    onOpenUrl: (String) -> Unit,
    onShowSheet: (Boolean) -> Unit,
) {
    RedemptionScreen(
        header = stringResource(R.string.coupon_desire_to_redeem_voucher),
        text = stringResource(
            R.string.coupon_redemption_text,
            amount.amount,
            bonus.name,
            amount.amount_text
        ),
        markdown = true,
        onDismiss = dismiss,
    ) {
        // A null response means availability is still loading, so a spinner shows. A response with
        // any of availability, title or subtitle null shows no notice. Only a complete response
        // shows Availability.
        val response = state.bonusAvailabilityResponse
        if (response != null) {
            if (response.availability != null && response.title != null && response.subtitle != null) {
                Availability(response.availability, response.title, response.subtitle)
            }
        } else {
            LoadingSpinner(stringResource(R.string.coupon_availability_loading))
        }
        AGB(bonus, state, onAgbChecked, onOpenUrl, onShowSheet)
        // The button stays disabled while loading and until an availability response exists, and
        // clicks are blocked while loading. onRedeem receives the pool type, bonus id, amount id
        // and amount value, in that order.
        ValueButtonPrimary(
            textResId = R.string.coupon_redeem,
            isClickBlocked = state.isLoading,
            isDisabled = state.isLoading || state.bonusAvailabilityResponse == null,
            onClick = {
                onRedeem(poolType, bonus.id, amount.id, amount.amount)
            }
        )
    }
}

/**
 * Error screen: structured validation errors take priority over the plain message.
 */
@Composable
private fun NotRedeemedPointsHasErrors(
    state: RedeemedBonusUiState,
    dismiss: () -> Unit
) {
    // With validation errors present, the first "redeem" error becomes the body and the first
    // "header" error becomes the header; either may be null, and RedeemError supplies fallbacks.
    // Without them, state.errorMessage is the body and no header is passed.
    state.validationError?.let {
        RedeemError(
            it.getFirstError("redeem"),
            it.getFirstError("header"),
            dismiss = dismiss
        )
    } ?: RedeemError(
        text = state.errorMessage,
        dismiss = dismiss
    )
    // Adds a fixed 100 dp gap below the error screen in the parent layout.
    Spacer(modifier = Modifier.height(100.dp))
}

/**
 * Error layout built on RedemptionScreen, with the close icon shown and the image capped at 200
 * dp.
 */
@Composable
private fun RedeemError(text: String?, header: String? = null, dismiss: () -> Unit) {
    // A null header becomes an empty headline, and a null text falls back to the generic error
    // string.
    RedemptionScreen(
        header = header ?: "",
        text = text ?: stringResource(R.string.common_error_occurred),
        imageHeight = 200.dp,
        onDismiss = dismiss,
        showCloseButton = true
    ) {
        // The voucher error line is added under the body only when no header was supplied.
        if (header == null) {
            Text(
                text = stringResource(R.string.coupon_voucher_error),
                color = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

/**
 * Success screen for a digital bonus that received a redemption id; it offers navigation to the
 * redemptions tab or closing.
 */
@Composable
private fun RedeemedDigitalInStockVoucher(
    bonus: Bonus,
    amount: Amount,
    routeTo: (String) -> Unit,
    onBalanceTypeChanged: (VoucherBalanceType) -> Unit,
    dismiss: () -> Unit
) {
    RedemptionScreen(
        header = stringResource(R.string.coupon_congratulations, amount.amount),
        text = stringResource(R.string.coupon_voucher_redeem_complete, bonus.name),
        imageRes = R.drawable.img_redeem_success,
        imageHeight = 200.dp,
        onDismiss = dismiss
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall)) {
            // The balance type is set first, then the tab route is requested, then the screen
            // dismisses. bonus.type().isRedeemed() selects REDEEMED; otherwise REDEEMABLE is used.
            ValueButtonPrimary(
                textResId = R.string.coupon_to_my_pages,
                onClick = {
                    if (bonus.type().isRedeemed())
                        onBalanceTypeChanged(VoucherBalanceType.REDEEMED)
                    else
                        onBalanceTypeChanged(VoucherBalanceType.REDEEMABLE)
                    routeTo(RedemptionsRoute.route)
                    dismiss()
                }
            )

            ValueButtonSecondary(
                textResId = R.string.core_close,
                onClick = { dismiss() }
            )
        }
    }
}

/**
 * Success screen for a digital bonus without a redemption id; it has only a close button.
 */
@Composable
private fun RedeemedDigitalNotInStockVoucher(bonus: Bonus, amount: Amount, dismiss: () -> Unit) {
    RedemptionScreen(
        header = stringResource(R.string.coupon_congratulations, amount.amount),
        text = stringResource(R.string.coupon_no_kreka, bonus.name),
        imageRes = R.drawable.img_redeem_success,
        imageHeight = 200.dp,
        onDismiss = dismiss
    ) {
        ValueButtonPrimary(
            textResId = R.string.core_close,
            onClick = dismiss
        )
    }
}

/**
 * Success screen for a non-digital bonus, with the gift image and a close button.
 */
@Composable
private fun RedeemedNonDigitalVoucher(bonus: Bonus, amount: Amount, dismiss: () -> Unit) {
    RedemptionScreen(
        header = stringResource(R.string.coupon_congratulations, amount.amount),
        text = stringResource(R.string.coupon_redeemed_gift_voucher, bonus.name),
        imageRes = R.drawable.img_redeem_gift,
        imageHeight = 200.dp,
        onDismiss = dismiss
    ) {
        ValueButtonPrimary(
            textResId = R.string.core_close,
            onClick = dismiss
        )
    }
}

/**
 * Shared layout for every screen here: an optional close icon, an image, a centred headline, a
 * body, then the caller's content.
 */
@Composable
private fun RedemptionScreen(
    modifier: Modifier = Modifier,
    header: String,
    text: String,
    markdown: Boolean = false,
    imageRes: Int = R.drawable.img_redeem,
    imageHeight: Dp = 100.dp,
    onDismiss: () -> Unit,
    showCloseButton: Boolean = false,
    backgroundColor: Color = MaterialTheme.colorScheme.surface,
    content: @Composable () -> Unit
) {
    // The whole screen, including the caller's content, scrolls vertically as one column with its
    // own remembered scroll state.
    Column(
        modifier = modifier
            .background(backgroundColor)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        // Only RedeemError sets showCloseButton in this file; every other caller leaves it false.
        if (showCloseButton) {
            Column(modifier = Modifier.padding(horizontal = Dimension.Padding.small)) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    modifier = Modifier.clickable { onDismiss() }
                )
            }
        }
        Column(
            modifier = Modifier
                .padding(horizontal = Dimension.Padding.small)
                .padding(top = Dimension.Padding.small)
                .padding(bottom = Dimension.Padding.medium)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // heightIn caps the image at imageHeight without forcing that size: 100 dp by default,
            // 200 dp on the success and error screens.
            Image(
                painter = painterResource(imageRes),
                contentDescription = "Astronaut shopping",
                modifier = Modifier
                    .padding(bottom = Dimension.Padding.small)
                    .heightIn(max = imageHeight)
            )
            Text(
                text = header,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineLarge
            )
            // markdown selects EnhancedMarkdownText. Only the redeem prompt sets it; the other
            // screens get plain Text.
            if (markdown) {
                EnhancedMarkdownText(text, textAlign = TextAlign.Center)
            } else {
                Text(
                    text = text,
                    color = MaterialTheme.colorScheme.onSurface,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // Caller content goes last, inside the padded, centred column and its spacing.
            content()
        }
    }
}

/**
 * Creates the WebView for the terms sheet and starts loading the given URL straight away.
 */
private fun createAgbWebView(context: Context, url : String): WebView {
    return WebView(context).apply {
        // Setting a plain WebViewClient keeps page navigation inside this WebView instead of
        // handing it to another app.
        webViewClient = WebViewClient()
        // Full width and wrap-content height, placed inside the sheet's verticalScroll column.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        loadUrl(url)
    }
}
