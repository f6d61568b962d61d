/*
 * Loads an image over HTTP with Coil and shows it, with an optional loading bar and error overlay.
 * DownloadingImageView turns a path into a URL, adds the bearer token and cache keys to the
 * request, and passes Coil's loading, success and error callbacks to its caller.
 * DownloadingImageViewContainer wraps it and keeps two saveable flags, loading and visible, which
 * the private helpers below switch from those callbacks. Only error states reach the container's
 * onState callback.
 */
package de.ixvorix.bonus.ui.components.downloadingImage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * The check is a plain prefix test, so https URLs also pass through unchanged. Other paths are
 * joined to baseUrl by string concatenation with no separator added, so "img/a.png" on a base
 * without a trailing slash gives a broken URL.
 */
@Composable
fun DownloadingImageView(
    modifier: Modifier = Modifier,
    model: DownloadingImageViewModel = hiltViewModel(),
    path: String,
    cacheKey: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State) -> Unit)? = null,
) {
    // Relative paths are resolved against the backend's base URL
    val imageUrl = if (!path.startsWith("http")) model.baseUrl + path else path
    // Every request carries the view model's token as an Authorization bearer header. When
    // cacheKey is null, Coil computes its own memory and disk keys for the request.
    val request = ImageRequest
        .Builder(LocalContext.current)
        .data(imageUrl)
        .addHeader("Authorization", "Bearer ${model.token}")
        .memoryCacheKey(cacheKey)
        .diskCacheKey(cacheKey)
        .build()

    // contentDescription is null, so accessibility services treat the image as decorative.
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
        onLoading = onLoading,
        onSuccess = onSuccess,
        onError = onError,
    )
}

/**
 * onState fires only on errors; success and loading go to the internal flags only.
 */
@Composable
fun DownloadingImageViewContainer(
    modifier: Modifier = Modifier,
    model: DownloadingImageViewModel = hiltViewModel(),
    path: String,
    cacheKey: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
    overlay: (@Composable () -> Unit)? = null,
    onState: ((AsyncImagePainter.State) -> Unit)? = null
) {
    // The Column stacks the image first, then the error overlay, then the progress bar.
    Column {
        // rememberSaveable keeps both flags across configuration changes. visible is set to true
        // after an error and cleared again when a later load succeeds.
        val visible = rememberSaveable { createFlagState() }
        // loading is true from Coil's Loading state until the next Success or Error.
        val loading = rememberSaveable { createLoadingState() }
        DownloadingImageView(
            modifier = modifier,
            model = model,
            path = path,
            cacheKey = cacheKey,
            contentScale = contentScale,
            onLoading = { result ->
                onImageLoading(loading, result)
            },
            onSuccess = { result ->
                visible.value = false
                onImageLoaded(loading, result)
            },
            onError = { result ->
                onImageError(onState, loading, visible, result)
            }
        )
        // The overlay is only shown after loading the image failed
        if (visible.value) {
            Row(
                horizontalArrangement = Arrangement.Center
            ) {
                // A null overlay still leaves an empty Row once an error occurred.
                overlay?.let { it() }
            }
        }
        if (loading.value) {
            Row(
                horizontalArrangement = Arrangement.Center
            ) {
                // The bar is 2 dp high and spans the full width.
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(2.dp),
                    color = ValueColor.Text.darkGrey
                )
            }
        }
    }
}

/**
 * The visible flag starts false, so the overlay stays hidden until the first error.
 */
private fun createFlagState(): MutableState<Boolean> {
    return mutableStateOf(false)
}

private fun createLoadingState(): MutableState<Boolean> {
    return mutableStateOf(false)
}

private fun onImageLoading(loading: MutableState<Boolean>, result: AsyncImagePainter.State.Loading) {
    loading.value = true
}

private fun onImageLoaded(loading: MutableState<Boolean>, result: AsyncImagePainter.State.Success) {
    loading.value = false
}

/**
 * Both flags are updated before onState runs, so the caller's callback sees the final state.
 */
private fun onImageError(onState: ((AsyncImagePainter.State) -> Unit)?, loading: MutableState<Boolean>, visible: MutableState<Boolean>, result: AsyncImagePainter.State) {
    loading.value = false
    visible.value = true
    if (onState !== null) {
        onState(result)
    }
}
