/*
 * Turns detail-screen events into navigation callbacks or an error flag, so it can be passed
 * straight to a flow's collect.
 */
package de.ixvorix.bonus.ui.messenger

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Leitet [DetailEvent]-Emissionen an die Navigations-Callbacks weiter bzw. setzt bei
 * [DetailEvent.Error] den Fehlerzustand.
 */
private class DetailEventCollector(
    private val openConversation: (Long) -> Unit,
    private val backToList: () -> Unit,
    private val showError: MutableState<Boolean>,
) : FlowCollector<DetailEvent> {
    /**
     * The when covers three event cases; an error only sets the flag, and the flag is never
     * cleared here.
     */
    override suspend fun emit(value: DetailEvent) {
        when (value) {
            is DetailEvent.OpenConversation -> openConversation(value.conversationId)
            DetailEvent.BackToList -> backToList()
            DetailEvent.Error -> showError.value = true
        }
    }
}
