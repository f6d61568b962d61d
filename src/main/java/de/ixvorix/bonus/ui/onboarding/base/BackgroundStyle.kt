/*
 * Chooses between a plain solid background and a gradient of a given type.
 */
package de.ixvorix.bonus.ui.onboarding.base

sealed class BackgroundStyle {
    data object Solid : BackgroundStyle()
    data class Gradient(val gradientType: GradientType) : BackgroundStyle()
}
