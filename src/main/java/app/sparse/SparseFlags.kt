package app.sparse

import android.util.SparseBooleanArray

/** A fixed set of int flags, built once from the keys of [flags]. */
class SparseFlags(private val flags: SparseBooleanArray) {
    /** How many flags are set. */
    val size: Int
        get() = flags.size()

    /** Whether [flag] is set. */
    fun contains(flag: Int): Boolean = flags.get(flag)

    /** Whether any of [flags] is set. */
    fun containsAny(vararg flags: Int): Boolean = flags.any { contains(it) }

    /** The flag at [index], in ascending order. */
    fun get(index: Int): Int = flags.keyAt(index)

    override fun equals(other: Any?): Boolean {
        if (other !is SparseFlags || other.size != size) return false
        for (i in 0 until size) if (other.get(i) != get(i)) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = size
        for (i in 0 until size) hash = 31 * hash + get(i)
        return hash
    }
}
