package app.dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher for CPU work (Dispatchers.Default). */
object DefaultDispatcher {
    @JvmField
    val instance: CoroutineDispatcher = Dispatchers.Default
}
