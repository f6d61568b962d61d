/*
 * Builds the app's Material 3 color schemes and two Compose theme wrappers that apply them to
 * whatever content they enclose. NewValueAppTheme always uses one fixed light scheme, publishes an
 * extended color set through LocalColors, and after each composition restyles the host window's
 * system bars. ValueBonusAppTheme picks a scheme from the dark-mode flag and an opt-in
 * dynamic-color flag, reading system palette colors on Android 12 and later, and only adjusts
 * status bar icons. Both skip window changes when rendering in edit mode and finish by wrapping
 * the content in MaterialTheme. Every fixed scheme is a private top-level value created once and
 * shared by all callers.
 */
package de.ixvorix.bonus.ui.theme

import android.app.Activity
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat

/**
 * Used by ValueBonusAppTheme when darkTheme is true and dynamic color is off or unavailable; roles
 * not passed here, such as onPrimary, take the library's dark baseline defaults.
 */
private val DarkColorScheme = darkColorScheme(
    primary = slate200,
    secondary = liotec500,
    tertiary = liotec500,
    background = slate100,
    surface = slate700,
)

/**
 * Passes the same five colors as DarkColorScheme, so the two schemes differ only in the
 * unspecified roles, which come from the library's light baseline instead of the dark one.
 */
private val LightColorScheme = lightColorScheme(
    primary = slate200,
    secondary = liotec500,
    tertiary = liotec500,
    background = slate100,
    surface = slate700,
)

/**
 * Fully specified light scheme that pairs each filled role with its on-role, so text drawn on
 * primary, secondary, tertiary, surface, background or error gets a matching contrast color rather
 * than a library default.
 */
private val ValueLightColorScheme = lightColorScheme(
    primary = ValueColor.UI.value,
    onPrimary = ValueColor.UI.neutral800,
    secondary = ValueColor.UI.darkCyan,
    onSecondary = Color.White,
    tertiary = ValueColor.UI.slate700,
    onTertiary = Color.White,
    background = ValueColor.UI.slate100,
    onBackground = ValueColor.UI.neutral800,
    surface = Color.White,
    onSurface = ValueColor.UI.neutral800,
    surfaceVariant = ValueColor.UI.slate100,
    onSurfaceVariant = ValueColor.UI.neutral800,
    error = ValueColor.UI.darkRed,
    onError = Color.White,
    outline = ValueColor.UI.neutral200,
    surfaceContainer = Color.White,
    surfaceContainerLowest = ValueColor.UI.slate100,
)

/**
 * Static local: providing a different value recomposes the whole subtree below the provider
 * instead of only the readers, which suits a value that is set once at the theme root.
 */
val LocalColors: ProvidableCompositionLocal<CustomValueColorScheme> = staticCompositionLocalOf {
    // Fallback returned to any reader with no provider above it; the lambda runs only on such a
    // read, after the file's top-level values already exist, so referring to the scheme declared
    // below is fine.
    CustomValueLightColorScheme
}

/**
 * Arguments are positional, so their order must match the CustomValueColorScheme constructor; the
 * first one wraps the Material scheme that NewValueAppTheme later reads back through colorScheme.
 */
private val CustomValueLightColorScheme = CustomValueColorScheme(
    ValueLightColorScheme,
    ValueColor.UI.darkYellow,
    ValueColor.UI.neutral800,
    ValueColor.UI.value100,
    ValueColor.UI.value200,
    ValueColor.UI.yellow,
    ValueColor.UI.orange,
    ValueColor.UI.success,
    ValueColor.UI.postLiked,
)

/**
 * Theme that ignores system dark mode; materialBackground only sets the navigation bar color, and
 * its default slate100 equals ValueLightColorScheme's background so the bar blends with the
 * screen.
 */
