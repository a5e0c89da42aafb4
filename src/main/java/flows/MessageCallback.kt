package flows

/** Told, in a coroutine, the message of a request that failed. */
typealias MessageCallback = suspend (String) -> Unit
