/*
 * Builds the Compose screen for a single voucher redemption: a top bar, then an error view, a
 * loading spinner or the redemption details. VoucherView collects voucherState and errorState from
 * the view model and passes the Redemption and VoucherState down to RedemptionView, which stacks
 * the detail sections in a fixed order. Most sections check Redemption flags and bonusesType() to
 * decide whether to draw anything, and return early otherwise. Taps only change locally remembered
 * flags that open bottom sheets (barcode zoom, balance update, PDF) or pass a URL to the URI
 * handler. Server images and the PDF are loaded through paths built from redemption.id.
 */
package de.ixvorix.bonus.ui.coupon

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.ZoomIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.models.redemption.AdditionalInformationItem
import de.ixvorix.bonus.models.redemption.Redemption
import de.ixvorix.bonus.models.redemption.RedemptionButton
import de.ixvorix.bonus.models.redemption.RedemptionStatus
import de.ixvorix.bonus.models.redemption.bonusesType
import de.ixvorix.bonus.models.redemption.isRedeemed
import de.ixvorix.bonus.models.redemption.redemptionStatus
import de.ixvorix.bonus.models.redemption.type
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.bonus.ErrorStateView
import de.ixvorix.bonus.ui.components.AdditionalInformationIconInfoItem
import de.ixvorix.bonus.ui.components.ListItemAccordion
import de.ixvorix.bonus.ui.components.ListItemLink
import de.ixvorix.bonus.ui.components.ListItemType
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.components.ValueButtonSecondary
import de.ixvorix.bonus.ui.components.ValueLoadingSpinner
import de.ixvorix.bonus.ui.components.downloadingImage.DownloadingImageView
import de.ixvorix.bonus.ui.components.downloadingImage.DownloadingImageViewContainer
import de.ixvorix.bonus.ui.dashboard.GenericTile
import de.ixvorix.bonus.ui.dashboard.GenericTileType
import de.ixvorix.bonus.ui.dashboard.posts.PDFSheetModalView
import de.ixvorix.bonus.ui.extensions.getStringWithType
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.ui.theme.slate700
import de.ixvorix.bonus.util.isValidUrl
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import java.util.Date

/**
 * Renders each AdditionalInformationItem through AdditionalInformationIconInfoItem in list order,
 * in a padded full-width column inside a surface clipped to 10dp corners. The caller's modifier is
 * applied to the surface, so the horizontal padding RedemptionView passes lies outside the rounded
 * shape.
 */
@Composable
fun AdditionalInformationList(
    modifier: Modifier = Modifier,
    list: List<AdditionalInformationItem>?,
) {
    // Returning before the Surface is emitted means a null or empty list leaves no empty rounded
    // box, and no spacedBy gap in the parent column.
    if(list == null || list.isEmpty()) return
    Surface(
        modifier = modifier.clip(RoundedCornerShape(10.dp))
    ) {
        Column(
            modifier = Modifier
                .padding(Dimension.Padding.small)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
        ) {
            list.forEach {
                AdditionalInformationIconInfoItem(it)
            }
        }
    }
}

