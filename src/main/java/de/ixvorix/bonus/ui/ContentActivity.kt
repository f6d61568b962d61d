package de.ixvorix.bonus.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import de.ixvorix.bonus.ui.theme.ValueBonusAppTheme

/**
 * Shows ContentActivity inside the app theme for the Compose preview.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun DefaultPreview() {
    ValueBonusAppTheme {
        ContentActivity()
    }
}
