/*
 * Four composables emit single elements: two Texts from string resources, a back-arrow Icon, and a
 * ValueSectionItem built from an outlined phone icon, a title resource ID and a literal subtitle.
 */
package de.ixvorix.bonus.ui.menu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.outlined.PhoneAndroid
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.ixvorix.bonus.ui.components.ValueSectionItem

@Composable
fun buildUserMenuLabel() {
    Text(text = stringResource(2131886122))
}

/**
 * The RowScope receiver means this can only be called within a Row.
 */
@Composable
fun RowScope.buildUserMenuButtonText() {
    Text(stringResource(2131886113))
}

@Composable
fun buildUserMenuDescription() {
    Icon(Icons.Filled.ArrowBack, "Localized description")
}

@Composable
fun buildUserMenuPhoneIcon() {
    // The title is given as an integer resource ID but the subtitle as a fixed string literal, and
    // onClick is passed as null.
    ValueSectionItem(
        icon = Icons.Outlined.PhoneAndroid,
        title = 2131886123,
        subtitle = "4.3.4",
        onClick = null,
    )
}
