/*
 * Merges two sequences into the calling sequence builder by repeatedly yielding the smaller head.
 */
package app.math

import app.util.nextOrNull

suspend fun <T: Comparable<T>> SequenceScope<T>.sortedMerge(left: Sequence<T>, right: Sequence<T>) {
    val leftIter = left.iterator()
    val rightIter = right.iterator()
    var l = leftIter.nextOrNull()
    var r = rightIter.nextOrNull()
    val merged = generateSequence {
        when {
            l == null && r == null -> null
            l == null -> r.also { r = rightIter.nextOrNull() }
            r == null -> l.also { l = leftIter.nextOrNull() }
            // Ties take the left element first: left 1,3 and right 2,3 yield 1, 2, left 3, then
            // right 3.
            l!! <= r!! -> l.also { l = leftIter.nextOrNull() }
            else -> r.also { r = rightIter.nextOrNull() }
        }
    }
    for (next in merged) {
        yield(next)
    }
}
