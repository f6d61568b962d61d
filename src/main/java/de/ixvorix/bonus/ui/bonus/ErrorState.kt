/*
 * Holds an optional title, message and status code for an error, all null by default.
 */
package de.ixvorix.bonus.ui.bonus

data class ErrorState(
    val title: String? = null,
    val message: String? = null,
    val statusCode: Int? = null
)
