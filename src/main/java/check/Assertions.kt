package check

/** Failed state checks. */
object Assertions {
    /** Reports a broken expectation: throws IllegalStateException with the message. */
    @JvmStatic
    fun check(message: String): Nothing = throw IllegalStateException(message)
}
