package de.ixvorix.bonus.ui.dashboard

import androidx.compose.runtime.Composable

/** Empty slot content that draws nothing. */
@Composable
fun placeholderContent(): Unit = Unit

/**
 * Takes no modifier, unlike the dashboard slot functions, so the logo keeps its own layout.
 */
@Composable
fun globalLogoContent(): Unit = GlobalLogoView()
