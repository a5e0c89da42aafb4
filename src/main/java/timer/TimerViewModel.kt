package timer

import kotlin.time.Duration

/** Tells how long is left until the next free item. */
fun interface RemainingTimeSource {
    suspend fun remainingTime(): Duration
}

/** A screen with a countdown: its [repository] tells the time left (app/preview/PreviewCoroutine mode 1). */
open class TimerViewModel(@JvmField val repository: RemainingTimeSource)
