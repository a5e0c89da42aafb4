package unit

/** Helpers of integer offsets packed in a Long (x in the high 32 bits, y in the low 32). */
object IntOffset {
    @JvmStatic
    fun isEqual(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun asString(packed: Long): String = "(${(packed shr 32).toInt()}, ${packed.toInt()})"
}
