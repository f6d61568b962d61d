/*
 * Shows a web page in a modal bottom sheet. WikiView opens the sheet while showSheet is true and
 * reports dismissal through onShowSheetChanged. WikiWebView inside it finds the hosting Activity,
 * reads the company id, dev flag and token from its view model, then builds the URL and loads it
 * in a WebView. A loading spinner shows until all three values arrive, and an error view replaces
 * everything when no Activity is found. The token, if present, is sent as a bearer Authorization
 * header alongside an Accept-Language header.
 */
package de.ixvorix.bonus.ui.dashboard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.viewinterop.AndroidView
import de.ixvorix.bonus.models.WikiViewEntry
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.bonus.GeneralErrorView
import de.ixvorix.bonus.ui.components.LoadingSpinner
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.util.LocaleUtils
import kotlinx.coroutines.flow.first
import androidx.hilt.navigation.compose.hiltViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WikiView(
    showSheet: Boolean,
    entry: WikiViewEntry?,
    onShowSheetChanged: (Boolean) -> Unit,
) {
    NewValueAppTheme {
        // Skipping the partially expanded state makes the sheet open straight to full height.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // The sheet exists only while showSheet is true, so closing it depends on the caller
        // setting the flag to false from onDismissRequest.
        if (showSheet) {
            ModalBottomSheet(
                onDismissRequest = { onShowSheetChanged(false) },
                sheetState = sheetState,
                containerColor = MaterialTheme.colorScheme.background,
            ) {
                // Content is capped at 90% of the available height, and the remembered connection
                // keeps one instance across recompositions.
                val nestedScrollModifier = Modifier
                    .fillMaxHeight(0.9f)
                    .background(MaterialTheme.colorScheme.background)
                    .nestedScroll(remember {
                        // Pre-scroll, post-scroll and pre-fling pass everything through, so only
                        // the post-fling step changes behaviour.
                        object : NestedScrollConnection {
                            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero
                            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = Offset.Zero
                            override suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero
                            // Consumes the leftover fling velocity so it does not reach the sheet
                            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = available
                        }
                    }, null)

                // nestedScroll sits before verticalScroll in the chain, so the connection receives
                // whatever this column's own scrolling leaves over.
                Column(
                    modifier = nestedScrollModifier.verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    WikiWebView(entry)
                }
            }
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WikiWebView(entry: WikiViewEntry?, model: WikiWebViewModel = hiltViewModel()) {
    TrackingView(view = AnalyticsView.HELP)
    val context = LocalContext.current
    // Walks the ContextWrapper chain until an Activity is found, and recomputes only when the
    // context changes.
    val activity = remember<Activity?>(context) {
        var current: Context = context
        while (current is ContextWrapper) {
            if (current is Activity) return@remember current
            current = current.baseContext
        }
        current as? Activity
    }

    // The WebView below is built from this Activity, so without one only the error view is shown
    // and nothing further runs.
    activity ?: return GeneralErrorView()

    val webPrefsState = remember { mutableStateOf<WikiWebPrefs?>(null) }
    // Keyed on the model, so this runs once per model instance; each first() waits for its flow in
    // turn before all three values are published together.
    LaunchedEffect(model) {
        val companyId = model.companyId.first()
        val isDev = model.isDev.first()
        val token = model.token.first()
        webPrefsState.value = WikiWebPrefs(companyId, isDev, token)
    }

    // The value is null until the effect finishes, so the first composition shows the spinner, and
    // the state write triggers recomposition.
    val webPrefs = webPrefsState.value ?: return LoadingSpinner(
        "Lade Wissensdatenbank",
        Modifier.padding(top = Dimension.Padding.large).fillMaxWidth()
    )
    // Null and empty both count as having no company id here.
    val hasCompanyId = webPrefs.companyId.isNullOrEmpty().not()
    val url = WikiViewEntry.webUrl(entry, hasCompanyId, getBaseUrl(webPrefs.isDev, webPrefs.companyId))

    // One WebView per composition entry, reused by the AndroidView factory and destroyed in
    // onDispose above.
    val webView = remember { WebView(activity) }

    DisposableEffect(Unit) {
        onDispose {
            webView.destroy()
        }
    }
    AndroidView(factory = {
        webView.setBackgroundColor(Color.WHITE)
        webView.webViewClient = object : WebViewClient() {
            // Returning false keeps every link loading inside this WebView.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return false
            }
        }
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        webView
    }) {
        // The headers are rebuilt on every update, and without a token only Accept-Language is
        // sent.
        val headersMap = mutableMapOf<String, String>()
        headersMap["Accept-Language"] = LocaleUtils.getAcceptedLanguageHeaderValue()
        webPrefs.token?.apply { headersMap["Authorization"] = "Bearer $this" }

        // This runs in the update block, so the page reloads whenever the update block runs again.
        it.loadUrl(url, headersMap)
    }
}

private fun getBaseUrl(isDev: Boolean, companyId: String?): String {
    val baseUrl = if (isDev) "https://dev.portal.example" else "https://app.portal.example"
    return companyId?.let { baseUrl.replace("https://", "https://$it.") } ?: baseUrl
}
