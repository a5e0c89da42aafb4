package media

/** The SEI messages of one presentation time, held until the queue lets them out; earlier times first. */
class TimedBatch : Comparable<TimedBatch> {
    /** Unset (C.TIME_UNSET) until the batch is taken for a time. */
    var timeUs: Long = -9223372036854775807L

    val items: MutableList<Any?> = ArrayList()

    override fun compareTo(other: TimedBatch): Int = timeUs.compareTo(other.timeUs)
}
