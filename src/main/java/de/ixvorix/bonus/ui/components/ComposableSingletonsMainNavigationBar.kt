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

// Icons and labels of the navigation bar items

internal val getOverviewIconContent: @Composable BoxScope.() -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Redeem,
        contentDescription = stringResource(2131886862)
    )
}

/**
 * Shares its string resource with the icon's content description, so the visible label matches
 * what screen readers announce.
 */
internal val getHomeLabelContent: @Composable () -> Unit = {
    Text(text = stringResource(2131886862))
}

/**
 * The AutoMirrored icon is flipped in right-to-left layouts.
 */
internal val getAssignmentIconContent: @Composable BoxScope.() -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Outlined.Assignment,
        contentDescription = stringResource(2131886864)
    )
}

internal val getAssignmentLabelContent: @Composable () -> Unit = {
    Text(text = stringResource(2131886864))
}

/**
 * Unlike the first two icons, this one has no BoxScope receiver, so it can be called outside a
 * Box.
 */
internal val getProfileIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.FavoriteBorder,
        contentDescription = stringResource(2131886863)
    )
}

internal val getProfileLabelContent: @Composable () -> Unit = {
    Text(text = stringResource(2131886863))
}

/**
 * Has no BoxScope receiver, like the third icon.
 */
internal val getSettingsIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Outlined.ConfirmationNumber,
        contentDescription = stringResource(2131886865)
    )
}

internal val getSettingsLabelContent: @Composable () -> Unit = {
    Text(text = stringResource(2131886865))
}
