package app.checks

/** Rejects an illegal argument with an IllegalArgumentException. */
object Checks {
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
