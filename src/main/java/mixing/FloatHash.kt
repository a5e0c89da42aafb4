package mixing

/** A data class hash step for a float field: the running result plus its hash, times the multiplier. */
object FloatHash {
    @JvmStatic
    fun mix(value: Float, result: Int, multiplier: Int): Int = (result + value.hashCode()) * multiplier
}
