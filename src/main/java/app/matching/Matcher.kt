package app.matching

/** Tells whether a value matches. */
fun interface Matcher {
    fun matches(item: Any?): Boolean
}
