package app.work.tracking

import java.util.concurrent.ConcurrentHashMap

/** The work items running now, by the string form of their work id. */
object WorkRegistry {
    private val items = ConcurrentHashMap<String, Any>()

    /** Registers [item] under [id], replacing an item registered before under it. */
    fun attach(id: String, item: Any) {
        items[id] = item
    }

    /** The item registered under [id], if any. */
    fun get(id: String): Any? = items[id]

    /** Removes the item registered under [id]. */
    fun detach(id: String): Any? = items.remove(id)
}
