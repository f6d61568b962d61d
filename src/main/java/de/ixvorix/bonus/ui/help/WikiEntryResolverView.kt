package de.ixvorix.bonus.ui.help

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.ixvorix.bonus.ui.bonus.GeneralErrorView
import de.ixvorix.bonus.ui.components.LoadingSpinner
import de.ixvorix.bonus.ui.theme.Dimension
import icons.HelpIcons

@Composable
internal fun renderPlaceholder() {
    // Empty
}

@Composable
internal fun renderErrorContent(padding: PaddingValues) {
    // The box fills everything inside the given insets, so the error view is centred in the
    // remaining space.
    Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
        GeneralErrorView()
    }
}

@Composable
internal fun renderIconContent() {
    Icon(imageVector = HelpIcons.icon(), contentDescription = null)
}

@Composable
internal fun renderLoadingContent(padding: PaddingValues) {
    LoadingSpinner(
        message = "Lade Wissensdatenbank",
        modifier = Modifier.padding(padding).padding(top = Dimension.Padding.large).fillMaxWidth(),
    )
}
