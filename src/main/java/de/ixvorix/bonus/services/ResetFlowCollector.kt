/*
 * Flow collector that clears service.resetted whenever a non-null value is emitted and ignores
 * null values.
 */
package de.ixvorix.bonus.services

import kotlinx.coroutines.flow.FlowCollector

internal class ResetFlowCollector(private val service: HttpV2Service) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (value != null) {
            service.resetted = false
        }
    }
}
