/*
 * Turns a wiki link id into either a folder or an article screen. WikiLinkViewModel loads the
 * link, and its state decides which screen is composed here in place, without navigating. Loading
 * and failure both show only an empty scaffold with a back button. The resolved screens get an
 * empty title, so the folder bar shows no title and the article's share text has none.
 */
package de.ixvorix.bonus.ui.help

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.ui.bonus.GeneralErrorView
import de.ixvorix.bonus.ui.components.LoadingSpinner
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.vms.WikiLinkState
import de.ixvorix.bonus.vms.WikiLinkViewModel

/**
 * Renders nothing; a blank slot filler.
 */
@Composable
internal fun renderPlaceholder() {
    // Empty
}

@Composable
internal fun renderErrorContent(padding: PaddingValues) {
    // Fills the padded area and centres the general error view in it.
    Box(modifier = Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
        GeneralErrorView()
    }
}

@Composable
internal fun renderIconContent() {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
}

@Composable
internal fun renderLoadingContent(padding: PaddingValues) {
    // Full-width spinner below the scaffold padding, with an extra large top gap.
    LoadingSpinner(
        message = "Lade Wissensdatenbank",
        modifier = Modifier.padding(padding).padding(top = Dimension.Padding.large).fillMaxWidth(),
    )
}

/**
 * The resolved screen lives inside this one back stack entry, so onBack leaves the resolver
 * itself. popBack is only passed to the article, which needs it for breadcrumb jumps.
 */
@Composable
fun WikiEntryResolverView(
    linkId: Int,
    routeTo: (String) -> Unit,
    onBack: () -> Unit,
    popBack: (wikiLink: Int) -> Unit,
) {
    val model = hiltViewModel<WikiLinkViewModel>()

    val state by model.state.collectAsState()

    // Reloads whenever linkId changes; the same id across recompositions does not refetch.
    LaunchedEffect(linkId) {
        model.load(linkId)
    }

    when (state) {
        is WikiLinkState.Loading -> WikiResolverPlaceholder(onBack)
        is WikiLinkState.ResolvedFolder -> WikiFolderView(
            folderId = (state as WikiLinkState.ResolvedFolder).id,
            folderTitle = "",
            routeTo = routeTo,
            onBack = onBack,
        )

        is WikiLinkState.ResolvedArticle -> WikiArticleView(
            articleId = (state as WikiLinkState.ResolvedArticle).id,
            articleTitle = "",
            routeTo = routeTo,
            onBack = onBack,
            popBack = popBack,
        )

        is WikiLinkState.Failure -> WikiResolverFailure(onBack)
    }
}

@Composable
private fun WikiResolverPlaceholder(onBack: () -> Unit) {
    Scaffold(
        topBar = { WikiResolverTopBar(onBack) },
        containerColor = Color.White,
    ) { }
}

@Composable
private fun WikiResolverFailure(onBack: () -> Unit) {
    Scaffold(
        topBar = { WikiResolverTopBar(onBack) },
        containerColor = Color.White,
    ) { }
}

@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun WikiResolverTopBar(onBack: () -> Unit) {
    TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onBack) { renderIconContent() }
        },
    )
}
