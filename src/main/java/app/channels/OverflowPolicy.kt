package app.channels

import kotlinx.coroutines.channels.BufferOverflow

/** The overflow policies that buffered flows take, under the name the Java callers use. */
object OverflowPolicy {
    /** Drops the oldest buffered value to make room: kotlinx's [BufferOverflow.DROP_OLDEST]. */
    @JvmField
    val DROP_OLDEST: BufferOverflow = BufferOverflow.DROP_OLDEST
}
