package events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** A stream of events: what is posted is handed to every collector. */
class EventHub {
    private val mutableEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    val events: SharedFlow<Any?> get() = mutableEvents

    fun post(event: Any?) = mutableEvents.tryEmit(event)
}
