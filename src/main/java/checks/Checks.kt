package checks

/** Argument checks of the layout code. */
object Checks {
    /** Throws an [IllegalArgumentException] with [message]. */
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
