package screens

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** A screen's view model that passes the user's navigation events (back...) on to the screen host. */
open class Manager : ViewModel() {
    private val events = Channel<Any>(Channel.BUFFERED)

    /** The events sent, each received once. */
    val navigationEvents: Flow<Any> = events.receiveAsFlow()

    suspend fun send(event: Any) {
        events.send(event)
    }
}
