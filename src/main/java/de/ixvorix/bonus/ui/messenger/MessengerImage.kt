/*
 * Shows round messenger avatars loaded with Coil, or a group or person icon when there is no
 * image. MessengerAvatar asks rememberMessengerImageRequest for a request built from the URL. That
 * function resolves relative paths against the view model's base URL and adds a bearer token only
 * for requests to that base. A missing URL and a failed load both lead to the fallback icon, and
 * the failure flag resets whenever the URL changes.
 */
package de.ixvorix.bonus.ui.messenger

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import de.ixvorix.bonus.ui.components.downloadingImage.DownloadingImageViewModel
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * Rendert einen runden Gruppen- bzw. User-Avatar. Schlägt das Laden fehl
 * oder fehlt die URL, wird ein neutrales Platzhalter-Icon angezeigt.
 */
@Composable
fun MessengerAvatar(
    size: Dp,
    url: String?,
    isGroup: Boolean,
    modifier: Modifier = Modifier,
) {
    // The circle clip and the neutral background apply to both the image and the fallback icon.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(ValueColor.UI.neutral200),
        contentAlignment = Alignment.Center,
    ) {
        // This is null for a null or empty url, which goes straight to the icon.
        val request = rememberMessengerImageRequest(url)
        // Keyed on url, so a new URL gets a fresh load attempt instead of staying on the icon
        // after an earlier failure.
        var loadFailed by remember(url) { mutableStateOf(false) }

        // Once onError sets loadFailed, recomposition swaps the image for the icon.
        if (request != null && !loadFailed) {
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                onError = { loadFailed = true },
            )
        } else {
            // The icon takes 55% of the avatar size, e.g. 22dp inside a 40dp circle.
            Icon(
                imageVector = if (isGroup) Icons.Filled.Group else Icons.Filled.Person,
                contentDescription = null,
                modifier = Modifier.size(size * 0.55f),
                tint = ValueColor.UI.neutral400,
            )
        }
    }
}

/**
 * Baut einen ImageRequest für absolute oder relative Messenger-URLs.
 * Relative URLs werden um die Basis-URL ergänzt; Anfragen an die Basis-URL
 * erhalten den Bearer-Token. Gibt bei leerer URL null zurück.
 *
 * [cacheKey] wird, falls gesetzt, als Memory- und Disk-Cache-Schlüssel verwendet.
 */
@Composable
fun rememberMessengerImageRequest(
    url: String?,
    cacheKey: String? = null,
    model: DownloadingImageViewModel = hiltViewModel(),
): ImageRequest? {
    // Null and empty URLs both give null, so the caller can show a placeholder.
    if (url.isNullOrEmpty()) return null
    val context = LocalContext.current
    // Anything starting with "http", https included, is used unchanged. Other paths are joined to
    // baseUrl exactly as they are, with no slash inserted between them.
    val fullUrl = if (url.startsWith("http")) url else "${model.baseUrl}$url"

    return ImageRequest.Builder(context)
        .data(fullUrl)
        .apply {
            // The prefix match covers relative paths and absolute URLs under the base, and
            // requests to other hosts get no token.
            if (fullUrl.startsWith(model.baseUrl)) {
                addHeader("Authorization", "Bearer ${model.token}")
            }
            // This Accept header is sent on every request, whatever the host.
            addHeader("Accept", "image/jpeg, image/png, image/*")
            // With one shared key, requests for different URLs that carry the same cacheKey reuse
            // one cached image in memory and on disk.
            if (cacheKey != null) {
                memoryCacheKey(cacheKey)
                diskCacheKey(cacheKey)
            }
            // The loaded image fades in instead of appearing abruptly.
            crossfade(true)
        }
        .build()
}
