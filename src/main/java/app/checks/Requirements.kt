package app.checks

/** Fails an unmet requirement of an argument with an IllegalArgumentException. */
object Requirements {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
