package app.checks

/** Fails a broken internal expectation with an IllegalStateException. */
object Assertions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
