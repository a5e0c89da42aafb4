package timing

import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Suspends for [duration], in the scope it is run in. [kind] tells the merged tasks apart. */
class DelayTask(
    private val duration: Duration,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(duration)
    }
}
