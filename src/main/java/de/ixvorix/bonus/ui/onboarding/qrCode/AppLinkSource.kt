/*
 * Holds one Source value as an immutable data class.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode

data class AppLinkSource(
    val source: Source
)
