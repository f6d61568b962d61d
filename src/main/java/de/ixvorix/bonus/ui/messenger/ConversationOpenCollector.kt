/*
 * Forwards each Long emitted into this collector to openConversation, one call per value, in
 * emission order.
 */
package de.ixvorix.bonus.ui.messenger

import kotlinx.coroutines.flow.FlowCollector

private class ConversationOpenCollector(
    private val openConversation: (Long) -> Unit
) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        openConversation(value)
    }
}
