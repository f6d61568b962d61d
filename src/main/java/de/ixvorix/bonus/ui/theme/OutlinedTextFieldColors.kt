package de.ixvorix.bonus.ui.theme

import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable

/**
 * The colours of the app's outlined text fields: a value-coloured border and cursor while
 * focused, grey borders otherwise, white inside.
 */
@Composable
fun outlinedTextFieldDefaults(): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedBorderColor = ValueColor.UI.value,
    unfocusedBorderColor = ValueColor.Border.lightGrey,
    disabledBorderColor = ValueColor.Border.disabled,
    errorBorderColor = ValueColor.UI.darkRed,
    cursorColor = ValueColor.UI.value,
    focusedLabelColor = ValueColor.Text.darkGrey,
    unfocusedLabelColor = ValueColor.Text.lightGrey,
    focusedContainerColor = ValueColor.Background.light,
    unfocusedContainerColor = ValueColor.Background.light,
    disabledContainerColor = ValueColor.Background.lightGrey,
)
