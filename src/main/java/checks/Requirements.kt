package checks

/** Failed requirements of the layout code. */
object Requirements {
    /** Throws an [IllegalArgumentException] with [message]. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
