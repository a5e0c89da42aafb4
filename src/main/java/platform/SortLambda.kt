package platform

import app.text2.ErrorReport

/** Comparators by [kind]: each orders error reports by their time, the oldest first. */
class SortLambda(val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        compareValues((first as ErrorReport).timestamp, (second as ErrorReport).timestamp)
}
