package app.tokens

/** Loads a token (blocking; run off the main thread), or throws when it can't be had. */
fun interface TokenSource {
    fun load(): Any?
}
