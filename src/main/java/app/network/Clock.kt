package app.network

import android.os.SystemClock

/**
 * What the callers hand on under this name: the routes that a navigation graph's builder collected
 * by hand (destinations, nested graphs and their styles, by route), which the graph reads; and a
 * playback position with its [timer], which [seekTo] moves.
 */
class Clock(
    @JvmField val destinations: Map<String, Any?> = emptyMap(),
    @JvmField val graphs: Map<String, Any?> = emptyMap(),
    @JvmField val styles: Map<String, Any?> = emptyMap(),
) {
    /** Measures the time since the position was last set. */
    val timer: Timer = Timer()

    /** The position, in milliseconds, that [seekTo] set last. */
    var position: Long = 0
        private set

    /** Moves the position to [position] milliseconds. */
    fun seekTo(position: Long) {
        this.position = position
        timer.reset()
    }

    /** The current position: the one set last plus the time the timer has run since. */
    val currentPosition: Long
        get() = position + timer.elapsed

    /** Elapsed real time since the last [reset]. */
    class Timer {
        private var startedAt: Long = SystemClock.elapsedRealtime()

        /** Milliseconds since the last reset. */
        val elapsed: Long
            get() = SystemClock.elapsedRealtime() - startedAt

        /** Starts counting again from now. */
        fun reset() {
            startedAt = SystemClock.elapsedRealtime()
        }
    }
}
