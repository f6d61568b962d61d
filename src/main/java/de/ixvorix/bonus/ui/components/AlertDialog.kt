/*
 * Builds the app's styled alert dialogs on top of the Material3 AlertDialog.
 * UnexpectedErrorAlertDialog fills ValueSimpleAlertDialog with fixed string resources and the
 * warning icon. ValueSimpleAlertDialog passes the callbacks into the confirm and dismiss slots and
 * colors the dialog from ValueColor, while the private render helpers draw each slot. The dialog
 * stays visible only while the caller keeps composing it, so the caller hides it in onConfirmation
 * or onDismissRequest.
 */
package de.ixvorix.bonus.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.theme.ValueColor

@Composable
fun UnexpectedErrorAlertDialog(
    onConfirmation: () -> Unit,
) {
    // Only a confirm callback is passed, so onDismissRequest keeps its no-op default and back
    // presses or outside taps leave the error dialog shown.
    ValueSimpleAlertDialog(
        onConfirmation = onConfirmation,
        title = stringResource(R.string.unknown_error),
        text = stringResource(R.string.ok),
        icon = Icons.Filled.Warning,
    )
}

@Composable
fun ValueSimpleAlertDialog(
    onDismissRequest: () -> Unit = { },
    dismissOnBack: Boolean = false,
    onConfirmation: () -> Unit,
    title: String? = null,
    text: String? = null,
    icon: ImageVector = Icons.Filled.Warning,
) {
    // onDismissRequest serves both the system dismiss request and, when dismissOnBack is true, the
    // cancel button, so both paths run the same caller code.
    AlertDialog(
        onDismissRequest = { onDismissRequest() },
        confirmButton = {
            renderConfirmButton {
                onConfirmation()
            }
        },
        // The slot is always set; the cancel button itself only appears when dismissOnBack is true
        dismissButton = {
            if (dismissOnBack) {
                renderCancelButton { onDismissRequest() }
            }
        },
        icon = { renderIcon(icon) },
        title = { if (title != null) renderTitleText(title) },
        text = { if (text != null) renderMessageText(text) },
        containerColor = ValueColor.Background.light,
        iconContentColor = ValueColor.UI.value,
        titleContentColor = ValueColor.Text.dark,
        textContentColor = ValueColor.Text.dark,
    )
}

@Composable
private fun renderConfirmButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(stringResource(R.string.ok))
    }
}

@Composable
private fun renderCancelButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(stringResource(android.R.string.cancel))
    }
}

@Composable
private fun renderIcon(icon: ImageVector) {
    // A null contentDescription marks the icon as decorative, so accessibility services skip it.
    Icon(imageVector = icon, contentDescription = null)
}

@Composable
private fun renderTitleText(text: String) {
    Text(text = text)
}

@Composable
private fun renderMessageText(text: String) {
    Text(text = text)
}
