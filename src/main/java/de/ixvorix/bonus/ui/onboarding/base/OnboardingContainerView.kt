/*
 * Builds the shared onboarding screen: a transparent Scaffold laid over a gradient or solid
 * background, with an optional top bar and content placed either in a scrolling lazy list or a
 * fixed column. OnboardingContainerView keeps the saveable flag that opens the wiki sheet. It
 * derives the bar color and the background brush from the style, and hands the bar flags, a click
 * that sets the wiki flag, and one exit-until-collapsed scroll behavior to
 * OnboardingContainerAppBar. The app bar picks a large collapsing bar or a small inline bar from
 * the title display mode. Content scrolling reaches the scroll behavior only when scrollable is
 * true, because only then is its nested scroll connection attached.
 */
package de.ixvorix.bonus.ui.onboarding.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.WikiViewEntry
import de.ixvorix.bonus.ui.dashboard.WikiView
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.LocalColors

/**
 * Standard onboarding container.
 *
 * - Material 3 Scaffold with top bar
 * - Large or inline title
 * - Back button, logo and Wiki action
 * - Gradient or solid background
 * - Scrollable or static content
 * - Reusable Wiki viewer via [entry]
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnboardingContainerView(
    title: String? = null,
    titleDisplayMode: TitleDisplayMode = TitleDisplayMode.Automatic,
    showWiki: Boolean = false,
    entry: WikiViewEntry? = null,
    showLogo: Boolean = false,
    scrollable: Boolean = false,
    showNavigation: Boolean = true,                                                 // not read by this composable
    style: BackgroundStyle = BackgroundStyle.Gradient(GradientType.Linear),
    onBackClick: (() -> Unit)? = null,
    showBackButton: Boolean = false,
    content: @Composable () -> Unit,
) {
    // The flag survives configuration changes because it uses rememberSaveable, so an open wiki
    // sheet stays open. It is set to true only by the app bar's info action and written back
    // through the WikiView callback below.
    var showWikiSheet by rememberSaveable { mutableStateOf(false) }

    // WikiView gets the current flag and entry on every composition, even when showWiki is false.
    // Any change it reports is written straight back into the flag through the lambda.
    WikiView(showWikiSheet, entry) { showWikiSheet = it }

    // The Scaffold, the LazyColumn and the app bar all share this one scroll behavior. Scrolling
    // the list therefore collapses the large bar, and the bar's collapsedFraction can then hide
    // the logo.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val lazyListState = rememberLazyListState()

    // This is the colour the large bar reaches once fully scrolled. For a gradient it matches one
    // end of the background: Linear takes the start colour and Radial takes the end colour. Solid
    // takes the theme background.
    val containerColor = when (style) {
        is BackgroundStyle.Gradient ->
            when (style.gradientType) {
                GradientType.Linear -> LocalColors.current.backgroundGradientStart
                GradientType.Radial -> LocalColors.current.backgroundGradientEnd
            }

        is BackgroundStyle.Solid -> MaterialTheme.colorScheme.background
    }

    // The background goes on the outer Column rather than the Scaffold, which is transparent, so
    // the gradient shows behind both the content and the nearly clear expanded bar.
    val bg = when (style) {
        is BackgroundStyle.Gradient ->
            Modifier.background(
                when (style.gradientType) {
                    GradientType.Linear ->
                        Brush.linearGradient(listOf(
                            LocalColors.current.backgroundGradientStart,
                            LocalColors.current.backgroundGradientEnd,
                        ))

                    GradientType.Radial ->
                        Brush.radialGradient(listOf(
                            LocalColors.current.backgroundGradientStart,
                            LocalColors.current.backgroundGradientEnd,
                        ))
                }
            )

        is BackgroundStyle.Solid ->
            Modifier.background(MaterialTheme.colorScheme.background)
    }

    // The Column has no size modifier, so the background covers only the space the Scaffold takes
    // up.
    Column(modifier = bg) {
        // The Scaffold attaches the nested scroll connection only when scrollable is true. In the
        // static case nothing feeds scroll into the behavior, so the large bar stays expanded.
        Scaffold(
            modifier = if (scrollable) Modifier.nestedScroll(scrollBehavior.nestedScrollConnection) else Modifier,
            topBar = {
                if (showBackButton || showLogo || showWiki || title != null) {
                    // The bar is skipped only when every flag is off and the title is null.
                    // showBackButton without onBackClick still creates a bar, but its navigation
                    // slot shows the logo or nothing.
                    OnboardingContainerAppBar(
                        title = title,
                        titleDisplayMode = titleDisplayMode,
                        showWiki = showWiki,
                        onWikiClick = { showWikiSheet = true },
                        showLogo = showLogo,
                        scrollBehavior = scrollBehavior,
                        containerColor = containerColor,
                        onBackClick = onBackClick,
                        showBackButton = showBackButton,
                    )
                }
            },
            containerColor = Color.Transparent,
        ) { padding ->
            if (scrollable) {
                // Here the same connection is attached again, on the list itself. The Scaffold
                // padding is applied first, then the small horizontal inset and the medium bottom
                // inset.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .nestedScroll(scrollBehavior.nestedScrollConnection)
                        .padding(padding)
                        .padding(horizontal = Dimension.Padding.Small)
                        .padding(bottom = Dimension.Padding.Medium),
                    state = lazyListState,
                    userScrollEnabled = lazyListState.canScrollForward || lazyListState.canScrollBackward,
                ) {
                    // All of the content is one single item, so it is composed as one block. The
                    // LazyColumn adds scrolling and collapse of the bar, not lazy loading.
                    item { content() }
                }
            } else {
                // This column uses the same three paddings as the scrolling branch. It does not
                // scroll, and it has no nested scroll link to the bar.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding)
                        .padding(horizontal = Dimension.Padding.Small)
                        .padding(bottom = Dimension.Padding.Medium),
                ) {
                    // Content taller than the screen is not scrolled here; pass scrollable = true
                    // for long pages.
                    content()
                }
            }
        }
    }
}

/* -------------------- Top App Bar -------------------- */

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OnboardingContainerAppBar(
    title: String? = null,
    titleDisplayMode: TitleDisplayMode = TitleDisplayMode.Automatic,
    showWiki: Boolean = false,
    onWikiClick: (() -> Unit)? = null,
    showLogo: Boolean = false,
    scrollBehavior: TopAppBarScrollBehavior,
    containerColor: Color,
    onBackClick: (() -> Unit)?,
    showBackButton: Boolean,
) {
    // A null title becomes an empty string, so a bar made only for the back button, logo or wiki
    // still has a title slot.
    val safeTitle = title.orEmpty()                                                 // null-safe

    // The mode sets the bar type. Automatic gives the large collapsing bar and Inline gives the
    // single-row bar.
    when (titleDisplayMode) {
        TitleDisplayMode.Automatic -> {
            // When expanded, the bar uses containerColor at alpha 0.001 so the background shows
            // through. It moves toward scrolledContainerColor, the full colour, as it collapses.
            LargeTopAppBar(
                title = {
                    Text(
                        text = safeTitle,
                        modifier = Modifier.padding(end = Dimension.Padding.Small),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.headlineLarge,
                    )
                },
                navigationIcon = {
                    if (onBackClick != null && showBackButton) {
                        // The back button needs both showBackButton and a non-null onBackClick. If
                        // either is missing, the navigation slot falls back to the logo check.
                        IconButton(onClick = { onBackClick() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    } else if (showLogo) {
                        // logo only while the bar is almost fully expanded
                        if (scrollBehavior.state.collapsedFraction < 0.1f) {
                            // Worked example: a collapsedFraction of 0.05 shows the logo, while
                            // 0.1 or more hides it. A bar that never collapses, as in the static
                            // layout, always has fraction 0, so the logo stays.
                            Image(
                                painter = painterResource(R.drawable.logo),
                                contentDescription = null,
                                modifier = Modifier
                                    .height(30.dp)
                                    .padding(start = Dimension.Padding.XSmall),
                            )
                        }
                    }
                },
                actions = {
                    if (showWiki && onWikiClick != null) {
                        // The info action needs both showWiki and a non-null onWikiClick.
                        // OnboardingContainerView always passes a click, so there showWiki alone
                        // decides.
                        IconButton(onClick = onWikiClick) {
                            Icon(Icons.Outlined.Info, contentDescription = null)
                        }
                    }
                },
                scrollBehavior = scrollBehavior,
                colors = TopAppBarDefaults.largeTopAppBarColors(
                    containerColor = containerColor.copy(alpha = 0.001f),
                    scrolledContainerColor = containerColor,
                    navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
                    titleContentColor = MaterialTheme.colorScheme.onSurface,
                    actionIconContentColor = MaterialTheme.colorScheme.onSurface,
                ),
            )
        }

        // The inline bar shows a back button when showBackButton is true and a callback is given.
        TitleDisplayMode.Inline -> {
            // The inline bar keeps a fully transparent container, with no change of colour on
            // scroll. Its title has the default style and no end padding.
            TopAppBar(
                title = {
                    Text(
                        text = safeTitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                },
                navigationIcon = {
                    if (onBackClick != null && showBackButton) {
                        IconButton(onClick = { onBackClick() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    } else if (showLogo) {
                        // Unlike the large bar, this logo does not depend on the collapsed
                        // fraction, so it shows whenever there is no back button and showLogo is
                        // true.
                        Image(
                            painter = painterResource(R.drawable.logo),
                            contentDescription = null,
                            modifier = Modifier
                                .height(30.dp)
                                .padding(start = Dimension.Padding.XSmall),
                        )
                    }
                },
                actions = {
                    if (showWiki && onWikiClick != null) {
                        // The same rule as the large bar applies: the info icon needs both
                        // showWiki and a click callback.
                        IconButton(onClick = onWikiClick) {
                            Icon(Icons.Outlined.Info, contentDescription = null)
                        }
                    }
                },
                scrollBehavior = scrollBehavior,
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
                    titleContentColor = MaterialTheme.colorScheme.onSurface,
                ),
            )
        }
    }
}
