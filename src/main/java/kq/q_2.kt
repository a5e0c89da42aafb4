package kq

import java.time.Instant

/** A moment on the time line, held as a java.time.Instant [b]; [c] and [d] are the earliest and latest moments it can hold. */
class q_2(@JvmField val b: Instant) : Comparable<q_2> {
    override fun compareTo(other: q_2): Int = b.compareTo(other.b)

    override fun equals(other: Any?): Boolean = other is q_2 && other.b == b

    override fun hashCode(): Int = b.hashCode()

    override fun toString(): String = b.toString()

    companion object {
        @JvmField
        val c: q_2 = q_2(Instant.MIN)

        @JvmField
        val d: q_2 = q_2(Instant.MAX)
    }
}
