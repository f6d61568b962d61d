package de.ixvorix.bonus.ui.messenger

import k0.y_2

/**
 * Same body as scrollListToStartOnChange; keep the two in step.
 */
private suspend fun scrollListToStartOnUpdate(listState: y_2) {
    y_2.j(
        listState,
        0
    )
}
