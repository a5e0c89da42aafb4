package hashes

/** Steps of a data class hash for long fields. */
object HashUtils {
    /** The running result plus the long's hash, times the multiplier. */
    @JvmStatic
    fun combineLong(result: Int, multiplier: Int, value: Long): Int = (result + value.hashCode()) * multiplier
}
