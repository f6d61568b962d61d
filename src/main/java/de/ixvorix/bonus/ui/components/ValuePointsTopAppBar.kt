/*
 * Builds a top app bar for screens that show a points total. ValuePointsTopAppBar wraps a Material
 * 3 TopAppBar in NewValueAppTheme, with a back button and an optional info action. When no title
 * string is passed, it hands the title slot to ValuePointsTopAppBarTitle, which puts the points
 * and the app name in one row. All state comes from the caller, and taps go back out through the
 * onBack and onShowWiki callbacks.
 */
package de.ixvorix.bonus.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.dashboard.valueUnderline
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * The opt-in is needed because TopAppBar is experimental in Material 3; points and isLoading only
 * matter when title is null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ValuePointsTopAppBar(
    title: String? = null,
    points: Int,
    isLoading: Boolean,
    onBack: () -> Unit,
    showWiki: Boolean,
    onShowWiki: (Boolean) -> Unit
) {
    // The colors below are read inside this theme block, so the surface and onSurface values come
    // from NewValueAppTheme's color scheme.
    NewValueAppTheme {
        TopAppBar(
            title = {
                if (title != null) {
                    // Long titles are cut to one line with an ellipsis instead of wrapping in the
                    // bar.
                    Text(text = title, overflow = TextOverflow.Ellipsis, maxLines = 1)
                } else {
                    // Without a title, the points are shown, or the loading indicator while they
                    // load.
                    ValuePointsTopAppBarTitle(loading = isLoading, points = points)
                }
            },
            navigationIcon = {
                IconButton(
                    onClick = onBack
                ) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
            actions = {
                if (showWiki) {
                    // The caller decides through showWiki whether this button appears; it only
                    // ever reports true, so closing the wiki must happen elsewhere.
                    IconButton(
                        onClick = { onShowWiki(true) }
                    ) {
                        Icon(Icons.Filled.Info, contentDescription = null)
                    }
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.surface,
                navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
                titleContentColor = MaterialTheme.colorScheme.onSurface,
            ))
    }
}

@Composable
fun ValuePointsTopAppBarTitle(loading: Boolean, points: Int) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // While loading, a small progress indicator takes the place of the points value
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(16.dp)
                    .height(2.dp),
                color = ValueColor.UI.slate200,
            )
        } else {
            // The points are printed with no grouping, so 1500 shows as "1500", underlined by
            // valueUnderline.
            Text(
                text = points.toString(),
                modifier = Modifier.valueUnderline(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The leading space is the only gap between the value and the app name, since the Row
        // spacing is 0.dp.
        Text(
            " ${stringResource(id = R.string.app_name)}",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}
