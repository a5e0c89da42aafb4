package unit

/** Helpers of integer sizes packed in a Long (width in the high 32 bits, height in the low 32). */
object IntSize {
    @JvmStatic
    fun isEqual(a: Long, b: Long): Boolean = a == b

    @JvmStatic
    fun asString(packed: Long): String = "${(packed shr 32).toInt()} x ${packed.toInt()}"
}
