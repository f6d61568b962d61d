/*
 * Five stateless composables each emit one element: four render a Text whose string comes from a
 * resource looked up by integer ID, and one renders the filled back-arrow Icon.
 */
package de.ixvorix.bonus.ui.menu

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

@Composable
fun buildChangePasswordLabel() {
    Text(text = stringResource(2131886316))
}

@Composable
fun buildPasswordTitle() {
    Text(stringResource(2131886880))
}

@Composable
fun buildPasswordHint() {
    Text(text = stringResource(2131886883))
}

@Composable
fun buildPasswordError() {
    Text(text = stringResource(2131886882))
}

@Composable
fun buildLocalizedDescription() {
    // The content description is a fixed literal, not a string resource, so unlike the Text calls
    // above it is not looked up.
    Icon(Icons.Filled.ArrowBack, "Localized description")
}
