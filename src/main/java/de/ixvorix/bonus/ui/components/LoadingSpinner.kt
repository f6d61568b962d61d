/*
 * Shows a circular progress indicator in four layouts: a debounced inline spinner, a debounced
 * full-screen dimmed overlay, a spinner with a caption, and a dimmed overlay laid over caller
 * content. The two debounced variants share one flow. Each gets a DebouncedLoadingState from
 * rememberDebouncedLoadingState, forwards every change of isLoading to it from a LaunchedEffect,
 * and draws only while its isVisible is true. The captioned and overlay forms draw as soon as they
 * are composed or isLoading is true, with no delay. Two preview composables and sample content
 * render the captioned and overlay forms.
 */
package de.ixvorix.bonus.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.Slate700
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * Delay-aware spinner that avoids flicker by not showing the spinner unless loading takes longer than [delayMillis].
 *
 * Usage:
 *   DebouncedLoadingSpinner(isLoading = isDialogLoading)
 */
@Composable
fun DebouncedLoadingSpinner(isLoading: Boolean, delayMillis: Long = 300L) {
    // The state is remembered once per call site, so a later change to delayMillis does not reach
    // the existing state object.
    val state = rememberDebouncedLoadingState(delayMillis)

    // Trigger logic
    androidx.compose.runtime.LaunchedEffect(isLoading) {
        // LaunchedEffect keyed on isLoading runs once on first composition and again on every
        // change, cancelling the previous run, so the state is told of each transition in order.
        state.onLoadingChanged(isLoading)
    }

    // Render nothing until the debounced state reports the spinner as visible
    if (!state.isVisible) return

    // Without a size modifier the Box wraps the indicator, so this spinner takes only its own size
    // in the caller's layout.
    Box(
        contentAlignment = Alignment.Center,
        propagateMinConstraints = false
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth(),
            color = Slate700
        )
    }
}



/**
 * A full-screen version of the app's loading spinner for modals
 * or blocking operations.
 *
 * @param isLoading Whether the spinner should be displayed.
 * @param delayMillis Delay in milliseconds before making the spinner visible.
 */
@Composable
fun DebouncedValueLoadingSpinner(isLoading: Boolean, delayMillis: Long = 300L) {
    val state = rememberDebouncedLoadingState(delayMillis)

    androidx.compose.runtime.LaunchedEffect(isLoading) {
        state.onLoadingChanged(isLoading)
    }

    if (!state.isVisible) return

    // Fills all available space and paints the light background at 70 percent opacity, so whatever
    // lies beneath still shows through at 30 percent.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ValueColor.Background.light.copy(alpha = 0.7f)),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // fillMaxWidth followed by wrapContentWidth gives the indicator the full row, then
            // centres it at its natural width inside that row.
            CircularProgressIndicator(
                modifier = Modifier.fillMaxWidth().wrapContentWidth(),
                color = Slate700
            )
        }
    }
}


@Composable
fun LoadingSpinner(
    message: String,
    modifier: Modifier = Modifier
) {
    // The caller's modifier applies only to the Column. The indicator and the text each take the
    // full width and are centred, with xSmall spacing between them.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall)
    ) {
        CircularProgressIndicator(
            modifier = Modifier.fillMaxWidth().wrapContentWidth(),
            color = Slate700
        )
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth().wrapContentWidth(),
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
fun LoadingSpinnerPreview() {
    Column(
        modifier = Modifier
            .background(ValueColor.UI.slate100)
            .fillMaxSize()
    ) {
        LoadingSpinner(message = "Loading ...")
    }
}

@Composable
fun ValueLoadingSpinner(
    isLoading: Boolean,
    content: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Content is drawn first, so the dimming box and spinner that follow are painted on top of
        // it.
        content()
        // matchParentSize sizes the dimming layer to the Box after the content is measured, so the
        // overlay covers the content exactly without changing the Box's size. Unlike the debounced
        // variants, it appears at once.
        if (isLoading) {
            // Dims the content underneath while loading
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(ValueColor.Background.light.copy(alpha = 0.7f))
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.fillMaxWidth().wrapContentWidth(),
                    color = Slate700
                )
            }
        }
    }
}

@Composable
fun ValueLoadingSpinnerPreview() {
    Column(
        modifier = Modifier
            .background(ValueColor.UI.slate100)
            .fillMaxSize()
    ) {
        // isLoading is fixed to true so the preview always shows the overlay above DefaultContent.
        ValueLoadingSpinner(
            content = { DefaultContent() },
            isLoading = true,
        )
    }
}

@Composable
fun rememberDebouncedLoadingState(delayMillis: Long = 300L): DebouncedLoadingState {
    // The scope is bound to this composition and is cancelled when the caller leaves it, which
    // cancels any coroutines started in it.
    val scope = rememberCoroutineScope()
    // remember has no keys, so the scope and delayMillis from the first composition stay for the
    // life of the call site.
    return remember { DebouncedLoadingState(scope, delayMillis) }
}

/** Sample content for the preview: a line of text under the overlay. */
@Composable
fun DefaultContent() {
    Text(text = "Content", modifier = Modifier.fillMaxWidth())
}
