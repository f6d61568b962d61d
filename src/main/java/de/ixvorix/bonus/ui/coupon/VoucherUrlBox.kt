/*
 * Shows a tappable card for a redemption that has a voucher URL, and opens that URL in a
 * full-height bottom sheet when the card is tapped. A saveable `showModal` flag links the two
 * parts: the card's click sets it, and the sheet's dismiss callback clears it. Inside the sheet, a
 * title row and a `WebView` sit in one vertically scrolling column. A nested scroll connection
 * absorbs leftover fling velocity there. The `WebView`'s client keeps https navigation in the
 * view, sends a few other schemes to external apps, and drops everything else.
 */
package de.ixvorix.bonus.ui.coupon

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Link
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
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
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.redemption.Redemption
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor
import kotlin.math.min

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VoucherUrlBox(redemption: Redemption) {
    // When the redemption has no voucher URL, the composable returns early and draws nothing, so
    // no card and no sheet appear.
    val url = redemption.voucher_url ?: return
    // Saved with `rememberSaveable`, so an open sheet stays open across configuration changes such
    // as rotation.
    var showModal by rememberSaveable { mutableStateOf(false) }
    // Skipping the partially expanded state means the sheet goes straight to fully expanded
    // instead of stopping halfway.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimension.Padding.small),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Worked example for the square illustration size: at 400dp screen width, 400 × 0.3 = 120,
        // which is below 160, so the size is 120dp; at 600dp width, 180 is capped to 160dp.
        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        Image(
            painter = painterResource(R.drawable.voucher_link),
            contentDescription = null,
            modifier = Modifier
                .size(min(MAX_ILLUSTRATION_WIDTH, screenWidthDp * ILLUSTRATION_SCREEN_WIDTH_FRACTION).dp),
            contentScale = ContentScale.FillWidth
        )

        // Description text
        Text(
            stringResource(R.string.url_description),
            Modifier
                .padding(horizontal = Dimension.Padding.small),
            color = ValueColor.UI.neutral600,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )

        // URL Box
        Row(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(URL_BOX_CORNER_RADIUS))
                .background(ValueColor.UI.darkValue)
                .clickable {
                    // Only flips the flag; the sheet below is added to the composition on the next
                    // recomposition.
                    showModal = true
                }
                .padding(Dimension.Padding.small),
            horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Link icon
            Icon(
                imageVector = Icons.Filled.Link,
                contentDescription = null,
                tint = ValueColor.Text.light
            )

            // Text container
            Column(
                Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xxSmall)
            ) {
                Text(
                    stringResource(R.string.url),
                    color = ValueColor.Text.light,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge
                )
                Text(
                    stringResource(R.string.open_link_in_browser),
                    color = ValueColor.Text.light,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = ValueColor.Text.light
            )
        }
    }

    // Voucher page in a bottom sheet
    if (showModal) {
        // Dismissing the sheet clears the flag, which removes the sheet from the composition; the
        // sheet state object is kept from the outer scope.
        VoucherUrlModal(
            url = url,
            name = redemption.name,
            sheetState = sheetState,
            onDismiss = { showModal = false }
        )
    }
}

private val URL_BOX_CORNER_RADIUS = 8.dp
/**
 * Both constants are plain numbers in dp units; they are converted with `.dp` only after the
 * `min`.
 */
private const val MAX_ILLUSTRATION_WIDTH = 160f
private const val ILLUSTRATION_SCREEN_WIDTH_FRACTION = 0.3f

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun VoucherUrlModal(
    url: String,
    name: String,
    sheetState: SheetState,
    onDismiss: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = ValueColor.Background.light,
    ) {
        // The Compose color is converted once to an Android ARGB int, because
        // `WebView.setBackgroundColor` takes that form.
        val backgroundColor = ValueColor.Background.light.toArgb()
        // Remembered so that recompositions of the sheet content reuse the same connection
        // instance and do not attach a new one.
        val nestedScrollConnection = remember {
            object : NestedScrollConnection {
                /**
                 * The pre-scroll, pre-fling and post-scroll callbacks all report zero, so
                 * scrolling passes through unchanged; only leftover fling velocity after the child
                 * has flung is absorbed.
                 */
                override fun onPreScroll(
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    return Offset.Zero
                }

                override suspend fun onPreFling(available: Velocity): Velocity {
                    return Velocity.Zero
                }

                override fun onPostScroll(
                    consumed: Offset,
                    available: Offset,
                    source: NestedScrollSource
                ): Offset {
                    return Offset.Zero
                }

                // Consume the remaining fling so it doesn't reach the sheet
                override suspend fun onPostFling(
                    consumed: Velocity,
                    available: Velocity
                ): Velocity {
                    return available
                }
            }
        }
        // The column takes 90% of the sheet's available height. Because `nestedScroll` comes
        // before `verticalScroll`, the connection acts as a parent of the scroll container and
        // receives its unconsumed deltas.
        Column(
            Modifier
                .fillMaxHeight(0.9f)
                .background(ValueColor.Background.light)
                .nestedScroll(nestedScrollConnection)
                .verticalScroll(rememberScrollState())
        ) {
            Text(
                name,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Dimension.Padding.small, vertical = Dimension.Padding.xSmall),
                color = ValueColor.Text.dark,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )
            // The factory runs when the view is first created; no update lambda is given, so later
            // recompositions do not call `loadUrl` again.
            AndroidView(
                factory = { context -> updateVoucherUrlWebview(backgroundColor, url, context) }
            )
        }
    }
}

/**
 * "https" is not in this set: https links stay inside the `WebView`, and only these schemes are
 * passed to other apps.
 */
private val EXTERNAL_URL_SCHEMES = setOf("http", "mailto", "tel")

@SuppressLint("SetJavaScriptEnabled")
private fun updateVoucherUrlWebview(backgroundColor: Int, url: String, context: Context): WebView {
    return WebView(context).apply {
        // Uses the same color as the sheet container, so the area behind the page blends with the
        // sheet.
        setBackgroundColor(backgroundColor)
        isVerticalScrollBarEnabled = false
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request or URL skips the check below and returns false, letting the
                // `WebView` handle it itself.
                val requestUrl = request?.url
                if (requestUrl != null && requestUrl.scheme != "https") {
                    // Supported schemes are handed to other apps, everything else is blocked
                    if (EXTERNAL_URL_SCHEMES.contains(requestUrl.scheme)) {
                        // `runCatching` swallows failures, such as no app being able to handle the
                        // scheme; the navigation is still reported as handled.
                        runCatching {
                            context.startActivity(Intent(Intent.ACTION_VIEW, requestUrl))
                        }
                    }
                    // Returning true tells the `WebView` not to load this URL itself, whether or
                    // not an external app was started.
                    return true
                }
                return false
            }
        }
        // Full width with wrap-content height lets the page grow to its content inside the
        // scrolling column, so the column does the scrolling instead of the `WebView`.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        settings.apply {
            // JavaScript and DOM storage are turned on for the loaded page, while file access,
            // content access and geolocation are switched off below.
            javaScriptEnabled = true
            domStorageEnabled = true
            // Zooms out so that pages wider than the view are shown at overview scale.
            loadWithOverviewMode = true
            allowFileAccess = false
            allowContentAccess = false
            setGeolocationEnabled(false)
        }
        // The client and settings are assigned before this call, so they are in effect for the
        // first load and any navigation that follows.
        loadUrl(url)
    }
}
