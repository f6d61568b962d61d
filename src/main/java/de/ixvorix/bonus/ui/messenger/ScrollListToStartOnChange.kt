package de.ixvorix.bonus.ui.messenger

import k0.y_2

/**
 * Same body as scrollListToStartOnUpdate; keep the two in step.
 */
private suspend fun scrollListToStartOnChange(listState: y_2) {
    y_2.j(
        listState,
        0
    )
}
