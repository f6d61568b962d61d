package de.ixvorix.bonus.ui.messenger

import k0.y_2

/**
 * Suspends, so callers must invoke it from within a coroutine.
 */
private suspend fun scrollListToTargetIndex(listState: y_2, targetIndex: Int) {
    listState.f(
        targetIndex,
        0
    )
}
