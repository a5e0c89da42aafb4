package n8

import app.paging2.Status
import kotlinx.coroutines.flow.MutableStateFlow

/** An entry waiting in a queue, whose [status] its observers follow. */
class QueuedEntry(initial: Status) {
    @JvmField
    val status: MutableStateFlow<Status> = MutableStateFlow(initial)
}
