/*
 * Turns each map from the upstream flow into a Boolean, true when non-empty, via
 * MappedFlowCollector.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(private val upstream: Flow<Map<*, *>>) : Flow<Boolean> {
    override suspend fun collect(downstream: FlowCollector<Boolean>) {
        upstream.collect(MappedFlowCollector(downstream))
    }
}
