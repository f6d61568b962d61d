/*
 * Three composables each emit one element: a Text from a string resource, an Icon whose image
 * comes from o0_2.b(), and a Text with an explicit font weight and style.
 */
package de.ixvorix.bonus.ui.menu

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import O5.o0_2
import P1.t_2

@Composable
fun buildProfileImageEditLabel() {
    Text(stringResource(2131886745))
}

@Composable
fun buildProfileImageEditDescription() {
    Icon(o0_2.b(), null)
}

/**
 * Declared on RowScope, so it can only be called inside a Row's content.
 */
@Composable
fun RowScope.buildProfileImageEditButton() {
    Text(
        text = stringResource(2131886339),
        fontWeight = t_2.k0,
        style = MaterialTheme.typography.h
    )
}
