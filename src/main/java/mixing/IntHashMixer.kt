package mixing

/** A data class hash step for an int field: the running result plus the value, times the multiplier. */
object IntHashMixer {
    @JvmStatic
    fun mix(value: Int, result: Int, multiplier: Int): Int = (result + value) * multiplier
}
