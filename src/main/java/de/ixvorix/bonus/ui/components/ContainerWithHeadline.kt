/*
 * Shows a section whose headline, resolved from a string resource and uppercased, sits above the
 * caller's content in an elevated card, with the headline and card spaced by the extra-small
 * padding.
 */
package de.ixvorix.bonus.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * headline must be a string resource id, not display text, because it is resolved through
 * stringResource before being uppercased.
 */
@Composable
fun ContainerWithHeadline(
    headline: Int,
    content: @Composable () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
    ) {
        Text(
            text = stringResource(headline).uppercase(),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            color = ValueColor.Text.dark
        )
        ElevatedCard(
            onClick = {},
        ) {
            // Inside the card, the content gets small padding on every side, and its children are
            // stacked with extra-small gaps.
            Column(
                modifier = Modifier.background(Color.Transparent).padding(Dimension.Padding.small),
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
            ) {
                content()
            }
        }
    }
}
