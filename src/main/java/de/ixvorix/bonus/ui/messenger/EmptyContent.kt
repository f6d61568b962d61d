/*
 * File-private holder for three Int values for the title, message and button, plus the button's
 * action.
 */
package de.ixvorix.bonus.ui.messenger

private data class EmptyContent(
    val title: Int,
    val message: Int,
    val button: Int,
    val action: () -> Unit,
)
