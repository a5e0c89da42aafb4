package rp

import kotlinx.datetime.Instant

/** A moment in time (kotlinx.datetime's Instant). */
typealias e_2 = Instant

/** Whole seconds since the epoch. */
val Instant.b: Long get() = epochSeconds

/** Nanoseconds within the second. */
val Instant.c: Int get() = nanosecondsOfSecond

/** The companion, as the compiled code reads it before a parse. */
val Instant.Companion.d: Instant.Companion get() = this
