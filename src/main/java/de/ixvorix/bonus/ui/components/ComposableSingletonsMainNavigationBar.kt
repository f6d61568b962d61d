package de.ixvorix.bonus.ui.components

import O5.P6_2
import O5.p6_2
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Assignment
import androidx.compose.material.icons.outlined.Redeem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

// Icons and labels of the navigation bar items

internal val redeemIcon: @Composable BoxScope.() -> Unit = {
    Icon(
        imageVector = Icons.Outlined.Redeem,
        contentDescription = stringResource(2131886862)
    )
}

/**
 * Shares its string resource with the icon's content description, so the visible label matches
 * what screen readers announce.
 */
internal val redeemLabel: @Composable () -> Unit = {
    Text(text = stringResource(2131886862))
}

/**
 * The AutoMirrored icon is flipped in right-to-left layouts.
 */
internal val assignmentIcon: @Composable BoxScope.() -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Outlined.Assignment,
        contentDescription = stringResource(2131886864)
    )
}

internal val assignmentLabel: @Composable () -> Unit = {
    Text(text = stringResource(2131886864))
}

/**
 * Unlike the first two icons, this one has no BoxScope receiver, so it can be called outside a
 * Box.
 */
internal val thirdItemIcon: @Composable () -> Unit = {
    Icon(
        imageVector = p6_2.b(),
        contentDescription = stringResource(2131886863)
    )
}

internal val thirdItemLabel: @Composable () -> Unit = {
    Text(text = stringResource(2131886863))
}

/**
 * Has no BoxScope receiver, like the third icon.
 */
internal val fourthItemIcon: @Composable () -> Unit = {
    Icon(
        imageVector = P6_2.e(),
        contentDescription = stringResource(2131886865)
    )
}

internal val fourthItemLabel: @Composable () -> Unit = {
    Text(text = stringResource(2131886865))
}
