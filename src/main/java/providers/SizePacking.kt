package providers

/** Two ints packed into one Long, as Compose packs sizes and offsets. */
object SizePacking {
    /** [first] in the high 32 bits, [second] in the low 32 bits. */
    @JvmStatic
    fun pack(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)
}
