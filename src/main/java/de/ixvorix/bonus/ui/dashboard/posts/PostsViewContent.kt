/*
 * Composable pieces for the posts list: a title, an empty-state row, a loading row and an icon.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import O5.o0_2
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.components.LoadingSpinner

/**
 * The app name is kept to one line and cut off with an ellipsis when it is too long.
 */
@Composable
internal fun PostsViewTitle() = Text(
    text = stringResource(R.string.app_name),
    overflow = TextOverflow.Ellipsis,
    maxLines = 1
)

@Composable
internal fun LazyItemScope.PostsViewEmptyItem() { EmptyPosts() }

/**
 * Shows the shared spinner with a string resource as its label.
 */
@Composable
internal fun LazyItemScope.PostsViewLoadingItem() { LoadingSpinner(stringResource(R.string.aa_string_place_holder)) }

/**
 * The vector comes from o0_2.b(), and the null description marks the icon as decorative.
 */
@Composable
internal fun PostsViewIcon() = Icon(imageVector = o0_2.b(), contentDescription = null)
