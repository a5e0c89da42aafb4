package app.time

import app.serializers.TimeOfDaySerializer
import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.time.DateTimeException
import java.time.LocalTime
import kotlinx.serialization.Serializable

/**
 * A time of day backed by [LocalTime].
 */
@Serializable(with = TimeOfDaySerializer::class)
class TimeOfDay(
    /**
     * The wrapped [LocalTime].
     */
    @JvmField
    internal val time: LocalTime
) : Comparable<TimeOfDay>, java.io.Serializable {

    /**
     * Creates a [TimeOfDay] instance from the specified [hour], [minute], [second], and [nanosecond].
     *
     * @throws IllegalArgumentException if any of the values is out of range.
     */
    constructor(hour: Int, minute: Int, second: Int, nanosecond: Int) : this(
        try {
            // Rethrows range failures as IllegalArgumentException, the exception this constructor
            // documents, instead of DateTimeException.
            LocalTime.of(hour, minute, second, nanosecond)
        } catch (e: DateTimeException) {
            throw IllegalArgumentException(e)
        }
    )

    /**
     * Ordering is chronological within one day, from MIN up to MAX, and agrees with equals.
     */
    override fun compareTo(other: TimeOfDay): Int = time.compareTo(other.time)

    /**
     * Compares this instance with the specified object for equality and returns `true` if they are equal.
     *
     * Two [TimeOfDay] instances are equal if their hour, minute, second and fraction-of-second are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is TimeOfDay && time == other.time
    }

    /**
     * Returns the hash code value for this time.
     */
    override fun hashCode(): Int = time.hashCode()

    /**
     * Outputs this time as a [String], such as `20:15` or `20:15:30.987`.
     */
    override fun toString(): String = time.toString()

    // Java serialization goes through the Ser proxy only.
    private fun readObject(stream: ObjectInputStream) {
        // Reading the fields directly is refused, so instances are only rebuilt from the proxy
        // that writeReplace puts in the stream.
        throw InvalidObjectException("kotlinx.datetime.LocalTime must be deserialized via kotlinx.datetime.Ser")
    }

    /**
     * Java serialization writes this proxy in place of the instance.
     */
    private fun writeReplace(): Any = Ser(3, this)

    companion object {
        private const val serialVersionUID: Long = 0L

        // LocalTime.MIN is midnight and LocalTime.MAX is 23:59:59.999999999, the bounds of
        // compareTo.
        internal val MIN = TimeOfDay(LocalTime.MIN)
        internal val MAX = TimeOfDay(LocalTime.MAX)
    }
}
