package de.ixvorix.bonus.ui.menu

import android.content.Context
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import de.ixvorix.bonus.R

internal class ValueWebViewClient(private val url: String, private val context: Context) : WebViewClient()
{
    // Only pages under the own site are loaded inside the web view.
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean
    {
        // Returning true cancels the load. A null request turns into the string "null" and is
        // cancelled as well.
        return !request?.url.toString().startsWith("https://portal.example")
    }
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        e: WebResourceError?,
    )
    {
        super.onReceivedError(view, request, e)
        // Falls back to the bundled copy of the imprint page when it cannot be loaded.
        if (url == "https://portal.example/impressum" && request?.isForMainFrame == true)
        {
            // The check uses the client's start url, and only an error on the main frame of the
            // imprint page brings up the bundled copy.
            val inputStream = context.resources.openRawResource(R.raw.impressum_html)
            val html = inputStream.bufferedReader().use { it.readText() }
            view?.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
    }
}
