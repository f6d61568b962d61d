package de.ixvorix.bonus.ui

/**
 * A separate route kind that requires its implementers to supply one route string.
 */
interface VSetupRoute {
    val route: String
}
