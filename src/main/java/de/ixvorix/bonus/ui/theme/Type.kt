/*
 * Material typography overriding bodyLarge, plus the app's named font families.
 */
@file:JvmName("TypeKt")

package de.ixvorix.bonus.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Styles other than bodyLarge keep the Material defaults.
 */
val Typography = Typography(
    bodyLarge = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp,
    )
)

/** The font families the app names. */
object Fonts {
    val Sans: FontFamily = FontFamily.SansSerif
}
