/*
 * Draws a heart icon that toggles a liked state and plays a bounce animation when tapped. The
 * caller owns the state: the composable reads liked and reports the flipped value through onLiked,
 * so the icon changes only after the caller recomposes with the new value. A remembered Animatable
 * holds the scale, which the drawing modifier reads and the tap's coroutines animate, picking a
 * grow or shrink pulse from the new state before haptic feedback fires.
 */
package de.ixvorix.bonus.ui.dashboard.posts

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.ui.theme.LocalColors
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun HeartLikeButton(
    liked: Boolean,
    onLiked: (Boolean) -> Unit
) {
    // Remembered so the scale survives recomposition; the launched animations write into it and
    // scale.value is read while drawing.
    val scale = remember { Animatable(1f) }
    val scope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current

    val icon = if (liked) {
        Icons.Filled.Favorite
    } else {
        Icons.Outlined.FavoriteBorder
    }

    val tint = if (liked) {
        LocalColors.current.postLiked
    } else {
        MaterialTheme.colorScheme.onSurface
    }

    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = Modifier
            .size(28.dp)
            .scale(scale.value)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                tap(liked, onLiked, haptic, scope, scale)
            },
        tint = tint
    )
}

private fun tap(
    liked: Boolean,
    onLiked: (Boolean) -> Unit,
    haptic: HapticFeedback,
    scope: CoroutineScope,
    scale: Animatable<Float, AnimationVector1D>
) {
    // Derived from the liked value captured at the last composition, so a tap sends the opposite
    // of what is currently shown.
    val newLikedValue = !liked
    onLiked(newLikedValue)
    // Play animation based on NEW state
    if (newLikedValue) {
        playLike(scope, scale)
    } else {
        playUnlike(scope, scale)
    }
    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
}

private fun playLike(scope: CoroutineScope, scale: Animatable<Float, AnimationVector1D>) {
    scope.launch {
        // Starting this animation cancels any pulse still running on the same Animatable, so rapid
        // taps restart from the current scale.
        scale.animateTo(1.6f, tween(80))
        delay(20)
        // Here 15 / (2 * 6.957) gives a damping ratio of about 1.08, above 1, so the scale returns
        // to 1 without oscillating.
        scale.animateTo(
            1f,
            // damping ratio = damping / (2 * sqrt(stiffness * mass))
            spring(dampingRatio = 15f / (sqrt(48.4f) * 2f), stiffness = 220f)
        )
    }
}

private fun playUnlike(scope: CoroutineScope, scale: Animatable<Float, AnimationVector1D>) {
    scope.launch {
        // Same timing and spring as the like pulse, but shrinking to 0.6 instead of growing.
        scale.animateTo(0.6f, tween(80))
        delay(20)
        scale.animateTo(
            1f,
            // damping ratio = damping / (2 * sqrt(stiffness * mass))
            spring(dampingRatio = 15f / (sqrt(48.4f) * 2f), stiffness = 220f)
        )
    }
}