/**
 * Bottom sheet that shows the barcode image enlarged. The caller owns the visibility flag and
 * composes this only while the flag is true; dismissing the sheet reports false through
 * onChangeShowBottomSheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BarcodeFullscreenModal(
    redemption: Redemption,
    onChangeShowBottomSheet: (Boolean) -> Unit,
    sheetState: SheetState,
) {
    // The ORDER_BARCODE view is handed to TrackingView each time the caller composes this modal.
    TrackingView(view = AnalyticsView.ORDER_BARCODE)
    ModalBottomSheet(
        onDismissRequest = { onChangeShowBottomSheet(false) },
        sheetState = sheetState,
        containerColor = ValueColor.Background.light
    ) {
        // The object has no overrides, so it keeps the NestedScrollConnection default methods.
        // remember keeps the same instance across recompositions.
        val nestedScrollConnection = remember { object : NestedScrollConnection {} }
        // fillMaxHeight(0.9f) takes 90% of the height the sheet offers. SpaceBetween pins the two
        // note texts to the top and bottom edges and places the image between them.
        Column(
            modifier = Modifier
                .fillMaxHeight(0.9f)
                .background(Color.White)
                .padding(vertical = Dimension.Padding.xLarge)
                .nestedScroll(connection = nestedScrollConnection),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
            ) {
            Text(
                text = stringResource(R.string.voucher_fullscreen_barcode_note),
                modifier = Modifier.padding(horizontal = Dimension.Padding.small),
                color = slate700,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Uses the same path and cacheKey as the inline barcode in BarcodeIfNeeded, so both
            // images load under one key; for id 42 the key is Voucher_Barcode_42.jpeg. FillWidth
            // scales the image to the width left after the 32dp side padding.
            DownloadingImageView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                path = "/api/v2/employees/currentUser/redemptions/${redemption.id}/barcodeImage",
                cacheKey = "Voucher_Barcode_${redemption.id}.jpeg",
                contentScale = ContentScale.FillWidth,
            )
            Text(
                text = stringResource(R.string.voucher_fullscreen_barcode_note),
                modifier = Modifier.padding(horizontal = Dimension.Padding.small),
                color = slate700,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

/**
 * Chooses one of three outcomes. It shows the tappable barcode card when voucher_show_barcode and
 * voucher_has_barcode are both true. Otherwise it shows a voucher card image tile for redemptions
 * that are not TAX_FREE and have a voucher_card_img. Otherwise it draws nothing. A barcode that
 * should be shown but does not exist appears as a text row in VoucherInfo instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BarcodeIfNeeded(redemption:Redemption) {
    if (redemption.voucher_show_barcode && redemption.voucher_has_barcode) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Dimension.Padding.small),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
        ) {
            // Plain remember, so an open fullscreen sheet is not restored after the activity is
            // recreated. barcodeLoadFailed below does survive this, through rememberSaveable.
            var showFullscreen by remember { mutableStateOf(false) }
            // set when the barcode image could not be loaded; the fullscreen view is not offered then
            var barcodeLoadFailed by rememberSaveable { mutableStateOf(false) }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(ValueColor.Background.lightHighlighted, RoundedCornerShape(8.dp))
                    .padding(Dimension.Padding.small)
                    .clickable {
                        if (!barcodeLoadFailed) {
                            showFullscreen = true
                        }
                    },
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
            ) {
                // Created on every composition of the card, so the sheet keeps one state object
                // across openings. skipPartiallyExpanded makes the sheet open straight to full
                // height, without the half-expanded stop.
                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
                if (showFullscreen) {
                    // The dismiss callback writes false back into showFullscreen, which removes
                    // the modal from composition on the next pass.
                    BarcodeFullscreenModal(
                        redemption = redemption,
                        onChangeShowBottomSheet = { it: Boolean -> showFullscreen = it },
                        sheetState = sheetState,
                    )
                }
                DownloadingImageViewContainer(
                    modifier = Modifier.fillMaxWidth(),
                    path = "/api/v2/employees/currentUser/redemptions/${redemption.id}/barcodeImage",
                    cacheKey = "Voucher_Barcode_${redemption.id}.jpeg",
                    onState = { barcodeLoadFailed = true },
                )
                // The icon and label sit centered below the image as the visible hint that the
                // whole card is clickable.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Filled.ZoomIn,
                        contentDescription = stringResource(R.string.voucher_barcode_zoom),
                        tint = slate700
                    )
                    Text(
                        text = stringResource(R.string.voucher_barcode_zoom),
                        modifier = Modifier.padding(start = 8.dp),
                        color = slate700,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
    } else if (redemption.bonusesType() != BonusesType.TAX_FREE && redemption.voucher_card_img != null) {
        // Reached only when the barcode branch did not apply. A redeemed redemption gets the
        // BANNER_HEADLINE tile and is enabled; an unredeemed one gets BASIC and is disabled. onTap
        // is empty, so the tile only displays the card image and note.
        Box(modifier = Modifier.padding(horizontal = Dimension.Padding.small)) {
            GenericTile(
                type = if (redemption.isRedeemed) GenericTileType.BANNER_HEADLINE else GenericTileType.BASIC,
                imgUrl = "/api/v2/employees/currentUser/redemptions/${redemption.id}/voucherCardImage",
                imgName = redemption.voucher_card_img,
                headline = stringResource(R.string.redemptionView_info_barcode_required_note),
                enabled = redemption.isRedeemed,
                outlined = true,
                onTap = {},
            )
        }
    }
}

/**
 * Shows a large bold money figure under one of two rules. TAX_FREE redemptions show
 * remainingBalanceState next to a label built from requiredAmount. Other types show amountState,
 * but only when their bonus type sets showAmountOnVoucherDetailView. If the state for the chosen
 * branch is null, nothing is drawn.
 */
