@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.time

import kotlin.time.Duration

/**
 * Duration helpers for Java classes that hold a kotlin.time.Duration as its raw long value.
 */
object Constants {
    /** The multiplier Java hash codes combine fields with. */
    const val MARKER: Int = 31

    @JvmStatic
    fun durationEquals(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun equalsDuration(first: Long, second: Long): Boolean = first == second

    /** The duration's text, e.g. "3s" or "1h 30m". */
    @JvmStatic
    fun durationToString(rawValue: Long): String = Duration(rawValue).toString()

    @JvmStatic
    fun format(rawValue: Long): String = durationToString(rawValue)
}
