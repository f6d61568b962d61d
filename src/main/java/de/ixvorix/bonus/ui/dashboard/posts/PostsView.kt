/*
 * Shows a paged list of post previews under a top bar with a back button. The content depends only
 * on the refresh load state: a spinner while loading, an error view on failure, a placeholder when
 * nothing came back, or otherwise one card per loaded post. Each loaded preview is merged with the
 * repository's overrides before it is drawn. Like toggles go to PostsViewModel.setLiked and card
 * navigation goes through routeTo, while the scroll position lives in the view model.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import de.ixvorix.bonus.R
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.bonus.GeneralErrorView
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.ui.theme.ValueColor
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Placeholder used when the first load succeeded but returned no posts; its image, title and body
 * text are stacked and centred with small spacing.
 */
@Composable
internal fun EmptyPosts() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
    ) {
        Image(
            painter = painterResource(R.drawable.ic_image_placeholder),
            contentDescription = null,
            modifier = Modifier.size(150.dp)
        )
        Text(
            text = stringResource(R.string.posts_empty_title),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.headlineSmall
        )
        Text(
            text = stringResource(R.string.posts_empty_content),
            color = ValueColor.UI.neutral500,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PostsView(
    model: PostsViewModel = hiltViewModel(),
    routeTo: (String) -> Unit,
    back: () -> Unit,
) {
    // Reports this screen to tracking as the news list view.
    TrackingView(view = AnalyticsView.NEWS_LIST)

    NewValueAppTheme {
        Column(modifier = Modifier.background(MaterialTheme.colorScheme.surface)) {
            TopAppBar(title = {}, navigationIcon = {
                IconButton(onClick = back) {
                    ValueNavBack()
                }
            })
            // Because pagingFlow is cached in the view model scope, collecting it again after
            // recomposition or on return reuses the pages already loaded instead of starting from
            // the first page.
            val lazyPagingItems = model.pagingFlow.collectAsLazyPagingItems()

            // Overrides are observed as Compose state, so any change to them recomposes the
            // visible cards with the overlaid values without reloading any page.
            val overrides by model.postsRepository.overrides.collectAsState()

            // Taken from the view model rather than remembered here, so the scroll position lasts
            // as long as the view model does.
            val listState = model.listState
            LazyColumn(
                Modifier.fillMaxWidth(),
                state = listState,
                contentPadding = PaddingValues(bottom = Dimension.Padding.small12),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only the refresh state is checked, so loading or errors for later pages (append)
                // never replace the list.
                when (val loadState = lazyPagingItems.loadState.refresh) {
                    LoadState.Loading -> {
                        item {
                            CircularProgressIndicator()
                        }
                    }

                    is LoadState.Error -> {
                        item {
                            // The refresh state passed here is the LoadState.Error matched just
                            // above.
                            GeneralErrorView(lazyPagingItems.loadState.refresh)
                        }
                    }

                    else -> {
                        // Reached only when refresh is neither Loading nor Error, so an empty
                        // result from a finished load shows the placeholder instead of a blank
                        // list.
                        if (lazyPagingItems.itemCount == 0) {
                            item {
                                EmptyPosts()
                            }
                        } else {
                            // Lazy list keys must be unique, so a post without an id (or a slot
                            // not yet loaded) is keyed by its position instead.
                            items(count = lazyPagingItems.itemCount, key = { index -> lazyPagingItems.peek(index)?.id ?: "post-index-$index" }) {
                                // Indexing the paging items, unlike peek, tells paging which
                                // position is being read so it can fetch nearby pages. A slot that
                                // is not loaded yet comes back as null and gets no override.
                                val preview = lazyPagingItems[it]?.let { preview ->
                                    model.postsRepository.applyOverride(preview, overrides)
                                }
                                // Null slots draw nothing and take no height until their page
                                // arrives.
                                preview?.let { nonNullPreview ->
                                    PostPreviewCardView(nonNullPreview, {
                                        // The preview passed on already has its overrides applied,
                                        // together with the new liked value from the card.
                                        model.setLiked(nonNullPreview, it)
                                    }, routeTo)

                                    // Drawn after every card, including the last one.
                                    Divider(modifier = Modifier.weight(1f), color = ValueColor.UI.neutral200)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
