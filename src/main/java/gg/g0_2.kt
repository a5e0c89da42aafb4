package gg

/** The cells of a lazy grid's cross axis: their [sizes] and [positions] in pixels. */
class g0_2(@JvmField val sizes: IntArray, @JvmField val positions: IntArray) {
    @Suppress("UNUSED_PARAMETER")
    constructor(sizes: IntArray, copy: Boolean, positions: IntArray, mask: Int) : this(sizes, positions)
}
