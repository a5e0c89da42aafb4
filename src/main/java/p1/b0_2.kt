package p1

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Remembered holder of a composition's coroutine scope ([b]); the scope is cancelled when the
 * holder leaves the composition.
 */
class b0_2(@JvmField val b: CoroutineScope) : RememberObserver {
    override fun onRemembered() = Unit

    override fun onForgotten() {
        b.cancel()
    }

    override fun onAbandoned() {
        b.cancel()
    }
}
