/*
 * Declares the route "qrCodeExplanation" as a single VAuthRoute object.
 */
package de.ixvorix.bonus.ui

data object QRCodeExplanationRoute : VAuthRoute {
    override val route = "qrCodeExplanation"
}
