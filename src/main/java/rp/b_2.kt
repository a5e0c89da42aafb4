package rp

import kotlin.time.Duration

/** Readers of durations: kotlin.time.Duration, or a plain nanosecond count from [m]. */
object b_2 {
    /** The Duration companion's slot; read only to initialise it. */
    @JvmField
    val e: Int = 0

    /** [duration] in whole milliseconds. */
    @JvmStatic
    fun f(duration: Duration): Long = duration.inWholeMilliseconds

    /** [nanos] nanoseconds expressed in [unit]. */
    @JvmStatic
    fun n(nanos: Long, unit: d_2): Double = nanos.toDouble() / unit.nanos()
}
