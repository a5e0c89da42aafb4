package inject

/** Supplies an instance on each call to get(). */
fun interface Provider {
    fun get(): Any?
}