@Composable
fun NewValueAppTheme(
    materialBackground: Color = ValueColor.UI.slate100,
    content: @Composable () -> Unit,
) {
    // Same instance on every call, so the value provided to LocalColors never changes between
    // recompositions.
    val customValueColors = CustomValueLightColorScheme
    // Everything inside, including MaterialTheme and the content, can read the extended colors
    // through LocalColors.current.
    CompositionLocalProvider(LocalColors provides customValueColors) {
        val view = LocalView.current
        // Preview and layout editor renders report edit mode and have no real activity window, so
        // the window changes are skipped there.
        if (!view.isInEditMode) {
            // Runs after every successful composition, so the bar settings are reapplied whenever
            // the theme recomposes, e.g. with a new materialBackground.
            SideEffect {
                // Colors the navigation bar and switches both system bars to dark icons
                val window = (view.context as? Activity)?.window
                // The safe cast yields null when the view's context is not an Activity itself, in
                // which case no bar is changed at all.
                if (window != null) {
                    // Converts the Compose color to the packed ARGB Int that the window expects.
                    window.navigationBarColor = materialBackground.toArgb()
                    // Returns null when no insets controller is available for the view; the icon
                    // settings are then skipped while the bar color above stays applied.
                    ViewCompat.getWindowInsetsController(view)?.let {
                        it.isAppearanceLightStatusBars = true
                        it.isAppearanceLightNavigationBars = true
                    }
                }
            }
        }
        // Only colorScheme is passed, so typography and shapes stay at MaterialTheme's defaults.
        MaterialTheme(
            colorScheme = customValueColors.colorScheme,
            content = content
        )
    }
}

/**
 * dynamicColor defaults to false, so unless a caller opts in the result is always DarkColorScheme
 * or LightColorScheme chosen by darkTheme.
 */
