package app.tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs a blocking lookup off the main thread and returns its result. */
suspend fun <T> runSuspendBlock(block: suspend CoroutineScope.() -> T): T =
    withContext(Dispatchers.IO, block)
