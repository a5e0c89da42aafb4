package app.hash

/** Steps of a data class hash: the running result plus the next field's hash, times the multiplier. */
object HashCombiner {
    @JvmStatic
    fun combineInt(value: Int, result: Int, multiplier: Int): Int = (result + value) * multiplier

    @JvmStatic
    fun combine(value: Int, result: Int, multiplier: Int): Int = combineInt(value, result, multiplier)

    @JvmStatic
    fun combineBoolean(result: Int, multiplier: Int, value: Boolean): Int = (result + value.hashCode()) * multiplier
}
