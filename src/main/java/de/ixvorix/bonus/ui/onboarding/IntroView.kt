/*
 * Renders the onboarding intro screen: a timed carousel cycles five title and body string pairs,
 * and a primary button sends the company id route to the caller through routeTo. One remembered
 * index drives both text stacks, and a coroutine started with the composition advances it. Every
 * pair whose position differs from the index animates out, so the outgoing and incoming texts
 * briefly share the same spot.
 */
package de.ixvorix.bonus.ui.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.CompanyIdRoute
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.onboarding.base.BackgroundStyle
import de.ixvorix.bonus.ui.onboarding.base.GradientType
import de.ixvorix.bonus.ui.onboarding.base.OnboardingContainerView
import de.ixvorix.bonus.ui.onboarding.base.TitleDisplayMode
import de.ixvorix.bonus.ui.theme.Dimension
import kotlinx.coroutines.delay

/**
 * The caller owns navigation; this composable only hands routeTo a route string when the button is
 * clicked.
 */
@Composable
fun IntroView(
    routeTo: (String) -> Unit,
) {
    TrackingView(view = AnalyticsView.INTRO)

    // These are resource ids, not strings; stringResource resolves them inside the animated
    // blocks, so the current locale applies at composition.
    val titles = listOf(
        R.string.intro_title_1,
        R.string.intro_title_2,
        R.string.intro_title_3,
        R.string.intro_title_4,
        R.string.intro_title_5
    )
    // Bodies are paired with titles by position, because both stacks read the same currentIndex;
    // the two lists need the same length and order to stay matched.
    val bodies = listOf(
        R.string.intro_body_1,
        R.string.intro_body_2,
        R.string.intro_body_3,
        R.string.intro_body_4,
        R.string.intro_body_5
    )
    // The cycle length comes from titles alone; with five entries the index runs from 0 to 4.
    val textsCount = titles.size
    // Plain remember, so the carousel restarts at the first pair whenever this composable leaves
    // composition or the activity is recreated.
    var currentIndex by remember { mutableIntStateOf(0) }

    // Advance to the next text every three seconds
    LaunchedEffect(Unit) {
        // Keyed on Unit, the loop starts once per entry into composition and runs until its
        // coroutine is cancelled when the screen leaves; delay is where that cancellation takes
        // effect.
        while (true) {
            delay(3000)
            // Wraps with modulo: at index 4 with five texts, (4 + 1) % 5 gives 0, and the first
            // pair returns.
            currentIndex = (currentIndex + 1) % textsCount
        }
    }

    OnboardingContainerView(
        titleDisplayMode = TitleDisplayMode.Inline,
        showLogo = true,
        style = BackgroundStyle.Gradient(GradientType.Radial)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = Dimension.Padding.small)
                .padding(bottom = Dimension.Padding.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Together with the second weighted spacer, this splits the leftover height equally
            // above and below the text block, keeping it centred and the button at the bottom.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
                horizontalAlignment = Alignment.Start,
            ) {
                // All five AnimatedVisibility children sit in one Box, so the exiting and entering
                // titles stack in place rather than pushing each other down. The new title slides
                // in from a full width to the left and the old one leaves a full width to the
                // right, both fading over 800 ms, well inside the 3000 ms interval.
                Box(
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Overlapping effect
                    titles.forEachIndexed { index, title ->
                        androidx.compose.animation.AnimatedVisibility(
                            visible = (index == currentIndex),
                            enter = slideInHorizontally(
                                animationSpec = tween(800),
                                initialOffsetX = { -it }) + fadeIn(
                                animationSpec = tween(800)
                            ),
                            exit = slideOutHorizontally(
                                animationSpec = tween(800),
                                targetOffsetX = { it }) + fadeOut(
                                animationSpec = tween(800)
                            )
                        ) {
                            Text(
                                text = stringResource(id = title),
                                color = MaterialTheme.colorScheme.onSurface,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.titleLarge
                            )
                        }
                    }
                }
                // Same stacking and timing as the titles, so each body changes in step with its
                // title.
                Box(contentAlignment = Alignment.TopStart) {
                    // Overlapping effect
                    bodies.forEachIndexed { index, body ->
                        androidx.compose.animation.AnimatedVisibility(
                            visible = (index == currentIndex),
                            enter = slideInHorizontally(
                                animationSpec = tween(800),
                                initialOffsetX = { -it }) + fadeIn(
                                animationSpec = tween(800)
                            ),
                            exit = slideOutHorizontally(
                                animationSpec = tween(800),
                                targetOffsetX = { it }) + fadeOut(
                                animationSpec = tween(800)
                            )
                        ) {
                            Text(
                                text = stringResource(id = body),
                                color = MaterialTheme.colorScheme.onSurface,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyLarge
                            )
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.weight(1f))
            // The shadow uses the primary colour for both ambient and spot light and is unclipped
            // around a circle; the second argument is the label resource.
            ValueButtonPrimary(
                modifier = Modifier.shadow(
                    elevation = 4.dp,
                    shape = CircleShape,
                    clip = false,
                    ambientColor = MaterialTheme.colorScheme.primary,
                    spotColor = MaterialTheme.colorScheme.primary
                ), R.string.onboarding_button_to_company_id, onClick = {
                    routeTo(CompanyIdRoute.route)
                })

        }
    }
}
