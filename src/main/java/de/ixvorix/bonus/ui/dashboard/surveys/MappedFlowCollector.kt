/*
 * Forwards one Boolean per received map: true if it has entries, false if it is empty.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Map<*, *>> {
    override suspend fun emit(value: Map<*, *>) {
        downstream.emit(value.isNotEmpty())
    }
}
