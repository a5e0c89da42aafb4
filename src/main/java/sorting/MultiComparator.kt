package sorting

import webvtt.WebvttCueInfo

/** The comparators the compiled code shares, by [kind]: 5 orders WebVTT cues by start time. */
class MultiComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        5 -> (a as WebvttCueInfo).startTimeUs.compareTo((b as WebvttCueInfo).startTimeUs)
        else -> throw IllegalArgumentException("No comparator of kind $kind")
    }
}
