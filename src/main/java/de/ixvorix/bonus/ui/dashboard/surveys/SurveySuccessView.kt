/*
 * Renders a success screen with a title, a description, an optional points card and a Next button,
 * plus a helper that plays a confetti animation. Both ways out of the screen go through onClose.
 * Tapping the points card passes the info's taskId, and only when that id is non-null. The Next
 * button always passes null, so the caller can tell the two exits apart.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.LocalColors

// Plays the confetti animation once, filling the given area.
@Composable
fun ConfettiLottie(modifier: Modifier = Modifier) {
    // The composition is loaded from a raw resource and is null until loading completes;
    // LottieAnimation draws nothing while it is null.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confetti))
    // With no iteration count given, progress runs from 0 to 1 a single time and then stays at the
    // end.
    val progress by animateLottieCompositionAsState(composition)
    Box(modifier.fillMaxSize()) {
        // Progress is handed over as a lambda, so the per-frame value is read when the animation
        // draws rather than recomposing this Box each frame.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.fillMaxSize().align(Alignment.Center),
        )
    }
}

/**
 * Stateless layout driven entirely by successInfo. Any null text fields render as empty text, and
 * a null points value hides the reward card.
 */
@Composable
internal fun SurveySuccessView(
    successInfo: SurveySuccessInfo,
    onClose: (Int?) -> Unit,
) {
    val padding = Dimension.Padding
    // The outer column splits the height between the scrolling content and the button below it,
    // spaced by the medium padding.
    Column(
        modifier = Modifier
            .padding(top = padding.small)
            .padding(bottom = padding.medium),
        verticalArrangement = Arrangement.spacedBy(space = padding.medium)
    ) {
        // weight(1f) gives the scrolling column all height not used by the button, keeping the
        // button visible at the bottom however long the description is. Because the padding comes
        // after verticalScroll, it lies inside the scrolled content and scrolls with it.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .padding(bottom = padding.medium)
                .padding(horizontal = padding.small),
            verticalArrangement = Arrangement.spacedBy(space = padding.medium)
        ) {
            // A null title still produces an empty Text, which keeps its slot in the spaced
            // arrangement.
            Text(
                successInfo.successTitle ?: "",
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineLarge,
            )
            Text(
                successInfo.successDescription ?: "",
                style = MaterialTheme.typography.bodyMedium,
            )

            // The whole card depends on points being present. A card with points but no taskId is
            // shown yet ignores taps, because let only calls onClose for a non-null id.
            if (successInfo.points != null) {
                Column(
                    modifier = Modifier
                        .clickable { successInfo.taskId?.let(onClose) }
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(
                            Brush.linearGradient(listOf(LocalColors.current.yellow, LocalColors.current.orange))
                        )
                        .padding(padding.small),
                    verticalArrangement = Arrangement.spacedBy(space = padding.small),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The coin sits on a translucent square of the surface colour over the
                    // gradient.
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.2f))
                            .padding(12.dp)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.value_coin),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp),
                            tint = MaterialTheme.colorScheme.surface,
                        )
                    }
                    // The points value is passed as the format argument of the coins string.
                    Text(
                        stringResource(id = R.string.view_success_coins, successInfo.points),
                        color = MaterialTheme.colorScheme.surface,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.displaySmall,
                    )
                    Text(
                        stringResource(id = R.string.view_success_spent),
                        color = MaterialTheme.colorScheme.surface,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
        // The shadow is tinted with the primary colour and does not clip, so the glow shows around
        // the button's circular outline.
        ValueButtonPrimary(
            Modifier
                .shadow(
                    4.dp,
                    CircleShape,
                    clip = false,
                    ambientColor = MaterialTheme.colorScheme.primary,
                    spotColor = MaterialTheme.colorScheme.primary,
                )
                .padding(horizontal = padding.small),
            R.string.generic_next,
            onClick = { onClose(null) },
        )
    }
}
