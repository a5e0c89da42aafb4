package app.geometry

/** An offset held as Compose packs it: x's float bits high, y's low (see h2.b_2). */
data class PackedOffset(@JvmField val packedValue: Long) {
    val x: Float get() = h2.b_2.f(packedValue)
    val y: Float get() = h2.b_2.g(packedValue)
}

/** A pointer position held as a packed offset. */
typealias FloatOffset = PackedOffset
