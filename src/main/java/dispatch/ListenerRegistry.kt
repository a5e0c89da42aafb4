package dispatch

import listeners.ListenerAdapter

/** The adapters registered to be told of events, in the order they were added. */
class ListenerRegistry {
    private val adapters = java.util.concurrent.CopyOnWriteArrayList<ListenerAdapter>()

    fun add(adapter: ListenerAdapter) {
        adapters.add(adapter)
    }
}
