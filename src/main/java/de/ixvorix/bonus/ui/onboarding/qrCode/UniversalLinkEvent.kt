/*
 * Pairs a link action with the source that delivered it.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode

data class UniversalLinkEvent(val linkAction: LinkAction, val source: AppLinkSource)
