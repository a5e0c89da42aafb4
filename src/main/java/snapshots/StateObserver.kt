package snapshots

import java.util.concurrent.ConcurrentLinkedQueue

/** Notifies each observed map's callback for the scopes whose state changed. */
class StateObserver {
    @JvmField val lock = Any()
    @JvmField var sending = false
    @JvmField val maps = ObservedMaps()
    private val pending = ConcurrentLinkedQueue<Set<Any>>()

    /** Queues a set of changed states; drainChanges applies it. */
    fun addChanges(changes: Set<Any>) {
        pending.add(changes)
    }

    /** Applies queued changes to every map; true when some scope must be notified. */
    fun drainChanges(): Boolean {
        var notify = false
        while (true) {
            val changes = pending.poll() ?: return notify
            synchronized(lock) {
                for (i in 0 until maps.size) {
                    if ((maps.content[i] as ObservedMap).recordChanges(changes)) notify = true
                }
            }
        }
    }

    /** The observed maps, in the order they were added. */
    class ObservedMaps {
        @JvmField var content: Array<Any?> = arrayOfNulls(4)
        @JvmField var size: Int = 0

        fun add(map: ObservedMap) {
            if (size == content.size) content = content.copyOf(size * 2)
            content[size++] = map
        }
    }
}
