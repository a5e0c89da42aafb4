package l3

/** Text range helpers on ranges packed in a Long (start high, end low 32 bits): [h] whether the range runs backwards. */
object n0_2 {
    @JvmStatic
    fun h(packed: Long): Boolean = (packed shr 32).toInt() > (packed and 0xffffffffL).toInt()
}
