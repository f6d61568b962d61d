package de.ixvorix.bonus.ui.help

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.ixvorix.bonus.ui.components.LoadingSpinner
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor
import icons.HelpIcons

@Composable
internal fun renderHubIcon() {
    // A null description marks the icon as decorative, so screen readers skip it.
    Icon(imageVector = HelpIcons.icon(), contentDescription = null)
}

/**
 * The receiver limits this to lazy-list item content, where fillMaxWidth spans the list width.
 */
@Composable
internal fun LazyItemScope.renderLoadingItem() {
    LoadingSpinner(
        message = "Lade Wissensdatenbank",
        modifier =
            Modifier.fillMaxWidth()
                .padding(top = Dimension.Padding.large),
    )
}

@Composable
internal fun renderAskPrompt() {
    // The muted neutral colour makes the prompt read as a hint, not as content.
    Text(text = "Stell uns eine Frage ...", color = ValueColor.UI.neutral500)
}

@Composable
internal fun renderHelpTitle() {
    Text(text = "Hilfe")
}
