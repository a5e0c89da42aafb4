package x9

/** Called with a result once it is known. */
fun interface ResultCallback {
    fun onResult(result: Any?)
}