@Composable
fun VoucherBalance(
    redemption: Redemption,
    remainingBalanceState: VoucherBalanceState?,
    amountState: VoucherBalanceState?,
)
{
    when (redemption.bonusesType()) {
        BonusesType.TAX_FREE -> {
            // The return leaves the composable without emitting anything, so a tax-free voucher
            // with no balance state yet shows no row at all.
            if (remainingBalanceState == null) return
            Row(
                modifier = Modifier.padding(horizontal = Dimension.Padding.small),
                verticalAlignment = Alignment.Bottom
            ) {
                Column {
                    Text(
                        text = stringResource(R.string.voucher_information_offer_taxfree_balance, redemption.requiredAmount),
                        color = ValueColor.Text.dark,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // The weighted spacer takes all free width, so the figure column sits at the right
                // edge and the label stays on the left.
                Spacer(modifier = Modifier.weight(1f))
                Column(horizontalAlignment = Alignment.End) {
                    // Euros and cents are appended into one AnnotatedString with different span
                    // sizes: displayMedium for eurosString and titleLarge for centsString. Both
                    // render in a single Text on a shared baseline, with the smaller cents
                    // following the euros.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(
                                SpanStyle(
                                    fontSize = MaterialTheme.typography.displayMedium.fontSize,
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(remainingBalanceState.eurosString)
                            }
                            withStyle(
                                SpanStyle(
                                    fontSize = MaterialTheme.typography.titleLarge.fontSize,
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(remainingBalanceState.centsString)
                            }
                        },
                        color = ValueColor.Text.dark
                    )
                    Text(
                        text = stringResource(R.string.voucher_information_offer_taxfree_amount),
                        color = ValueColor.Text.dark,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }
        else -> {
            // Types whose showAmountOnVoucherDetailView is false fall through this branch with no
            // output.
            if (redemption.bonusesType().showAmountOnVoucherDetailView) {
                if (amountState == null) return
                Row(
                    modifier = Modifier.padding(horizontal = Dimension.Padding.small),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // This row has no left label, so the spacer alone pushes the amount column to
                    // the right edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Column(horizontalAlignment = Alignment.End) {
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        fontSize = MaterialTheme.typography.displayMedium.fontSize,
                                        fontWeight = FontWeight.Bold
                                    )
                                ) {
                                    append(amountState.eurosString)
                                }
                                withStyle(
                                    SpanStyle(
                                        fontSize = MaterialTheme.typography.titleLarge.fontSize,
                                        fontWeight = FontWeight.Bold
                                    )
                                ) {
                                    append(amountState.centsString)
                                }
                            },
                            color = ValueColor.Text.dark
                        )
                        Text(
                            text = stringResource(R.string.voucher_information_offer_amount),
                            color = ValueColor.Text.dark,
                            textAlign = TextAlign.End,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }

        }
    }
}

/**
 * Turns redemption.buttonList into buttons in list order. Link buttons open their URL. Redeem
 * buttons set redeemType and showUpdateBalance, so the balance update sheet appears below the
 * list. SHOW_PDF adds a PDF box with its own sheet. Only the balance update sheet uses the
 * sheetState created here.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoucherButtonStack(
    redemption: Redemption,
    voucherState:VoucherState
)
{
    val context = LocalContext.current
    val bonusesType = redemption.bonusesType()
    Column(
        modifier = Modifier.padding(horizontal = Dimension.Padding.small),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
    ) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The balance update sheet is composed only while this flag is true and redeemType is set,
        // and its dismiss callback clears both values. rememberSaveable keeps an open sheet across
        // recreation.
        var showUpdateBalance by rememberSaveable { mutableStateOf(false) }
        var redeemType by rememberSaveable { mutableStateOf<VoucherUpdateBalanceRedeemType?>(null) }
        // A null buttonList draws no buttons. An entry whose type() is null is skipped; the return
        // leaves only the forEach lambda, not the composable.
        redemption.buttonList?.forEach { item ->
            val button = item.type() ?: return@forEach
            when (button) {
                RedemptionButton.CHECK_BALANCE, RedemptionButton.MORE_INFO -> {
                    // A string primitive's JSON text keeps its quotes, which trim removes: the
                    // primitive abc prints as "abc" and becomes abc. A value that is not a
                    // JsonPrimitive gives null, so no button is drawn.
                    val url = (item.value as? JsonPrimitive)?.toString()?.trim('"')
                    if (url != null) {
                        val uriHandler = LocalUriHandler.current
                        // The button appears for any primitive value, but a tap does nothing
                        // unless isValidUrl accepts the text.
                        ValueButtonSecondary(
                            text = button.getTextResId(context, bonusesType),
                            onClick = {
                                if (isValidUrl(url)) {
                                    uriHandler.openUri(url)
                                }
                            })
                    }
                }

                // Same URL extraction and isValidUrl check as the secondary link buttons above;
                // only the button style differs.
                RedemptionButton.BOOK_NOW -> {
                    val url = (item.value as? JsonPrimitive)?.toString()?.trim('"')
                    if (url != null) {
                        val uriHandler = LocalUriHandler.current
                        ValueButtonPrimary(
                            text = button.getTextResId(context, bonusesType),
                            onClick = {
                                if (isValidUrl(url)) {
                                    uriHandler.openUri(url)
                                }
                            })
                    }
                }

                RedemptionButton.REDEEM_FULLY -> {
                    // A redeemed redemption shows the fixed string
                    // redemption_button_balanceUpdate_close instead of the type's label, and opens
                    // the sheet with NONE instead of FULLY.
                    if (redemption.isRedeemed) {
                        ValueButtonPrimary(textResId = R.string.redemption_button_balanceUpdate_close,
                            onClick = {
                                redeemType = VoucherUpdateBalanceRedeemType.NONE
                                showUpdateBalance = true
                            })
                    } else {
                        ValueButtonPrimary(
                            text = button.getTextResId(context,bonusesType),
                            onClick = {
                                redeemType = VoucherUpdateBalanceRedeemType.FULLY
                                showUpdateBalance = true
                            })
                    }
                }

                // Shown whether or not the redemption is redeemed, and opens the sheet with
                // PARTIAL.
                RedemptionButton.REDEEM_PARTIAL -> {
                    ValueButtonPrimary(
                        text = button.getTextResId(context,bonusesType),
                        onClick = {
                            redeemType = VoucherUpdateBalanceRedeemType.PARTIAL
                            showUpdateBalance = true
                        })
                }

                RedemptionButton.SHOW_PDF -> {
                    // booleanOrNull gives null for content that is not a boolean, so a missing or
                    // malformed flag hides the PDF box.
                    val showPdf = (item.value as? JsonPrimitive)?.booleanOrNull
                    if (showPdf != null) {
                        val stateRedemption = voucherState.redemption
                        // The box needs three things: a true button value, voucher_show_pdf on the
                        // redemption held in voucherState (not on the redemption parameter), and,
                        // just below, a non-null pdfFileName in voucherState.
                        if (stateRedemption != null && stateRedemption.voucher_show_pdf && showPdf) {
                            val pdfFileName = voucherState.pdfFileName
                            if (pdfFileName != null) {
                                // Each PDF entry has its own flag: tapping the box sets it and the
                                // sheet's close callback clears it.
                                var showPdfSheet by rememberSaveable { mutableStateOf(false) }
                                VoucherPdfBox(redemption.id, pdfFileName) { showPdfSheet = true }
                                if (showPdfSheet) {
                                    // The ORDER_PDF view is handed to TrackingView while the PDF
                                    // sheet is composed.
                                    TrackingView(view = AnalyticsView.ORDER_PDF)
                                    // The PDF is requested from the redemption's pdf path, with
                                    // voucherState.trigger and the file name passed through
                                    // unchanged.
                                    PDFSheetModalView(
                                        voucherState.trigger,
                                        pdfFileName,
                                        "/api/v2/employees/currentUser/redemptions/${redemption.id}/pdf",
                                        false
                                    ) { showPdfSheet = false }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Placed after the loop, so at most one balance update sheet exists, using whichever
        // redeem type was set last.
        if (showUpdateBalance) {
            // A null redeemType draws nothing, even while showUpdateBalance is true.
            redeemType?.let { voucherUpdateBalanceRedeemType ->
                VoucherUpdateBalanceFullscreenModal(
                    redeemType = voucherUpdateBalanceRedeemType,
                    onChangeShowBottomSheet = { show: Boolean ->
                        showUpdateBalance = show
                        redeemType = null
                    },
                    sheetState = sheetState,
                )
            }
        }
    }
}

/**
 * Lists the voucher's text fields. A note row appears when a barcode should be shown but none
 * exists. The card number and PIN rows follow, each hidden by its own show flag inside
 * VoucherInfoItem.
 */
@Composable
fun VoucherInfo(redemption: Redemption)
{
    Column(
        modifier = Modifier.padding(Dimension.Padding.small),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
    ) {
        // This is the counterpart of BarcodeIfNeeded, which draws the image only when both flags
        // are true. Passing a null value gives this row the fallback text and no copy button.
        if (redemption.voucher_show_barcode && !redemption.voucher_has_barcode) {
            VoucherInfoItem(
                showItem = true,
                title = redemption.voucher_barcode_title,
                titleResId = R.string.redemptionView_barcode_no_barcode_available_note,
                value = null,
                fallbackValue = stringResource(R.string.redemptionView_barcode_no_barcode_note)
            )
        }
        val context = LocalContext.current
        // The card number fallback text depends on the bonus type through getStringWithType. The
        // PIN fallback below is a single fixed resource.
        VoucherInfoItem(
            showItem = redemption.voucher_show_card_number,
            title = redemption.voucher_card_number_title,
            titleResId = R.string.redemptionView_info_card_number_note,
            value = redemption.voucher_card_number,
            fallbackValue = context.getStringWithType(
                R.string.redemptionView_info_card_number_note_fallback,
                redemption.bonusesType()
            )
        )
        VoucherInfoItem(
            showItem = redemption.voucher_show_pin,
            title = redemption.voucher_pin_title,
            titleResId = R.string.redemptionView_info_pin_note,
            value = redemption.voucher_pin,
            fallbackValue = stringResource(R.string.redemptionView_info_pin_note_fallback)
        )
    }
}

/**
 * Draws a labelled value with an optional copy button, or nothing when showItem is false. The
 * label is title when given, else the titleResId string, followed by a colon in both cases. The
 * value shown is value when given, else fallbackValue.
 */
@Composable
fun VoucherInfoItem(showItem: Boolean, title: String?, @StringRes titleResId: Int, value: String?, fallbackValue: String) {
    if (showItem) {
        Row {
            Column(verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall)) {
                Text(
                    text = "${title ?: stringResource(titleResId)}:",
                    color = ValueColor.Text.lightGrey,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = value ?: fallbackValue,
                    color = ValueColor.Text.darkGrey,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // The spacer pushes the copy button column to the right edge of the row.
            Spacer(modifier = Modifier.weight(1f))
            Column {
                val clipboardManager = LocalClipboardManager.current
                // only a real value can be copied, never the fallback text
                if (value != null) {
                    // Copies value as a plain AnnotatedString with no spans. The icon has no
                    // content description.
                    IconButton(onClick = { clipboardManager.setText(AnnotatedString(value)) }) {
                        Icon(imageVector = Icons.Filled.ContentCopy, contentDescription = null)
                    }
                }
            }
        }
    }
}


/**
 * Renders accordionList entries as link rows or accordion rows, depending on each type's
 * getListItemType(). Titles are resolved for the redemption's bonus type. An entry is skipped when
 * its type is unknown or its value is not a JSON primitive.
 */
@Composable
fun VoucherList(
    redemption: Redemption,
) {
    // A null or empty list returns before the background column is emitted.
    if (redemption.accordionList.isNullOrEmpty()) return
    Column(modifier = Modifier.background(ValueColor.Background.light)) {
        redemption.accordionList?.forEach { item ->
            val accordion = item.type() ?: return@forEach
            // Same quote trimming as the buttons: the JSON text of a string primitive has
            // surrounding quotes, which trim removes.
            val value = (item.value as? JsonPrimitive)?.toString()?.trim('"') ?: return@forEach
            when (accordion.getListItemType()) {
                ListItemType.LINK -> {
                    ListItemLink(
                        accordion.getListItemTitleResId(
                            LocalContext.current,
                            redemption.bonusesType()
                        ),
                        value,
                    )
                }

                ListItemType.ACCORDION -> {
                    ListItemAccordion(
                        title = accordion.getListItemTitleResId(
                            LocalContext.current,
                            redemption.bonusesType()
                        ),
                        subtitle = value,
                    )
                }
            }
        }
    }
}

/**
 * Screen entry point. The view model comes from Hilt by default, and back is called from the top
 * bar arrow. Both flows are collected as Compose state, so each new emission recomposes the
 * screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoucherView(
    model: VoucherViewModel = hiltViewModel(),
    back: () -> Unit,
) {
    TrackingView(view = AnalyticsView.ORDER_DETAIL)
    val voucherState by model.voucherState.collectAsState()
    val redemption = voucherState.redemption
    val context = LocalContext.current
    val errorState by model.errorState.collectAsState()
    NewValueAppTheme {
        Column(modifier = Modifier.background(ValueColor.Background.light)) {
            // The title is built even while redemption is still null; getStringWithType then
            // receives a null bonus type and an empty name.
            TopAppBar(
                title = {
                    Text(
                        text = context.getStringWithType(
                            R.string.voucher_detail_title,
                            redemption?.bonusesType(),
                            redemption?.name ?: ""
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { back() }) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = ValueColor.Background.light,
                    navigationIconContentColor = ValueColor.Text.dark,
                    titleContentColor = ValueColor.Text.dark
                )
            )
            // ErrorStateView returns Unit, so let gives a non-null result whenever errorState is
            // set. The elvis branch therefore runs only when there is no error, and an error
            // replaces both the spinner and the details. The flag given to ValueLoadingSpinner is
            // true while there is no redemption or its status is one of the two not-assigned
            // states.
            errorState?.let { ErrorStateView(it) } ?: ValueLoadingSpinner(
                redemption == null
                        || redemption.redemptionStatus() == RedemptionStatus.VOUCHER_NOT_ASSIGNED
                        || redemption.redemptionStatus() == RedemptionStatus.VOUCHER_NOT_ASSIGNED_BUT_REQUESTED
            ) {
                // Once a redemption is present, the details still appear only when
                // getShowRedemptionDetails allows it for this bonus type; otherwise the content
                // stays empty.
                if (redemption != null && redemption.redemptionStatus().getShowRedemptionDetails(redemption.bonusesType())) {
                    RedemptionView(redemption = redemption, voucherState = voucherState)
                }
            }
        }
    }
}

/**
 * Lays out the detail sections in one vertically scrolling column. VoucherUrlBox is composed for
 * every redemption. Additional information, balance, buttons and the accordion list share a
 * slate100 block below, with small spacing between them.
 */
@Composable
fun RedemptionView(
    redemption: Redemption,
    voucherState: VoucherState
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        VoucherUrlBox(redemption = redemption)
        // A redemption with a voucher_url skips both the barcode and the card number and PIN rows.
        if (redemption.voucher_url == null) {
             BarcodeIfNeeded(redemption = redemption)
             VoucherInfo(redemption = redemption)
        }
        Column(
            modifier = Modifier
                .background(ValueColor.UI.slate100)
                .padding(top = Dimension.Padding.small),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
        ) {
            AdditionalInformationList(
                modifier = Modifier.padding(horizontal = Dimension.Padding.small),
                list = redemption.additionalInformationList
            )
            VoucherBalance(redemption = redemption,
                remainingBalanceState = voucherState.remainingBalanceState,
                amountState = voucherState.amountState)
            VoucherButtonStack(redemption = redemption,voucherState = voucherState)
            VoucherList(redemption = redemption)
        }
    }
}

/**
 * Design-time preview with a fixed redemption. It composes the sections directly, without
 * VoucherUrlBox or the slate100 block. The Redemption is built from positional arguments, so they
 * must follow the constructor's parameter order.
 */
@Preview(showBackground = true)
@Composable
fun RedemptionViewPreview() {
    val redemption = Redemption(
        1,
        "10€",
        Date(),
        true,
        "Lorem Ipsum",
        10,
        Date(),
        true,
        4,
        "Gutschein per E-Mail zugestellt",
        "Barcode",
        "",
        "6364630254814701",
        "Kartennummer",
        true,
        true,
        "1234",
        "PIN",
        true,
        true,
        true,
        true,
        null,
        false,
        500,
        0,
        emptyList(),
        emptyList(),
        emptyList(),
        null,
        null,
    )

    // Only redemption is set, so the balance rows and the PDF box depend on VoucherState's default
    // values for the other fields.
    val state = VoucherState(
        redemption = redemption
    )

    // Unlike RedemptionView, this preview always shows the barcode and info rows, whatever
    // voucher_url holds.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .background(ValueColor.Background.light)
    ) {
        BarcodeIfNeeded(redemption = redemption)
        VoucherInfo(redemption = redemption)
        AdditionalInformationList(
            modifier = Modifier.padding(horizontal = Dimension.Padding.small),
            list = redemption.additionalInformationList
        )
        VoucherBalance(
            redemption = redemption,
            remainingBalanceState = state.remainingBalanceState,
            amountState = state.amountState
        )
        VoucherButtonStack(redemption = redemption, voucherState = state)
        VoucherList(redemption = redemption)
    }
}
