package channels

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** One-off events sent to whoever collects [events]; an event sent while the buffer is full is dropped. */
class EventChannel {
    private val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 64)

    val events: SharedFlow<Any?> = flow.asSharedFlow()

    /** Sends [event] without waiting; false when it was dropped. */
    fun emit(event: Any?): Boolean = flow.tryEmit(event)
}
