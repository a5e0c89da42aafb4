package app.time

import kotlin.time.Duration

/** A time left until something becomes available again. */
typealias WaitTime = Duration

/** The time left in milliseconds, as the timers that count it down keep it. */
val Duration.raw: Long get() = inWholeMilliseconds
