/*
 * Lists the contents of one wiki folder. WikiFolderView loads the folder into WikiFolderViewModel
 * whenever folderId changes and puts WikiFolderContent in a scaffold titled with folderTitle.
 * WikiFolderContent maps the view model state to a spinner, an empty-folder message, or a lazy
 * list of sub-folder rows followed by article rows. It turns a tap into a route string for
 * routeTo. A failed load and a successful but empty folder look the same to the user.
 */
package de.ixvorix.bonus.ui.help

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.R
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.WikiArticleRoute
import de.ixvorix.bonus.ui.WikiFolderRoute
import de.ixvorix.bonus.ui.components.LoadingSpinner
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.vms.WikiFolderState
import de.ixvorix.bonus.vms.WikiFolderViewModel

@Composable
internal fun renderFolderIcon() {
    // Decorative auto-mirrored back arrow with no spoken label.
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WikiFolderView(
    folderId: Int?,
    folderTitle: String,
    routeTo: (String) -> Unit,
    onBack: () -> Unit,
) {
    TrackingView(view = AnalyticsView.WIKI_FOLDER)

    val model = hiltViewModel<WikiFolderViewModel>()
    // Reloads only when folderId changes; a null id is passed to load unchanged.
    LaunchedEffect(folderId) { model.load(folderId) }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(folderTitle) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        containerColor = Color.Transparent
    ) { innerPadding ->
        WikiFolderContent(
            viewModel = model,
            modifier = Modifier.padding(innerPadding),
            routeTo = routeTo
        )
    }
}

/**
 * Takes the view model from the caller, so the state shown is exactly the instance the caller
 * loaded; it never triggers a load itself.
 */
@Composable
fun WikiFolderContent(
    viewModel: WikiFolderViewModel,
    modifier: Modifier = Modifier,
    routeTo: (String) -> Unit,
) {
    val state by viewModel.state.collectAsState()

    when (val currentState = state) {
        is WikiFolderState.Loading -> WikiFolderSkeleton(modifier)
        is WikiFolderState.Failure -> WikiFolderEmpty(modifier)
        is WikiFolderState.Success -> {
            val folders = currentState.content.folders.orEmpty()
            val articles = currentState.content.articles.orEmpty()

            // The message is shown only when both lists are empty; a folder with only articles
            // still gets the list.
            if (folders.isEmpty() && articles.isEmpty()) {
                WikiFolderEmpty(modifier)
            } else {
                LazyColumn(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(horizontal = Dimension.Padding.small)
                ) {
                    // Sub-folders always come before articles; rows whose id is null ignore taps,
                    // and null names become empty titles.
                    items(folders) { folder ->
                        WikiRowView(
                            title = folder.name.orEmpty(),
                            subtitle = folder.subtitle,
                            isFolder = true,
                            onClick = {
                                folder.id?.let { id ->
                                    routeTo(WikiFolderRoute.getRoute(id, folder.name.orEmpty()))
                                }
                            }
                        )
                        HorizontalDivider()
                    }
                    items(articles) { article ->
                        WikiRowView(
                            title = article.title.orEmpty(),
                            subtitle = article.subtitle,
                            isFolder = false,
                            onClick = {
                                article.id?.let { id ->
                                    routeTo(WikiArticleRoute.getRoute(id, article.title.orEmpty()))
                                }
                            }
                        )
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}

@Composable
private fun WikiFolderEmpty(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = Dimension.Padding.medium)
            .padding(top = Dimension.Padding.large),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.artemis),
            contentDescription = null,
            modifier = Modifier.size(180.dp)
        )
        Text(
            text = "Dieser Ordner ist leer",
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Text(
            text = "Es sind noch keine Inhalte in diesem Ordner verfügbar. Schau später noch einmal vorbei!",
            style = MaterialTheme.typography.bodyMedium,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun WikiFolderSkeleton(modifier: Modifier = Modifier) {
    // The caller's modifier plus a large top gap, so the spinner sits below the top bar padding.
    LoadingSpinner(
        message = "Lade Wissensdatenbank",
        modifier = modifier.padding(top = Dimension.Padding.large)
    )
}
