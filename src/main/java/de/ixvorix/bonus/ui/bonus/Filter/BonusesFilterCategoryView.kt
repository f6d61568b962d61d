/*
 * Shows one filter section as a scrollable list of toggleable rows, with a confirm button pinned
 * below the list. The screen keeps its own copy of the selection and changes only that copy while
 * the user taps rows. It hands the copy to onConfirm only when the button is pressed; the back
 * arrow leaves without confirming. Each row is stateless: it reads its checked state from the list
 * and reports toggles back to it.
 */
package de.ixvorix.bonus.ui.bonus.Filter

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.BonusesFilterItem
import de.ixvorix.bonus.models.BonusesFilterSection
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BonusesFilterCategoryView(
    section: BonusesFilterSection,
    selectedItems: List<BonusesFilterItem>,
    title: String,
    onConfirm: (List<BonusesFilterItem>) -> Unit,
    back: () -> Unit
) {
    // Working copy of the selection, handed to onConfirm when the user confirms
    val state = remember {
        // Because remember has no key, this copy is filled from selectedItems once; later changes
        // to selectedItems are not picked up while the view stays in composition.
        mutableStateListOf<BonusesFilterItem>().apply {
            addAll(selectedItems)
        }
    }

    // The window insets are zeroed so the top bar adds no system-bar padding of its own.
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title, style = MaterialTheme.typography.headlineLarge) },
                navigationIcon = {
                    IconButton(onClick = { back() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    } }
                ,
                windowInsets = WindowInsets(0, 0, 0, 0),
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
                    titleContentColor = MaterialTheme.colorScheme.onSurface,
                )
            )
        },
        containerColor = MaterialTheme.colorScheme.surface,
        contentColor = MaterialTheme.colorScheme.onSurface
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium),
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) makes the list take all height left over, so the button stays at the
            // bottom and the list scrolls when its items do not fit.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(start = Dimension.Padding.small)
                    .padding(vertical = Dimension.Padding.medium)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
            ) {
                // A null items list shows no rows, leaving only the button. Both contains and
                // remove depend on how BonusesFilterItem defines equality.
                section.items?.forEach { item ->
                    Item(state.contains(item), item) { checked ->
                        if (checked) state.add(item) else state.remove(item)
                    }
                    // A divider follows every item, including the last.
                    Divider(thickness = 1.dp, color = ValueColor.UI.neutral200)
                }
            }
            ValueButtonPrimary(
                Modifier
                    .padding(horizontal = Dimension.Padding.small)
                    .padding(bottom = Dimension.Padding.medium),
                null,
                stringResource(R.string.done)
            ) { onConfirm(state); back() }
        }
    }
}

/**
 * Draws one selectable row and turns a tap into a request for the opposite of the current state.
 */
@Composable
private fun Item(selected: Boolean, item: BonusesFilterItem, onSelectedChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .padding(end = Dimension.Padding.small)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) { onSelectedChange(!selected) },
        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            item.name ?: "",
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyLarge
        )
        // The count is shown only when it is non-null, so count 5 is rendered as "(5)".
        item.count?.let {
            Text(
                "($it)",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        // The weighted spacer pushes the check icon to the end of the row.
        Spacer(Modifier.weight(1f))

        // Only the visible check has a content description, so screen readers announce the
        // selected rows and skip the placeholder.
        if (selected)
            Icon(Icons.Filled.Check, "Selected", Modifier.size(32.dp), tint = MaterialTheme.colorScheme.primary)
        // Transparent placeholder keeps the row layout stable
        else Icon(Icons.Filled.Check, null, Modifier.size(32.dp), tint = Color.Transparent)
    }
}
