/*
 * Stores the navigation bar's item icons and labels as top-level composable lambdas, each pairing
 * an outlined Material icon or a text with one of four strings: bonuses, tasks, favorites and
 * vouchers. Each icon reuses its label's string as its content description, so screen readers
 * announce the same word that is shown.
 */
package de.ixvorix.bonus.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Assignment
import androidx.compose.material.icons.outlined.ConfirmationNumber
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.Redeem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import de.ixvorix.bonus.R

// Icons and labels of the navigation bar items

internal val getOverviewIconContent: @Composable BoxScope.() -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Redeem,
        contentDescription = stringResource(R.string.nav_bonuses)
    )
}

/**
 * Label for the bonuses item, matching the Redeem icon's description.
 */
internal val getHomeLabelContent: @Composable () -> Unit = {
    Text(text = stringResource(R.string.nav_bonuses))
}

/**
 * Takes a BoxScope receiver like the overview icon, while the profile and settings icons take
 * none, so they fit differently typed slots.
 */
internal val getAssignmentIconContent: @Composable BoxScope.() -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Outlined.Assignment,
        contentDescription = stringResource(R.string.nav_tasks)
    )
}

internal val getAssignmentLabelContent: @Composable () -> Unit = {
    Text(text = stringResource(R.string.nav_tasks))
}

/**
 * Despite its name, shows the favorites heart icon and string.
 */
internal val getProfileIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.FavoriteBorder,
        contentDescription = stringResource(R.string.nav_favorites)
    )
}

internal val getProfileLabelContent: @Composable () -> Unit = {
    Text(text = stringResource(R.string.nav_favorites))
}

/**
 * Shows the vouchers ticket icon under the settings name.
 */
internal val getSettingsIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.ConfirmationNumber,
        contentDescription = stringResource(R.string.nav_vouchers)
    )
}

internal val getSettingsLabelContent: @Composable () -> Unit = {
    Text(text = stringResource(R.string.nav_vouchers))
}
