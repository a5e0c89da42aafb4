package app.ads

/** Handles a broadcast that asks for an ad request. */
fun interface AdRequestHandler {
    fun handleRequest()
}
