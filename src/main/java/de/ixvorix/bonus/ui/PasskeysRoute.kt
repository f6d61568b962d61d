/*
 * Declares the navigation route "account/passkeys" as a single VRoute object.
 */
package de.ixvorix.bonus.ui

data object PasskeysRoute : VRoute {
    override val route = "account/passkeys"
}
