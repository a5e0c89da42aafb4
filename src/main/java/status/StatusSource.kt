package status

/** Tells whether a feature is currently enabled. */
fun interface StatusSource {
    fun isEnabled(): Boolean
}
