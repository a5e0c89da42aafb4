package rp

import kotlinx.datetime.Instant

/** Builders of [e_2] moments. */
object g_2 {
    /** Parses an ISO-8601 moment such as the one [Instant.toString] writes. */
    @JvmStatic
    fun k(text: String): Instant = Instant.parse(text)

    /** The moment [seconds] and [nanoseconds] after the epoch. */
    @JvmStatic
    fun i(seconds: Long, nanoseconds: Int): Instant = Instant.fromEpochSeconds(seconds, nanoseconds)
}
