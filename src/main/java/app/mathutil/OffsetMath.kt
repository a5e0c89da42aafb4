package app.mathutil

/** Arithmetic on packed offsets, as Compose packs them into a Long. */
object OffsetMath {
    /**
     * Rounds a packed float offset (x in the high 32 bits, y in the low ones, as float bits) to
     * a packed int offset (x and y as ints, in the same halves).
     */
    @JvmStatic
    fun round(packedOffset: Long): Long {
        val x = Math.round(java.lang.Float.intBitsToFloat((packedOffset ushr 32).toInt()))
        val y = Math.round(java.lang.Float.intBitsToFloat(packedOffset.toInt()))
        return (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }
}
