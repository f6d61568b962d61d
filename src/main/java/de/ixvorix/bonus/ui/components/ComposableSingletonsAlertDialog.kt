/*
 * Holds the alert dialog's two text-button labels as reusable composable lambdas, each reading a
 * string resource by numeric ID and drawing it in Slate700.
 */
package de.ixvorix.bonus.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.ixvorix.bonus.ui.theme.ValueColor

// Labels shown inside the dialog's text buttons
internal val firstTextButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(2131886334),
        color = ValueColor.UI.Slate700
    )
}

/**
 * Styled like the first label; only the resource ID differs.
 */
internal val secondTextButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(2131886315),
        color = ValueColor.UI.Slate700
    )
}
