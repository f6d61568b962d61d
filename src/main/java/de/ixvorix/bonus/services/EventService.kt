package de.ixvorix.bonus.services

import de.ixvorix.bonus.models.Event
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

class EventService {

    /**
     * With no replay or buffer, publish waits until current subscribers take the event, and events
     * with no subscriber are lost.
     */
    private val _events = MutableSharedFlow<Event>()
    private val events = _events.asSharedFlow()

    suspend fun publish(event: Event) {
        _events.emit(event)
    }

    /**
     * Only events named topic reach onEvent. Collection never completes, so this suspends until
     * the calling coroutine is cancelled.
     */
    suspend fun subscribe(topic: String, onEvent: (Event) -> Unit) {
        events.filter { it.name == topic }.collectLatest { onEvent.invoke(it) }
    }
}
