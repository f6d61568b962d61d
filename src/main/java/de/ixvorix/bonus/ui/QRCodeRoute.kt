/*
 * Declares the navigation route "qrCode" as a single VAuthRoute object.
 */
package de.ixvorix.bonus.ui

data object QRCodeRoute : VAuthRoute {
    override val route = "qrCode"
}
