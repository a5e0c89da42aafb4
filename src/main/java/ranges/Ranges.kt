package ranges

/** Packs a text range as app.di.Counters reads it: start in the high 32 bits, end in the low. */
object Ranges {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