@Composable
fun ValueBonusAppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    // First matching branch wins: dynamic color needs both the flag and API 31 or later; otherwise
    // darkTheme selects a fixed scheme, e.g. dynamicColor true on API 30 with darkTheme true
    // yields DarkColorScheme.
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            // Read only inside this branch because only dynamic schemes need platform resources.
            val context = LocalContext.current
            when (darkTheme) {
                true -> {
                    // From API 34 the scheme is built role by role from the system_* color
                    // resources, which cover the container, surface-container and fixed roles;
                    // below that the library helper derives the scheme.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // inversePrimary, inverseSurface and inverseOnSurface read the
                        // light-variant resources and surfaceTint reuses primary, while the fixed
                        // roles use the same resources as the light branch.
                        darkColorScheme(
                            primary = Color(context.getColor(android.R.color.system_primary_dark)),
                            onPrimary = Color(context.getColor(android.R.color.system_on_primary_dark)),
                            primaryContainer = Color(context.getColor(android.R.color.system_primary_container_dark)),
                            onPrimaryContainer = Color(context.getColor(android.R.color.system_on_primary_container_dark)),
                            inversePrimary = Color(context.getColor(android.R.color.system_primary_light)),
                            secondary = Color(context.getColor(android.R.color.system_secondary_dark)),
                            onSecondary = Color(context.getColor(android.R.color.system_on_secondary_dark)),
                            secondaryContainer = Color(context.getColor(android.R.color.system_secondary_container_dark)),
                            onSecondaryContainer = Color(context.getColor(android.R.color.system_on_secondary_container_dark)),
                            tertiary = Color(context.getColor(android.R.color.system_tertiary_dark)),
                            onTertiary = Color(context.getColor(android.R.color.system_on_tertiary_dark)),
                            tertiaryContainer = Color(context.getColor(android.R.color.system_tertiary_container_dark)),
                            onTertiaryContainer = Color(context.getColor(android.R.color.system_on_tertiary_container_dark)),
                            background = Color(context.getColor(android.R.color.system_background_dark)),
                            onBackground = Color(context.getColor(android.R.color.system_on_background_dark)),
                            surface = Color(context.getColor(android.R.color.system_surface_dark)),
                            onSurface = Color(context.getColor(android.R.color.system_on_surface_dark)),
                            surfaceVariant = Color(context.getColor(android.R.color.system_surface_variant_dark)),
                            onSurfaceVariant = Color(context.getColor(android.R.color.system_on_surface_variant_dark)),
                            surfaceTint = Color(context.getColor(android.R.color.system_primary_dark)),
                            inverseSurface = Color(context.getColor(android.R.color.system_surface_light)),
                            inverseOnSurface = Color(context.getColor(android.R.color.system_on_surface_light)),
                            outline = Color(context.getColor(android.R.color.system_outline_dark)),
                            outlineVariant = Color(context.getColor(android.R.color.system_outline_variant_dark)),
                            surfaceBright = Color(context.getColor(android.R.color.system_surface_bright_dark)),
                            surfaceDim = Color(context.getColor(android.R.color.system_surface_dim_dark)),
                            surfaceContainer = Color(context.getColor(android.R.color.system_surface_container_dark)),
                            surfaceContainerHigh = Color(context.getColor(android.R.color.system_surface_container_high_dark)),
                            surfaceContainerHighest = Color(context.getColor(android.R.color.system_surface_container_highest_dark)),
                            surfaceContainerLow = Color(context.getColor(android.R.color.system_surface_container_low_dark)),
                            surfaceContainerLowest = Color(context.getColor(android.R.color.system_surface_container_lowest_dark)),
                            primaryFixed = Color(context.getColor(android.R.color.system_primary_fixed)),
                            primaryFixedDim = Color(context.getColor(android.R.color.system_primary_fixed_dim)),
                            onPrimaryFixed = Color(context.getColor(android.R.color.system_on_primary_fixed)),
                            onPrimaryFixedVariant = Color(context.getColor(android.R.color.system_on_primary_fixed_variant)),
                            secondaryFixed = Color(context.getColor(android.R.color.system_secondary_fixed)),
                            secondaryFixedDim = Color(context.getColor(android.R.color.system_secondary_fixed_dim)),
                            onSecondaryFixed = Color(context.getColor(android.R.color.system_on_secondary_fixed)),
                            onSecondaryFixedVariant = Color(context.getColor(android.R.color.system_on_secondary_fixed_variant)),
                            tertiaryFixed = Color(context.getColor(android.R.color.system_tertiary_fixed)),
                            tertiaryFixedDim = Color(context.getColor(android.R.color.system_tertiary_fixed_dim)),
                            onTertiaryFixed = Color(context.getColor(android.R.color.system_on_tertiary_fixed)),
                            onTertiaryFixedVariant = Color(context.getColor(android.R.color.system_on_tertiary_fixed_variant)),
                        )
                    } else {
                        // API 31 to 33 with dynamic color and dark mode end here.
                        dynamicDarkColorScheme(context)
                    }
                }

                // Mirror of the dark branch with every role swapped to its light resource.
                false -> {
                    // Same API 34 split as the dark branch, with the same per-role construction
                    // and helper fallback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        // Here the inverse roles read the dark-variant resources; the fixed-role
                        // colors are identical to the dark branch, so they look the same in both
                        // modes.
                        lightColorScheme(
                            primary = Color(context.getColor(android.R.color.system_primary_light)),
                            onPrimary = Color(context.getColor(android.R.color.system_on_primary_light)),
                            primaryContainer = Color(context.getColor(android.R.color.system_primary_container_light)),
                            onPrimaryContainer = Color(context.getColor(android.R.color.system_on_primary_container_light)),
                            inversePrimary = Color(context.getColor(android.R.color.system_primary_dark)),
                            secondary = Color(context.getColor(android.R.color.system_secondary_light)),
                            onSecondary = Color(context.getColor(android.R.color.system_on_secondary_light)),
                            secondaryContainer = Color(context.getColor(android.R.color.system_secondary_container_light)),
                            onSecondaryContainer = Color(context.getColor(android.R.color.system_on_secondary_container_light)),
                            tertiary = Color(context.getColor(android.R.color.system_tertiary_light)),
                            onTertiary = Color(context.getColor(android.R.color.system_on_tertiary_light)),
                            tertiaryContainer = Color(context.getColor(android.R.color.system_tertiary_container_light)),
                            onTertiaryContainer = Color(context.getColor(android.R.color.system_on_tertiary_container_light)),
                            background = Color(context.getColor(android.R.color.system_background_light)),
                            onBackground = Color(context.getColor(android.R.color.system_on_background_light)),
                            surface = Color(context.getColor(android.R.color.system_surface_light)),
                            onSurface = Color(context.getColor(android.R.color.system_on_surface_light)),
                            surfaceVariant = Color(context.getColor(android.R.color.system_surface_variant_light)),
                            onSurfaceVariant = Color(context.getColor(android.R.color.system_on_surface_variant_light)),
                            surfaceTint = Color(context.getColor(android.R.color.system_primary_light)),
                            inverseSurface = Color(context.getColor(android.R.color.system_surface_dark)),
                            inverseOnSurface = Color(context.getColor(android.R.color.system_on_surface_dark)),
                            outline = Color(context.getColor(android.R.color.system_outline_light)),
                            outlineVariant = Color(context.getColor(android.R.color.system_outline_variant_light)),
                            surfaceBright = Color(context.getColor(android.R.color.system_surface_bright_light)),
                            surfaceDim = Color(context.getColor(android.R.color.system_surface_dim_light)),
                            surfaceContainer = Color(context.getColor(android.R.color.system_surface_container_light)),
                            surfaceContainerHigh = Color(context.getColor(android.R.color.system_surface_container_high_light)),
                            surfaceContainerHighest = Color(context.getColor(android.R.color.system_surface_container_highest_light)),
                            surfaceContainerLow = Color(context.getColor(android.R.color.system_surface_container_low_light)),
                            surfaceContainerLowest = Color(context.getColor(android.R.color.system_surface_container_lowest_light)),
                            primaryFixed = Color(context.getColor(android.R.color.system_primary_fixed)),
                            primaryFixedDim = Color(context.getColor(android.R.color.system_primary_fixed_dim)),
                            onPrimaryFixed = Color(context.getColor(android.R.color.system_on_primary_fixed)),
                            onPrimaryFixedVariant = Color(context.getColor(android.R.color.system_on_primary_fixed_variant)),
                            secondaryFixed = Color(context.getColor(android.R.color.system_secondary_fixed)),
                            secondaryFixedDim = Color(context.getColor(android.R.color.system_secondary_fixed_dim)),
                            onSecondaryFixed = Color(context.getColor(android.R.color.system_on_secondary_fixed)),
                            onSecondaryFixedVariant = Color(context.getColor(android.R.color.system_on_secondary_fixed_variant)),
                            tertiaryFixed = Color(context.getColor(android.R.color.system_tertiary_fixed)),
                            tertiaryFixedDim = Color(context.getColor(android.R.color.system_tertiary_fixed_dim)),
                            onTertiaryFixed = Color(context.getColor(android.R.color.system_on_tertiary_fixed)),
                            onTertiaryFixedVariant = Color(context.getColor(android.R.color.system_on_tertiary_fixed_variant)),
                        )
                    } else {
                        // API 31 to 33 with dynamic color in light mode end here.
                        dynamicLightColorScheme(context)
                    }
                }

            }
        }

        // Reached when dynamic color is off or the device is below API 31.
        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }
    // Status bar handling runs for every branch above, whichever scheme was chosen.
    val view = LocalView.current
    if (!view.isInEditMode) {
        // Reapplied after each composition, so flipping darkTheme updates the icons; the
        // navigation bar is left untouched here, unlike in NewValueAppTheme.
        SideEffect {
            // Dark status bar icons on a light theme
            ViewCompat.getWindowInsetsController(view)?.isAppearanceLightStatusBars = !darkTheme
        }
    }

    // Unlike NewValueAppTheme, this passes the Typography value and provides no LocalColors, so
    // readers of LocalColors beneath it get the static default.
    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}
