package runtime

/**
 * The transport runtime's parts that scheduling an event reads: the two clocks stamped on each
 * record and the scheduler the record is handed to.
 */
class TransportRuntime(
    @JvmField val eventClock: TimeSource,
    @JvmField val uptimeClock: TimeSource,
    @JvmField val scheduler: Any,
) {
    /** A clock reading milliseconds. */
    fun interface TimeSource {
        fun time(): Long
    }

    companion object {
        /** Wall-clock time and time since boot, as the transport stamps its records. */
        @JvmStatic
        fun create(scheduler: Any): TransportRuntime = TransportRuntime(
            TimeSource { System.currentTimeMillis() },
            TimeSource { android.os.SystemClock.elapsedRealtime() },
            scheduler,
        )
    }
}
