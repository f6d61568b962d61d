/*
 * Draws a horizontally scrolling row of filter chips from the view model's tag list, followed by
 * one clear chip. TagView renders a single chip, with an optional count in parentheses after the
 * name, and passes the inverted selection state to its callback when tapped. TagsView collects the
 * tag models as Compose state, so the row recomposes when the list changes. Each tag tap goes
 * through onTagSelected, which opens either the general filter sheet or a per-section sheet,
 * chosen by the layout of the tag's section. The clear chip calls the general-sheet callback.
 */
package de.ixvorix.bonus.ui.tag

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.BonusesFilterSectionLayout
import de.ixvorix.bonus.models.layout
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.vms.BonusesViewModel
import de.ixvorix.bonus.vms.TagModel

@Composable
fun TagView(name: String, selected: Boolean,value: String? = null,count: Int? = null, action: (Boolean) -> (Unit)) {
    FilterChip(
        selected = selected,
        onClick = { onTagToggled(action, selected) },
        label = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.XSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = name, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.labelLarge)
                // The count is shown only when it is non-null, so count = 3 renders "(3)" next to
                // the name and count = 0 still renders "(0)".
                count?.let { Text(text ="($it)", style = MaterialTheme.typography.labelLarge) }
            }
        },
        shape = CircleShape,
        colors = FilterChipDefaults.filterChipColors(
            containerColor = MaterialTheme.colorScheme.surface,
            labelColor = MaterialTheme.colorScheme.onSurface,
            selectedContainerColor = ValueColor.UI.Value200,
            selectedLabelColor = MaterialTheme.colorScheme.onSurface
        ),
        border = FilterChipDefaults.filterChipBorder(
            enabled = true,
            selected = selected,
            borderColor = ValueColor.UI.Neutral300,
            selectedBorderColor = MaterialTheme.colorScheme.primary,
            borderWidth = 1.dp,
            selectedBorderWidth = 1.dp
        )
    )
}

@Composable
fun TagsView(bonusesViewModel: BonusesViewModel, onOpenFilterSheet: () -> Unit, onOpenFilterSectionSheet: (Int?) -> Unit) {
    val tags by bonusesViewModel.tagModels.collectAsState()
    LazyRow(horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.XSmall),contentPadding = PaddingValues(Dimension.Padding.Small, 0.dp,Dimension.Padding.Small, 0.dp)) {
        // Keys are the tag texts, so each text must be unique in the list because LazyRow fails on
        // duplicate keys. The keys also keep each chip's item state tied to its tag when the list
        // reorders.
        items(tags.size, key = { tags[it].text }){ position ->
            tags[position].let { tag ->
                TagView(name  = tag.text, selected = tag.selected) { selected ->
                    onTagSelected(tag, onOpenFilterSheet, onOpenFilterSectionSheet, selected)
                }
            }
        }
        // This item is always placed after the tags, so the clear chip shows even when the tag
        // list is empty.
        item{
            TagView(name =stringResource(R.string.bonous_tag_clear), selected = false){selected ->
                onClearClicked(onOpenFilterSheet, selected)
            }
        }
    }
}

//region tag
private fun onTagSelected(
    tag: TagModel,
    onOpenFilterSheet: () -> Unit,
    onOpenFilterSectionSheet: (Int?) -> Unit,
    selected: Boolean
) {
    // A tag with no section makes this null, which falls through to the else branch.
    when (tag.section?.layout()) {
        // Both selection layouts open the general filter sheet instead of a section sheet.
        BonusesFilterSectionLayout.SINGLE_SELECTION -> {
            onOpenFilterSheet()
        }
        BonusesFilterSectionLayout.MULTI_SELECTION_VIA_CHECKBOX -> {
            onOpenFilterSheet()
        }
        else -> {
            // Any other layout opens the sheet for just this section, and a tag without a section
            // passes a null id here.
            onOpenFilterSectionSheet(tag.section?.id)
        }
    }
}
//endregion

private fun onTagToggled(action: (Boolean) -> Unit, selected: Boolean) {
    // Hands the callback the state the chip should take: tapping a selected chip reports false,
    // and tapping an unselected chip reports true.
    action(selected.not())
}

private fun onClearClicked(action: () -> Unit, selected: Boolean) {
    action()
}
