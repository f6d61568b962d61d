/*
 * Defines a single UI event, a navigation request that carries a route string.
 */
package de.ixvorix.bonus.ui.onboarding.base

sealed class UiEvent{
    data class Navigate(val route: String): UiEvent()
}
