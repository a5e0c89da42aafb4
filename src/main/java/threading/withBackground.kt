package threading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [block] on the I/O dispatcher and returns its result. */
suspend fun <T> withBackground(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)
