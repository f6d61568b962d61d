/*
 * Builds the help hub and a bottom sheet that holds the hub and the wiki screens in its own
 * navigation graph. HelpHubView puts HelpHubContent in a scaffold with a back button. HelpHubSheet
 * makes its own NavController and always starts at the hub route. Once the graph is attached, it
 * pushes whichever deep target it was given. HelpHubContent greets the user and keeps a question
 * field backed by HelpHubViewModel. It lists top-level folders and articles from
 * WikiFolderViewModel and hands a sent question to AssistantSheetView through local state. Rows
 * report their target only as a route string to routeTo, so the same content works full-screen and
 * inside the sheet.
 */
package de.ixvorix.bonus.ui.help

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import de.ixvorix.bonus.models.WikiViewEntry
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.HelpHubRoute
import de.ixvorix.bonus.ui.WikiArticleRoute
import de.ixvorix.bonus.ui.WikiEntryResolverRoute
import de.ixvorix.bonus.ui.WikiFolderRoute
import de.ixvorix.bonus.ui.assistant.AssistantSheetView
import de.ixvorix.bonus.ui.components.LoadingSpinner
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.vms.HelpHubViewModel
import de.ixvorix.bonus.vms.WikiFolderState
import de.ixvorix.bonus.vms.WikiFolderViewModel
import java.util.Locale
import kotlinx.coroutines.flow.first

/**
 * Draws the auto-mirrored back arrow with a null content description, so accessibility services
 * treat it as decorative.
 */
@Composable
internal fun renderHubIcon() {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
}

/**
 * A full-width loading spinner with large top padding; being a LazyItemScope extension, it can
 * only be called from inside a lazy list item.
 */
@Composable
internal fun LazyItemScope.renderLoadingItem() {
    LoadingSpinner(
        message = "Lade Wissensdatenbank",
        modifier =
            Modifier.fillMaxWidth()
                .padding(top = Dimension.Padding.large),
    )
}

/**
 * Grey prompt text in the neutral500 tone, for use where a placeholder-style hint is wanted.
 */
@Composable
internal fun renderAskPrompt() {
    Text(text = "Stell uns eine Frage ...", color = ValueColor.UI.neutral500)
}

@Composable
internal fun renderHelpTitle() {
    Text(text = "Hilfe")
}

