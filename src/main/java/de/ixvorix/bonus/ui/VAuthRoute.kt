/*
 * A route kind whose implementers each supply one route string.
 */
package de.ixvorix.bonus.ui

interface VAuthRoute {
    val route: String
}
