package i6

import o6.c1_2
import o6.d1_2
import o6.i1

/**
 * A period made of several child periods prepared together (ExoPlayer's MergingMediaPeriod): [u]
 * the children, [s] how many are still preparing, [t] all their track groups once they are, [r]
 * who is told.
 */
class k_2(@JvmField val u: Array<d1_2>, @JvmField val r: c1_2) : d1_2 {
    @JvmField var s: Int = u.size
    @JvmField var t: i1 = i1()

    override val J: i1 get() = t

    override fun l() {
        for (child in u) child.l()
    }
}

/** An access-ordered or insertion-ordered hash map, as (capacity, load factor, access order). */
typealias d_2 = LinkedHashMap<Any?, Any?>
