package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs [block] in a child scope of the caller and returns its result once it and its children end. */
@Suppress("UNCHECKED_CAST")
suspend fun <T> runSuspending(block: Any): T =
    coroutineScope(block as suspend CoroutineScope.() -> T)
