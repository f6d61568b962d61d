/*
 * Suspending function object whose invoke collects the source feed's flow into a TargetCollector
 * built from target and caseIndex, suspending until collection ends.
 */
package app.bonus.drawing

import app.interaction.InteractionFeed
import app.snapshots.FilterItemState
import kotlinx.coroutines.CoroutineScope

class FlowCollectSuspend(
    val source: InteractionFeed,
    val target: FilterItemState,
    val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.flow().collect(TargetCollector(target, caseIndex))
    }
}
