package cleanup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/** Ends coroutine scopes. */
object Scopes {
    /** Cancels [scope] and every coroutine still running in it. */
    @JvmStatic
    fun release(scope: CoroutineScope) {
        scope.cancel()
    }
}
