package sync

/**
 * Runs work that must not overlap with other users of the event store (the transport runtime's
 * synchronization guard): each [runCriticalSection] call holds the guard for the whole [section].
 */
interface Synchronizer {
    fun <T> runCriticalSection(section: () -> T): T
}

/** A [Synchronizer] that serializes critical sections on one in-process lock. */
class LockSynchronizer : Synchronizer {
    private val lock = Any()

    override fun <T> runCriticalSection(section: () -> T): T = synchronized(lock) { section() }
}
