package rp

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/** Sources of the current moment; [a] is the system clock (kotlinx.datetime's Clock.System). */
object f_2 {
    @JvmField
    val a: SystemClock = SystemClock

    object SystemClock : Clock {
        override fun now(): Instant = Clock.System.now()

        /** The current moment. */
        fun i(): Instant = now()
    }
}
