package animation

/** Told the outcome of a pending operation: a value, or the failure that ended it. */
fun interface ResultListener {
    fun onResult(result: Any?)
}
