package de.ixvorix.bonus.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The app's colours beside the Material scheme, provided through [LocalColors].
 */
data class CustomValueColorScheme(
    val colorScheme: ColorScheme,
    val warning: Color,
    val onWarning: Color,
    val backgroundGradientStart: Color,
    val backgroundGradientEnd: Color,
    val yellow: Color,
    val orange: Color,
    val success: Color,
    val postLiked: Color,
)
