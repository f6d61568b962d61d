/*
 * Shows a web page full screen under a top bar that carries a one-line title and a back arrow, all
 * inside the app theme. ValueWebViewContent stacks the bar above an AndroidView. Its factory
 * builds the WebView through createWebView, which installs ValueWebViewClient and starts loading
 * the url. Its update block passes the same url to loadUrlInto.
 */
package de.ixvorix.bonus.ui.menu

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.viewinterop.AndroidView
import de.ixvorix.bonus.ui.theme.NewValueAppTheme

@Composable
fun ValueWebView(url: String, title: String, back: () -> Unit) {
    NewValueAppTheme {
        ValueWebViewContent(url, title, back)
    }
}
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ValueWebViewContent(url: String, title: String, back: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(title = {
            ValueText(title)
        }, navigationIcon = {
            BackButton(back)
        })
        // The weight of 1f gives the web view all the height left below the top bar.
        AndroidView(factory = { context ->
            createWebView(context, url)
        }, update = {
            loadUrlInto(url, it)
        }, modifier = Modifier.fillMaxSize().weight(1f))
    }
}
@Composable
private fun ValueText(text: String) {
    // Long titles are cut to a single line ending in an ellipsis, so the bar keeps its height.
    Text(
        text = text,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

private fun createWebView(context: Context, url: String):  WebView
{
    return WebView(context).apply {
        // The client gets the start url, which it compares with the imprint address to decide on
        // the bundled fallback page.
        webViewClient = ValueWebViewClient(url, context)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // JavaScript is turned on, while file access, content access and geolocation are turned
        // off.
        settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            allowFileAccess = false
            allowContentAccess = false
            setGeolocationEnabled(false)
        }
        loadUrl(url)
    }
}

private fun loadUrlInto(url: String, webView: WebView) {
    webView.loadUrl(url)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BackButton(back: () -> Unit) {
    IconButton(onClick = {
        back()
    }) {
        // Accessibility services read out the content description "Back" for this icon.
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back"
        )
    }
}
