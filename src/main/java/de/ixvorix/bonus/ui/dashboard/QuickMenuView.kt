/*
 * Renders the dashboard's quick menu as a horizontally scrolling row of fixed-width entries. Each
 * entry reads its badge count from the view model's badges map, keyed by menu type. The row itself
 * only reports taps and keeps no selection.
 */
package de.ixvorix.bonus.ui.dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.models.dashboard.enums.QuickMenuType
import de.ixvorix.bonus.ui.theme.Dimension

/**
 * The dashboard's quick menu: one entry per element with its icon, its text and the badge its
 * indicator gives; a tap hands the element to [onSelect].
 */
@Composable
fun QuickMenuView(
    showTopPadding: Boolean,
    elements: List<QuickMenuType>,
    onSelect: (QuickMenuType) -> Unit,
    model: QuickMenuViewModel = hiltViewModel(),
) {
    // Collecting the state flow recomposes the row whenever the indicators or the unread
    // conversation count change.
    val badges by model.badges.collectAsState()
    // Content padding insets the first and last entries but still lets them scroll under the
    // edges.
    LazyRow(
        modifier = if (showTopPadding) Modifier.padding(top = Dimension.Padding.small) else Modifier,
        contentPadding = PaddingValues(horizontal = Dimension.Padding.small),
        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
    ) {
        // Each entry is 88 dp wide, and the whole column takes the tap, not just the icon.
        items(elements) { type ->
            Column(
                modifier = Modifier.width(88.dp).clickable { onSelect(type) },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xxSmall),
            ) {
                // A type missing from the map counts as zero, and zero shows no badge. For
                // example, three unread conversations put a red badge reading 3 on the messenger
                // entry.
                BadgedBox(badge = {
                    val count = badges[type] ?: 0
                    if (count > 0) Badge(containerColor = Color.Red, contentColor = Color.White) { Text(count.toString()) }
                }) {
                    Icon(imageVector = type.image, contentDescription = null)
                }
                // Types without a description resource show only their icon. Longer texts wrap to
                // at most two lines.
                type.description?.let {
                    Text(text = stringResource(it), textAlign = TextAlign.Center, maxLines = 2, style = MaterialTheme.typography.labelSmall)
                }
            }
        }
    }
}
