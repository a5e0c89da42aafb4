package app.checks

/** Checks of the state and arguments a call needs. */
object Preconditions {
    /** Fails a broken precondition with an IllegalStateException. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** Rejects a null [value] with an IllegalArgumentException carrying [message]. */
    @JvmStatic
    fun checkNotNull(value: Any?, message: String) {
        if (value == null) throw IllegalArgumentException(message)
    }
}
