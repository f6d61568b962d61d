package de.ixvorix.bonus.ui.help

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.vms.WikiLinkState
import de.ixvorix.bonus.vms.WikiLinkViewModel

@Composable
fun WikiEntryResolverView(
    linkId: Int,
    routeTo: (String) -> Unit,
    onBack: () -> Unit,
    popBack: (wikiLink: Int) -> Unit,
) {
    val model = hiltViewModel<WikiLinkViewModel>()

    val state by model.state.collectAsState()

    // Keyed on linkId, so the link is loaded once per id: recompositions reuse the result and a
    // new id starts a fresh load.
    LaunchedEffect(linkId) {
        model.load(linkId)
    }

    // state is a delegated property, so smart casts don't apply and each branch casts it
    // explicitly.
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

/**
 * Loading and failure both show only a top bar, so the back button stays usable while nothing else
 * is shown.
 */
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
            IconButton(onClick = onBack) { }
        },
    )
}
