/*
 * Wraps a state object as a no-argument callback: kind 0 calls quickStartFirst, any other kind
 * calls quickStartSecond.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

internal class QuickStartLambda(private val state: Any, private val kind: Int) : Function0<Unit> {
    override fun invoke(): Unit = when (kind) {
        0 -> quickStartFirst(state)
        else -> quickStartSecond(state)
    }
}
