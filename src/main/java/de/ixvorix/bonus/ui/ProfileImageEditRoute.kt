/*
 * Declares the route "account/profile-image-edit" as a single VRoute object.
 */
package de.ixvorix.bonus.ui

data object ProfileImageEditRoute : VRoute {
    override val route = "account/profile-image-edit"
}