/**
 * Full-screen variant: onBack is wired only to the top bar icon, and the scaffold's inner padding
 * becomes the content modifier so the list starts below the app bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HelpHubView(routeTo: (String) -> Unit, onBack: () -> Unit) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Hilfe") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        containerColor = Color.White,
    ) { padding ->
        HelpHubContent(modifier = Modifier.padding(padding), routeTo = routeTo)
    }
}

/**
 * Opens the hub in a sheet, optionally jumping straight to a target. Precedence is entry (unless
 * it is UNKNOWN), then articleId, then folderId; with none of them the sheet just shows the hub.
 * onDismiss is only called from the sheet's own dismiss request.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HelpHubSheet(
    entry: WikiViewEntry? = null,
    articleId: Int? = null,
    folderId: Int? = null,
    onDismiss: () -> Unit,
) {
    NewValueAppTheme {
        // skipPartiallyExpanded = true makes the sheet open fully expanded instead of stopping at
        // a half-height state.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // A fresh controller for the sheet, so navigating inside it never touches the caller's
        // back stack.
        val sheetNavController = rememberNavController()

        LaunchedEffect(entry, articleId, folderId) {
            // Wait until the NavHost has its graph before navigating into it
            sheetNavController.currentBackStackEntryFlow.first()
            when {
                // Example: entry with linkId 42 plus articleId 7 routes only to the resolver for
                // 42, because the when stops at the first matching branch.
                entry != null && entry != WikiViewEntry.UNKNOWN ->
                    sheetNavController.navigate(WikiEntryResolverRoute.getRoute(entry.linkId))
                // The title argument is empty here, so the opened article or folder shows no title
                // from the route.
                articleId != null ->
                    sheetNavController.navigate(WikiArticleRoute.getRoute(articleId, ""))
                folderId != null ->
                    sheetNavController.navigate(WikiFolderRoute.getRoute(folderId, ""))
            }
        }

        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = Color.White,
        ) {
            // Consumes the remaining fling so that scrolling content does not move the sheet
            val nestedScrollConnection = remember {
                object : NestedScrollConnection {
                    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero

                    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                        Offset.Zero

                    override suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero

                    /**
                     * Scrolls pass through untouched, but any fling velocity left after the inner
                     * list hits its edge is returned as consumed. Example: a 3000 px/s fling of
                     * which the list uses 1200 reports the remaining 1800 as taken.
                     */
                    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = available
                }
            }

            // Caps the sheet content at 90% of the available height. nestedScroll sits on this
            // column so it sees scroll events from every screen the NavHost shows.
            Column(
                modifier = Modifier
                    .fillMaxHeight(0.9f)
                    .background(Color.White)
                    .nestedScroll(nestedScrollConnection),
            ) {
                // The hub is always the start destination, so a target pushed by the effect above
                // has the hub beneath it, and back returns there.
                NavHost(navController = sheetNavController, startDestination = HelpHubRoute.route) {
                    composable(HelpHubRoute.route) {
                        // Hub rows navigate with the sheet's controller, not the routeTo of any
                        // outer screen.
                        HelpHubContent(routeTo = { sheetNavController.navigate(it) })
                    }
                    composable(WikiEntryResolverRoute.routeWithArgs, arguments = WikiEntryResolverRoute.arguments) { backStackEntry ->
                        val linkId = backStackEntry.arguments?.getInt("linkId") ?: 0
                        WikiEntryResolverView(
                            linkId,
                            { sheetNavController.navigate(it) },
                            { sheetNavController.popBackStack() },
                            { times -> repeat(times) { sheetNavController.popBackStack() } },
                        )
                    }
                    composable(WikiFolderRoute.routeWithArgs, arguments = WikiFolderRoute.arguments) { backStackEntry ->
                        val folderId = backStackEntry.arguments?.getInt("folderId")
                        val folderTitle = backStackEntry.arguments?.getString("folderTitle") ?: ""
                        // WikiFolderView takes no popBack, so only article screens can pop several
                        // levels.
                        WikiFolderView(
                            folderId,
                            folderTitle,
                            { sheetNavController.navigate(it) },
                            { sheetNavController.popBackStack() },
                        )
                    }
                    composable(WikiArticleRoute.routeWithArgs, arguments = WikiArticleRoute.arguments) { backStackEntry ->
                        val articleId = backStackEntry.arguments?.getInt("articleId") ?: 0
                        val articleTitle = backStackEntry.arguments?.getString("articleTitle") ?: ""
                        WikiArticleView(
                            articleId,
                            articleTitle,
                            { sheetNavController.navigate(it) },
                            { sheetNavController.popBackStack() },
                            { times -> repeat(times) { sheetNavController.popBackStack() } },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Both view models come from hiltViewModel, so inside the sheet they are scoped to the hub's back
 * stack entry rather than shared with the folder screens.
 */
@Composable
private fun HelpHubContent(modifier: Modifier = Modifier, routeTo: (String) -> Unit) {
    TrackingView(view = AnalyticsView.HELP_HUB)

    val model: HelpHubViewModel = hiltViewModel()
    val folderViewModel: WikiFolderViewModel = hiltViewModel()

    val firstName by model.firstName.collectAsState()
    val questionText by model.questionText.collectAsState()
    val folderState by folderViewModel.state.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current

    // Local UI state that lives only while this composable is composed. question is kept apart
    // from questionText so the input can be cleared while the assistant still receives the text.
    val showAssistant = remember { mutableStateOf(false) }
    val question = remember { mutableStateOf("") }

    // Violet is both first and last, so the sweep gradient meets itself at the full turn without a
    // visible colour jump along the border.
    val colors = listOf(
        ValueColor.Assistent.violet, ValueColor.Assistent.blue, ValueColor.Assistent.yellow,
        ValueColor.Assistent.orange, ValueColor.Assistent.pink, ValueColor.Assistent.violet,
    )
    val gradient = Brush.sweepGradient(colors)

    // Keyed on Unit, so the list loads once each time this content enters composition; null asks
    // the folder model for its top-level content.
    LaunchedEffect(Unit) { folderViewModel.load(null) }

    LazyColumn(
        modifier = modifier.padding(horizontal = Dimension.Padding.small),
        contentPadding = PaddingValues(bottom = Dimension.Padding.large),
    ) {
        item {
            Column(verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium)) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
                ) {
                    // Without a first name the greeting drops the name and keeps only the trailing
                    // emoji.
                    Text(
                        if (firstName != null) "Hallo $firstName \uD83D\uDC4B" else "Hallo \uD83D\uDC4B",
                        modifier = Modifier.padding(top = Dimension.Padding.small),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                    Text(
                        "Wie können wir helfen?",
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineSmall,
                    )
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(28.dp))
                        .border(2.dp, gradient, RoundedCornerShape(28.dp)),
                    horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A controlled field: every keystroke goes through model.setQuestion, and the
                    // shown text is whatever the model emits back.
                    TextField(
                        value = questionText,
                        onValueChange = { model.setQuestion(it) },
                        modifier = Modifier
                            .weight(1f)
                            .heightIn(min = 120.dp, max = 180.dp),
                        placeholder = { Text("Deine Frage") },
                        colors = TextFieldDefaults.colors(
                            focusedContainerColor = Color.White,
                            unfocusedContainerColor = Color.White,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                        ),
                    )
                    // The send button appears only once the text has a non-whitespace character; a
                    // field holding only spaces keeps it hidden.
                    if (questionText.isNotBlank()) {
                        Box(
                            modifier = Modifier
                                .padding(end = Dimension.Padding.xSmall, bottom = Dimension.Padding.xSmall)
                                .size(56.dp - Dimension.Padding.xSmall * 2)
                                .clip(CircleShape)
                                .background(ValueColor.UI.success)
                                .clickable {
                                    // Hand the question over to the assistant sheet and clear the input
                                    keyboardController?.hide()
                                    // The question must be copied before setQuestion("") clears
                                    // the model; in the reverse order the assistant would receive
                                    // an empty question.
                                    question.value = questionText
                                    showAssistant.value = true
                                    model.setQuestion("")
                                },
                            contentAlignment = Alignment.Center,
                        ) {
                            Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Senden", tint = Color.White)
                        }
                    }
                }
                // Locale.ROOT keeps the upper-casing free of locale-specific case rules, so the
                // label looks the same on every device language.
                Text(
                    "WISSENSDATENBANK".uppercase(Locale.ROOT),
                    color = ValueColor.UI.neutral600,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        // Loading adds a single spinner item under the header, and Failure adds nothing, so only
        // the greeting and question field stay visible.
        when (val state = folderState) {
            is WikiFolderState.Loading -> item { CircularProgressIndicator() }
            is WikiFolderState.Failure -> {}
            is WikiFolderState.Success -> {
                // Null lists count as empty. Folders always come before articles, and each row is
                // followed by a divider.
                items(state.content.folders ?: emptyList()) { folder ->
                    WikiRowView(folder.name ?: "", folder.subtitle, folder.icon, true) {
                        // A folder without an id ignores taps; a null name becomes an empty title
                        // in the route.
                        folder.id?.let { routeTo(WikiFolderRoute.getRoute(it, folder.name ?: "")) }
                    }
                    HorizontalDivider()
                }
                items(state.content.articles ?: emptyList()) { article ->
                    WikiRowView(article.title ?: "", article.subtitle, article.icon, false) {
                        article.id?.let { routeTo(WikiArticleRoute.getRoute(it, article.title ?: "")) }
                    }
                    HorizontalDivider()
                }
            }
        }
    }

    // The question is passed only while showAssistant is true and is null otherwise. Both the
    // visibility callback and the last lambda write back into showAssistant, which closes the
    // sheet.
    AssistantSheetView(
        showAssistant.value,
        { showAssistant.value = it },
        if (showAssistant.value) question.value else null,
        true,
        { showAssistant.value = false },
    )
}
