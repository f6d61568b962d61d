/*
 * Shows one knowledge base article loaded by id through WikiArticleViewModel. It shows a spinner
 * while loading and an empty body on failure. On success it shows a scrollable column with the
 * breadcrumb trail, title, summary and rich contents. The top bar offers back through onBack and a
 * share action that sends a text link built from model.baseUrl and the article id. Breadcrumb taps
 * call popBack with a number of back stack entries to drop, so the counts assume each breadcrumb
 * level was opened as its own screen.
 */
package de.ixvorix.bonus.ui.help

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import de.ixvorix.bonus.models.wiki.BreadcrumbItem
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.components.LoadingSpinner
import de.ixvorix.bonus.ui.dashboard.posts.PostContent
import de.ixvorix.bonus.ui.dashboard.posts.PostContentsView
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.vms.WikiArticleState
import de.ixvorix.bonus.vms.WikiArticleViewModel

@Composable
internal fun renderBackIcon() {
    // Decorative auto-mirrored back arrow with no spoken label.
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
}

@Composable
internal fun renderShareButton() {
    // Share icon with the spoken label "Teilen", unlike the unlabeled share icon in the top bar
    // below.
    Icon(imageVector = Icons.Filled.Share, contentDescription = "Teilen")
}

/**
 * Renders nothing, for a composable slot that must stay blank.
 */
@Composable
internal fun renderEmptySlot() {
    // Empty
}

/**
 * articleTitle is used only in the share text; the top bar title is empty, and the visible heading
 * comes from the loaded article.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun WikiArticleView(
  articleId: Int,
  articleTitle: String,
  routeTo: (String) -> Unit,
  onBack: () -> Unit,
  popBack: (Int) -> Unit
) {
  TrackingView(view = AnalyticsView.WIKI_ARTICLE)

  val model: WikiArticleViewModel = hiltViewModel()
  val state by model.state.collectAsState()
  val context = LocalContext.current

  // Fetch only when id changes (or on first load)
  LaunchedEffect(articleId) {
    model.load(articleId)
  }

  Scaffold(containerColor = Color.Transparent, topBar = {
    TopAppBar(
      title = { },
      navigationIcon = {
        IconButton(onClick = onBack) {
          Icon(Icons.Default.ArrowBack, null)
        }
      },
      actions = {
        IconButton(onClick = {
          val shareIntent = Intent(Intent.ACTION_SEND)
          shareIntent.type = "text/plain"
          shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Ich habe diesen Artikel in unserer Wissensdatenbank gefunden und dachte, er könnte auch für dich interessant sein: " +
                "$articleTitle \n\n${model.baseUrl}/wiki/articles/$articleId"
          )
          context.startActivity(Intent.createChooser(shareIntent, null))
        }) {
          Icon(Icons.Default.Share, null)
        }
      }
    )
  }) { padding ->
    when (val s = state) {
      is WikiArticleState.Loading -> LoadingSpinner(
        "Lade Wissensdatenbank",
        modifier = Modifier
          .padding(padding)
          .padding(top = Dimension.Padding.large)
          .fillMaxWidth()
      )

      is WikiArticleState.Failure -> {}

      is WikiArticleState.Success -> {
        val article = s.article
        Column(
          modifier = Modifier
            .padding(padding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(bottom = Dimension.Padding.medium),
          verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium),
          horizontalAlignment = Alignment.Start
        ) {

          // A null breadcrumb means no crumbs, and the root label then pops just one entry, this
          // article.
          val breadcrumbs = article.breadcrumb ?: listOf<BreadcrumbItem>()
          FlowRow(
            modifier = Modifier
              .fillMaxWidth()
              .padding(horizontal = Dimension.Padding.small),
            verticalArrangement = Arrangement.Center
          ) {
            Text(
              text = "Wissensdatenbank",
              color = ValueColor.UI.neutral500,
              modifier = Modifier.clickable { popBack(breadcrumbs.size + 1) },
              style = MaterialTheme.typography.bodySmall
            )

            breadcrumbs.forEachIndexed { index, b ->
              Row(
                modifier = Modifier.clickable { popBack(breadcrumbs.size - index) },
                verticalAlignment = Alignment.CenterVertically
              ) {
                Text(
                  text = " › ",
                  color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f),
                  style = MaterialTheme.typography.bodySmall
                )
                Text(
                  text = b.name ?: "",
                  color = ValueColor.UI.neutral500,
                  style = MaterialTheme.typography.bodySmall
                )
              }
            }
          }

          article.title?.let {
            Text(
              text = it,
              modifier = Modifier.padding(horizontal = Dimension.Padding.small),
              color = MaterialTheme.colorScheme.onSurface,
              fontWeight = FontWeight.Bold,
              style = MaterialTheme.typography.titleLarge
            )
          }

          article.summary?.let {
            Text(
              text = it,
              modifier = Modifier.padding(horizontal = Dimension.Padding.small),
              color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
              style = MaterialTheme.typography.bodyLarge
            )
          }

          // Null contents render as an empty list; medium padding is passed as the scale for the
          // post content blocks.
          val contents = article.contents ?: listOf<PostContent>()
          PostContentsView(
            Modifier.padding(horizontal = Dimension.Padding.small),
            contents,
                    scale = Dimension.Padding.medium)
        }
      }
    }
  }
}
